package com.zendenia.sql.bo;

/**
 * Event raised by a SQL query.
 */
public class ObjEventSQL {
}
