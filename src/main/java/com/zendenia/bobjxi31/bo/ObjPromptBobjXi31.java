package com.zendenia.bobjxi31.bo;

/**
 * Prompt of a BO XI 3.1 report task.
 */
public class ObjPromptBobjXi31 {
}
