package com.zendenia.transferfile.fm.bo;

/**
 * Task that manipulates files.
 */
public class TaskFileManipulation {
}
