package com.zendenia.bobjxi31.bo;

/**
 * Task that runs a BO XI 3.1 report.
 */
public class TaskBobjXi31 {
}
