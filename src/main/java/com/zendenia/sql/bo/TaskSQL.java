package com.zendenia.sql.bo;

/**
 * Task that runs SQL.
 */
public class TaskSQL {
}
