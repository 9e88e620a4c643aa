package com.zendenia.core.executionUnit.list;

/**
 * List generator that counts.
 */
public class CountGenerator {
}
