/*
 * Plain JAXB root bean whose lists have getters and setters and no logic. Getters hand out the
 * live list and setters keep the given one, so a new Workflow can share sections with an old one
 * by reference, which the tests require of every update.
 */
package com.zendenia.core.transfer;

import com.zendenia.core.agent.bo.ObjAgent;
import com.zendenia.core.agent.bo.ObjAgentCluster;
import com.zendenia.core.configuration.bo.AbstractConfiguration;
import com.zendenia.core.history.bo.History;
import com.zendenia.core.log.bo.ObjLogEntry;
import com.zendenia.core.resource.bo.ObjResource;
import com.zendenia.core.resource.bo.ResourceSlot;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlRootElement;

/**
 * Root of a workflow document: the thirteen sections that a migrator carries over.
 */
@XmlRootElement
public class Workflow {

	/**
	 * Every list starts empty, so a new Workflow never returns null from a getter until a setter
	 * stores null.
	 */
	private List<ObjAgent> agents = new ArrayList<ObjAgent>();
	private List<ObjAgentCluster> clusters = new ArrayList<ObjAgentCluster>();
	/**
	 * Object element type lets this list, like the other Object lists, hold classes such as
	 * ObjEventTime and ObjEventFile that extend nothing in common; readers must test each element
	 * with instanceof.
	 */
	private List<Object> events = new ArrayList<Object>();
	/**
	 * Typed by AbstractConfiguration since every configuration class extends it; WORKFLOW_40DS
	 * shows one list mixing subclasses, ObjConfigurationBobj40Ds then ObjConfigurationSQL.
	 */
	private List<AbstractConfiguration> configurations = new ArrayList<AbstractConfiguration>();
	private List<Object> executionUnits = new ArrayList<Object>();
	private List<Object> calendars = new ArrayList<Object>();
	private List<Object> entries = new ArrayList<Object>();
	private List<Object> instances = new ArrayList<Object>();
	private List<History> histories = new ArrayList<History>();
	private List<ObjLogEntry> logs = new ArrayList<ObjLogEntry>();
	private List<ObjResource> resources = new ArrayList<ObjResource>();
	private List<ResourceSlot> slots = new ArrayList<ResourceSlot>();
	private List<Object> listGenerators = new ArrayList<Object>();

	/**
	 * Returns the list itself, not a copy: adding to it changes this Workflow and any other
	 * Workflow sharing the list.
	 */
	public List<ObjAgent> getAgents() {
		return agents;
	}

	/**
	 * Stores the caller's list without copying, so later changes by the caller show through.
	 */
	public void setAgents(List<ObjAgent> agents) {
		this.agents = agents;
	}

	public List<ObjAgentCluster> getClusters() {
		return clusters;
	}

	public void setClusters(List<ObjAgentCluster> clusters) {
		this.clusters = clusters;
	}

	public List<Object> getEvents() {
		return events;
	}

	public void setEvents(List<Object> events) {
		this.events = events;
	}

	public List<AbstractConfiguration> getConfigurations() {
		return configurations;
	}

	public void setConfigurations(List<AbstractConfiguration> configurations) {
		this.configurations = configurations;
	}

	public List<Object> getExecutionUnits() {
		return executionUnits;
	}

	public void setExecutionUnits(List<Object> executionUnits) {
		this.executionUnits = executionUnits;
	}

	public List<Object> getCalendars() {
		return calendars;
	}

	public void setCalendars(List<Object> calendars) {
		this.calendars = calendars;
	}

	public List<Object> getEntries() {
		return entries;
	}

	public void setEntries(List<Object> entries) {
		this.entries = entries;
	}

	public List<Object> getInstances() {
		return instances;
	}

	public void setInstances(List<Object> instances) {
		this.instances = instances;
	}

	public List<History> getHistories() {
		return histories;
	}

	public void setHistories(List<History> histories) {
		this.histories = histories;
	}

	public List<ObjLogEntry> getLogs() {
		return logs;
	}

	public void setLogs(List<ObjLogEntry> logs) {
		this.logs = logs;
	}

	public List<ObjResource> getResources() {
		return resources;
	}

	public void setResources(List<ObjResource> resources) {
		this.resources = resources;
	}

	public List<ResourceSlot> getSlots() {
		return slots;
	}

	public void setSlots(List<ResourceSlot> slots) {
		this.slots = slots;
	}

	public List<Object> getListGenerators() {
		return listGenerators;
	}

	public void setListGenerators(List<Object> listGenerators) {
		this.listGenerators = listGenerators;
	}
}
