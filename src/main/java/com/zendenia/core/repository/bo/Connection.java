package com.zendenia.core.repository.bo;

/**
 * Repository connection.
 */
public class Connection {
}
