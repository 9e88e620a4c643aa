package com.zendenia.bobj31ds.bo;

/**
 * Global variable of a BO 3.1 Data Services task.
 */
public class ObjGlobalVarBobj31Ds {
}
