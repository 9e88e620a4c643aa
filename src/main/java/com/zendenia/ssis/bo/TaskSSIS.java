package com.zendenia.ssis.bo;

/**
 * Task that runs an SSIS package.
 */
public class TaskSSIS {
}
