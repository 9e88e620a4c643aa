package com.zendenia.event.variable.bo;

/**
 * Value watched by a variable event.
 */
public class EventVariableValue {
}
