package com.zendenia.core.runtime;

/**
 * Forced execution of an execution unit.
 */
public class ForcedExecution {
}
