package com.zendenia.core.event.bo;

/**
 * Event raised from outside the workflow.
 */
public class ObjEventExternal {
}
