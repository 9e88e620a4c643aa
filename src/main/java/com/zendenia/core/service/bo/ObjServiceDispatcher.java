package com.zendenia.core.service.bo;

/**
 * Dispatcher service of an agent.
 */
public class ObjServiceDispatcher {
}
