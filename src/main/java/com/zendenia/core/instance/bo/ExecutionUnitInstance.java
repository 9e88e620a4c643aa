package com.zendenia.core.instance.bo;

/**
 * Runtime instance of an execution unit.
 */
public class ExecutionUnitInstance {
}
