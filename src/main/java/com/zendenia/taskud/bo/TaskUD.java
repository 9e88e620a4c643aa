package com.zendenia.taskud.bo;

/**
 * User-defined task.
 */
public class TaskUD {
}
