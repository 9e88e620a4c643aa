package com.zendenia.bobjxi31.bo;

/**
 * Value given to a BO XI 3.1 prompt.
 */
public class ObjPromptValueBobjXi31 {
}
