package com.zendenia.core.resource.bo;

/**
 * Slot of a resource.
 */
public class ResourceSlot {
}
