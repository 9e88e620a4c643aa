package com.zendenia.bobjdi.bo;

/**
 * Global variable of a BO Data Integrator task.
 */
public class ObjGlobalVarBobjDi {
}
