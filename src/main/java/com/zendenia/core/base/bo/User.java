package com.zendenia.core.base.bo;

/**
 * User of a workflow document.
 */
public class User {
}
