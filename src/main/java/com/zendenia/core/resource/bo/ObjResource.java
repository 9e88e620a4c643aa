package com.zendenia.core.resource.bo;

/**
 * Resource of a workflow.
 */
public class ObjResource {
}
