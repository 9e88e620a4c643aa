package com.zendenia.core.base.bo;

/**
 * Information entry of a workflow document.
 */
public class Info {
}
