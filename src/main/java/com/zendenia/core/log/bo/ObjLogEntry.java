package com.zendenia.core.log.bo;

/**
 * Log entry of a workflow.
 */
public class ObjLogEntry {
}
