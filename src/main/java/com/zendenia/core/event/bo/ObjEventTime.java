package com.zendenia.core.event.bo;

/**
 * Event raised at a time.
 */
public class ObjEventTime {
}
