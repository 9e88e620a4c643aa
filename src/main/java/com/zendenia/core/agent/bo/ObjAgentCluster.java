package com.zendenia.core.agent.bo;

/**
 * Cluster of agents in a workflow.
 */
public class ObjAgentCluster {
}
