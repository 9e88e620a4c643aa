package com.zendenia.bobjxi40.bo;

/**
 * Task that runs a BO XI 4.0 report.
 */
public class TaskBobjXi40 {
}
