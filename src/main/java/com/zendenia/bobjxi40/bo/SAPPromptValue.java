package com.zendenia.bobjxi40.bo;

/**
 * Value given to a BO XI 4.0 prompt.
 */
public class SAPPromptValue {
}
