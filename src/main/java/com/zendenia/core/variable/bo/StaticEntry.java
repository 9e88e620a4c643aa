package com.zendenia.core.variable.bo;

/**
 * Variable entry with a fixed value.
 */
public class StaticEntry {
}
