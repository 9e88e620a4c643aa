package com.zendenia.migrate;

/**
 * A workflow as the migrators take and return it.
 */
public interface IWorkflowWrapper {
}
