package com.zendenia.core.repository.bo;

/**
 * Set of repository connections.
 */
public class Connections {
}
