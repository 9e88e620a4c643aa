package com.zendenia.bobj31ds.bo;

/**
 * Task that runs a BO 3.1 Data Services job.
 */
public class TaskBobj31Ds {
}
