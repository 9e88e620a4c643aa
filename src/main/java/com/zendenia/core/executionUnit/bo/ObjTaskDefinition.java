package com.zendenia.core.executionUnit.bo;

/**
 * Definition of a task.
 */
public class ObjTaskDefinition {
}
