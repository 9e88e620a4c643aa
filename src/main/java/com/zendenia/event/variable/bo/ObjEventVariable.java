package com.zendenia.event.variable.bo;

/**
 * Event raised by a variable.
 */
public class ObjEventVariable {
}
