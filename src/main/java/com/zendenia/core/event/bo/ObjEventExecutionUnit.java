package com.zendenia.core.event.bo;

/**
 * Event raised by an execution unit.
 */
public class ObjEventExecutionUnit {
}
