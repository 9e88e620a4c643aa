package com.zendenia.core.service.bo;

/**
 * Report service of an agent.
 */
public class ObjServiceReport {
}
