/*
 * Agent holding one ObjServiceReport, null until set; the tests expect Util_v3_1M13's update to
 * give every agent a new one.
 */
package com.zendenia.core.agent.bo;

import com.zendenia.core.service.bo.ObjServiceReport;

/**
 * Agent of a workflow, with its report service.
 */
public class ObjAgent {

	private ObjServiceReport serviceReport;

	public ObjServiceReport getServiceReport() {
		return serviceReport;
	}

	public void setServiceReport(ObjServiceReport serviceReport) {
		this.serviceReport = serviceReport;
	}
}
