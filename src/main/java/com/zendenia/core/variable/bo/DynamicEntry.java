package com.zendenia.core.variable.bo;

/**
 * Variable entry computed at run time.
 */
public class DynamicEntry {
}
