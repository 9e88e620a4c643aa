package com.zendenia.taskdelay.bo;

/**
 * Task that waits.
 */
public class TaskDelay {
}
