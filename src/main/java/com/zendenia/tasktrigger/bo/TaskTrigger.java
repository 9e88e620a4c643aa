package com.zendenia.tasktrigger.bo;

/**
 * Task that triggers an event.
 */
public class TaskTrigger {
}
