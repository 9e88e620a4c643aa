package com.zendenia.core.service.bo;

/**
 * Execution service of an agent.
 */
public class ObjServiceExecution {
}
