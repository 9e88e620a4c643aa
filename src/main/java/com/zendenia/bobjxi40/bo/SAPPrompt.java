package com.zendenia.bobjxi40.bo;

/**
 * Prompt of a BO XI 4.0 report task.
 */
public class SAPPrompt {
}
