package com.zendenia.core.executionUnit.list;

/**
 * List generator with fixed values.
 */
public class StaticGenerator {
}
