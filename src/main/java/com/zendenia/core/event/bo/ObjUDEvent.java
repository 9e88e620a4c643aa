package com.zendenia.core.event.bo;

/**
 * User-defined event.
 */
public class ObjUDEvent {
}
