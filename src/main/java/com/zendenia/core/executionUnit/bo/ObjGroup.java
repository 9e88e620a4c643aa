package com.zendenia.core.executionUnit.bo;

/**
 * Group of execution units.
 */
public class ObjGroup {
}
