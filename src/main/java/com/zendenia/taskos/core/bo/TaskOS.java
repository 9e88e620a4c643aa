package com.zendenia.taskos.core.bo;

/**
 * Task that runs an operating system command.
 */
public class TaskOS {
}
