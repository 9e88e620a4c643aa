/*
 * Keeps only a cause, so its message is the cause's toString, or null without one.
 */
package com.zendenia.core.exceptions;

/**
 * Unchecked failure, such as a migrator whose JAXB context cannot be built.
 */
public class AgileRuntimeException extends RuntimeException {

	private static final long serialVersionUID = 1L;

	public AgileRuntimeException(Throwable cause) {
		super(cause);
	}
}
