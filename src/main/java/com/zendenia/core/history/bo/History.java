package com.zendenia.core.history.bo;

/**
 * History entry of a workflow.
 */
public class History {
}
