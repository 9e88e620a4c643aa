package com.zendenia.bobj40ds.bo;

/**
 * Task that runs a BO 4.0 Data Services job.
 */
public class TaskBobj40Ds {
}
