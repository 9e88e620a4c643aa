/*
 * Mutable holder returned as IWorkflowWrapper, so callers cast to reach getWorkflow; the Workflow
 * stays null until setWorkflow is called.
 */
package com.zendenia.migrate;

import com.zendenia.core.transfer.Workflow;

/**
 * A Workflow together with the migrator that it is tied to.
 */
public class WorkflowWrapper implements IWorkflowWrapper {

	private Workflow workflow;

	private IMigratorUtil migratorUtil;

	public Workflow getWorkflow() {
		return workflow;
	}

	public void setWorkflow(Workflow workflow) {
		this.workflow = workflow;
	}

	public void SetMigratorUtil(IMigratorUtil migratorUtil) {
		this.migratorUtil = migratorUtil;
	}
}
