package com.zendenia.core.key.bo;

/**
 * Key entry of a workflow document.
 */
public class Key {
}
