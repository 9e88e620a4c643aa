package com.zendenia.core.instance.bo;

/**
 * Runtime instance of an event.
 */
public class EventInstance {
}
