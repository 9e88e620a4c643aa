package com.zendenia.core.event.bo;

/**
 * Event that combines other events.
 */
public class ObjEventLogic {
}
