package com.zendenia.core.service.bo;

/**
 * Event service of an agent.
 */
public class ObjServiceEvent {
}
