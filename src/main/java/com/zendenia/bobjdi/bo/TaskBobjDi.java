package com.zendenia.bobjdi.bo;

/**
 * Task that runs a BO Data Integrator job.
 */
public class TaskBobjDi {
}
