package com.zendenia.bobj40ds.bo;

/**
 * Global variable of a BO 4.0 Data Services task.
 */
public class ObjGlobalVarBobj40Ds {
}
