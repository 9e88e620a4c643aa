package com.zendenia.core.base.bo;

/**
 * Security role of a workflow document.
 */
public class Role {
}
