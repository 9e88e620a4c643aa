/*
 * Checked exception with message and cause; failed imports carry "Unable to import from XML".
 */
package com.zendenia.core.exceptions;

/**
 * Checked failure of a migrator call.
 */
public class AgileException extends Exception {

	private static final long serialVersionUID = 1L;

	public AgileException(String message, Throwable cause) {
		super(message, cause);
	}
}
