package com.zendenia.sql.bo;

/**
 * List generator fed by a SQL query.
 */
public class SQLGenerator {
}
