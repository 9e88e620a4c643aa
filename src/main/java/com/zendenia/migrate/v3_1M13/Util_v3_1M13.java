/*
 * Reads, writes and upgrades workflow XML through one JAXB context that the constructor builds
 * from a fixed list of bound classes, and reports the version string 3.13.0. importWorkflowFromXML
 * unmarshals a DOM document into a Workflow and wraps it. exportWorkflowToXML marshals a wrapped
 * Workflow to a file. updateWorkflow moves the collections of a wrapped Workflow into a new one
 * and gives every agent a fresh service report. Every wrapper these methods build is handed this
 * instance, and all three methods share the context, so a type that is neither listed nor
 * reachable from a listed class is unknown in both directions.
 */
package com.zendenia.migrate.v3_1M13;

import com.zendenia.bobj31ds.bo.ObjGlobalVarBobj31Ds;
import com.zendenia.bobj31ds.bo.TaskBobj31Ds;
import com.zendenia.bobj31ds.configuration.bo.ObjConfigurationBobj31Ds;
import com.zendenia.bobj40ds.bo.ObjGlobalVarBobj40Ds;
import com.zendenia.bobj40ds.bo.TaskBobj40Ds;
import com.zendenia.bobj40ds.configuration.bo.ObjConfigurationBobj40Ds;
import com.zendenia.bobjdi.bo.ObjGlobalVarBobjDi;
import com.zendenia.bobjdi.bo.TaskBobjDi;
import com.zendenia.bobjdi.configuration.bo.ObjConfigurationBobjDi;
import com.zendenia.bobjxi31.bo.ObjPromptBobjXi31;
import com.zendenia.bobjxi31.bo.ObjPromptValueBobjXi31;
import com.zendenia.bobjxi31.bo.TaskBobjXi31;
import com.zendenia.bobjxi31.configuration.bo.ObjConfigurationBobjXi31;
import com.zendenia.bobjxi40.bo.SAPPrompt;
import com.zendenia.bobjxi40.bo.SAPPromptValue;
import com.zendenia.bobjxi40.bo.TaskBobjXi40;
import com.zendenia.bobjxi40.configuration.bo.ObjConfigurationBobjXi40;
import com.zendenia.core.agent.bo.ObjAgent;
import com.zendenia.core.agent.bo.ObjAgentCluster;
import com.zendenia.core.base.bo.Info;
import com.zendenia.core.base.bo.Role;
import com.zendenia.core.base.bo.User;
import com.zendenia.core.calendar.bo.ObjCalendar;
import com.zendenia.core.calendar.bo.ObjDateCalendar;
import com.zendenia.core.event.bo.ObjEventExecutionUnit;
import com.zendenia.core.event.bo.ObjEventExternal;
import com.zendenia.core.event.bo.ObjEventLogic;
import com.zendenia.core.event.bo.ObjEventTime;
import com.zendenia.core.event.bo.ObjUDEvent;
import com.zendenia.core.exceptions.AgileException;
import com.zendenia.core.exceptions.AgileRuntimeException;
import com.zendenia.core.executionUnit.bo.ObjGroup;
import com.zendenia.core.executionUnit.bo.ObjTaskDefinition;
import com.zendenia.core.executionUnit.list.CountGenerator;
import com.zendenia.core.executionUnit.list.StaticGenerator;
import com.zendenia.core.history.bo.History;
import com.zendenia.core.instance.bo.EventInstance;
import com.zendenia.core.instance.bo.ExecutionUnitInstance;
import com.zendenia.core.key.bo.Key;
import com.zendenia.core.log.bo.ObjLogEntry;
import com.zendenia.core.repository.bo.Connection;
import com.zendenia.core.repository.bo.Connections;
import com.zendenia.core.repository.bo.Driver;
import com.zendenia.core.resource.bo.ObjResource;
import com.zendenia.core.resource.bo.ResourceSlot;
import com.zendenia.core.runtime.ForcedExecution;
import com.zendenia.core.service.bo.ObjServiceDispatcher;
import com.zendenia.core.service.bo.ObjServiceEvent;
import com.zendenia.core.service.bo.ObjServiceExecution;
import com.zendenia.core.service.bo.ObjServiceReport;
import com.zendenia.core.transfer.Workflow;
import com.zendenia.core.variable.bo.DynamicEntry;
import com.zendenia.core.variable.bo.StaticEntry;
import com.zendenia.event.file.bo.ObjEventFile;
import com.zendenia.event.variable.bo.EventVariableValue;
import com.zendenia.event.variable.bo.ObjEventVariable;
import com.zendenia.migrate.IMigratorUtil;
import com.zendenia.migrate.IWorkflowWrapper;
import com.zendenia.migrate.WorkflowWrapper;
import com.zendenia.notification.bo.EmailNotification;
import com.zendenia.notification.bo.FileNotification;
import com.zendenia.notification.configuration.bo.ObjConfigurationSmtp;
import com.zendenia.sql.bo.ObjConfigurationSQL;
import com.zendenia.sql.bo.ObjEventSQL;
import com.zendenia.sql.bo.SQLGenerator;
import com.zendenia.sql.bo.TaskSQL;
import com.zendenia.ssis.bo.TaskSSIS;
import com.zendenia.taskdelay.bo.TaskDelay;
import com.zendenia.taskos.core.bo.TaskOS;
import com.zendenia.tasktrigger.bo.TaskTrigger;
import com.zendenia.taskud.bo.TaskUD;
import com.zendenia.transferfile.fm.bo.TaskFileManipulation;
import com.zendenia.transferfile.ftp.bo.TaskFtpFile;
import com.zendenia.transferfile.ftp.configuration.bo.ObjConfigurationTransferFtp;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Marshaller;
import javax.xml.bind.Unmarshaller;

import org.w3c.dom.Document;

public class Util_v3_1M13 implements IMigratorUtil {

	/**
	 * Read only by getVersion, which returns it unchanged.
	 */
	private final String VERSION = "3.13.0";

	/**
	 * Assigned once by the constructor and read by every import, export and update call.
	 * JAXBContext is thread-safe, but the marshallers and unmarshallers it creates are not, so
	 * each call creates its own.
	 */
	private JAXBContext context;
	
	/**
	 * Lists every class the XML may contain, then builds the context in one step. Registering the
	 * concrete subtypes (tasks, events, configurations, generators, prompts) lets JAXB map an
	 * element declared through a base type to the right subclass in both directions.
	 */
	public Util_v3_1M13() {

		List<Class<?>> list = new ArrayList<Class<?>>();
		list.add(Driver.class);
		list.add(Connection.class);
		list.add(Connections.class);
		list.add(Key.class);
		list.add(Info.class);
		list.add(Workflow.class);

		// Agent
		list.add(ObjAgent.class);
		list.add(ObjAgentCluster.class);
		list.add(ObjServiceDispatcher.class);
		list.add(ObjServiceExecution.class);
		list.add(ObjServiceEvent.class);
		// Registered so that the reports updateWorkflow attaches to agents can be marshalled by
		// exportWorkflowToXML.
		list.add(ObjServiceReport.class);

		list.add(History.class);
		list.add(ObjLogEntry.class);
		list.add(EventInstance.class);
		list.add(ExecutionUnitInstance.class);
		
		list.add(ObjResource.class);
		list.add(ResourceSlot.class);
		
		list.add(ObjCalendar.class);
		list.add(ObjDateCalendar.class);
		
		list.add(DynamicEntry.class);
		list.add(StaticEntry.class);

		list.add(ForcedExecution.class);

		// Generators
		list.add(SQLGenerator.class);
		list.add(CountGenerator.class);
		list.add(StaticGenerator.class);
		
		// Configurations
		list.add(ObjConfigurationSQL.class);
		list.add(ObjConfigurationSmtp.class);
		list.add(ObjConfigurationBobjDi.class);
		list.add(ObjConfigurationBobjXi31.class);
		list.add(ObjConfigurationBobjXi40.class);
		list.add(ObjConfigurationBobj31Ds.class);
		list.add(ObjConfigurationBobj40Ds.class);
		list.add(ObjConfigurationTransferFtp.class);
		
		list.add(User.class);
		list.add(Role.class);
		list.add(ObjGroup.class);
		
		list.add(ObjUDEvent.class);
		list.add(ObjEventSQL.class);
		list.add(ObjEventFile.class);
		list.add(ObjEventTime.class);
		list.add(ObjEventLogic.class);
		list.add(ObjEventExternal.class);
		list.add(ObjEventExecutionUnit.class);
		list.add(ObjEventVariable.class);
		list.add(EventVariableValue.class);
		
		list.add(ObjTaskDefinition.class);
		list.add(TaskOS.class);
		list.add(TaskUD.class);
		list.add(TaskSQL.class);
		list.add(TaskSSIS.class);
		list.add(TaskDelay.class);
		list.add(TaskFtpFile.class);
		list.add(TaskTrigger.class);
		list.add(FileNotification.class);
		list.add(EmailNotification.class);
		list.add(TaskFileManipulation.class);
		
		list.add(TaskBobjDi.class);
		list.add(TaskBobj31Ds.class);
		list.add(TaskBobj40Ds.class);
		list.add(TaskBobjXi31.class);
		list.add(TaskBobjXi40.class);
		list.add(ObjGlobalVarBobjDi.class);
		list.add(ObjGlobalVarBobj31Ds.class);
		list.add(ObjGlobalVarBobj40Ds.class);
		list.add(ObjPromptValueBobjXi31.class);
		list.add(SAPPromptValue.class);
		list.add(ObjPromptBobjXi31.class);
		list.add(SAPPrompt.class);
				
		// Sized to the list so toArray fills it directly; JAXBContext.newInstance takes the
		// classes as varargs.
		Class<?>[] classes=list.toArray(new Class<?>[list.size()]);
		// Any failure, including a JAXBException caused by conflicting annotations among the
		// listed classes, is printed and rethrown unchecked. The constructor therefore never
		// returns an instance whose context is null.
		try {
			context = JAXBContext.newInstance(classes);
		} catch (Exception e) {
			e.printStackTrace();
			throw new AgileRuntimeException(e);
		}
	}
	
	/**
	 * Unmarshals the whole DOM with a fresh Unmarshaller and wraps the result. The root must map
	 * to Workflow; otherwise the cast throws ClassCastException, which is not caught here and
	 * escapes unwrapped. Only a JAXBException becomes an AgileException.
	 */
	@Override
	public IWorkflowWrapper importWorkflowFromXML(Document doc) throws AgileException {

		doc.getElementsByTagName("history");

		try {
			Unmarshaller um = context.createUnmarshaller();
			Object obj = um.unmarshal(doc);

			WorkflowWrapper ww = new WorkflowWrapper();
			// The wrapper records this instance, as do the wrappers built by updateWorkflow.
			ww.SetMigratorUtil(this);
			
			ww.setWorkflow((Workflow) obj);
			return ww;

		} catch (JAXBException e) {
			throw new AgileException("Unable to import from XML", e);
		}
	}

	/**
	 * Writes only when the argument is a WorkflowWrapper. Any other IWorkflowWrapper
	 * implementation returns without writing or throwing, which leaves output untouched.
	 * Marshalling errors are rethrown as AgileException.
	 */
	@Override
	public void exportWorkflowToXML(IWorkflowWrapper workflow, File output) throws AgileException {

		if (workflow instanceof WorkflowWrapper) {
			WorkflowWrapper localWorkflow = (WorkflowWrapper) workflow;
			try {
				Marshaller m = context.createMarshaller();
				// Asks the marshaller to emit line breaks and indentation instead of a single
				// line.
				m.setProperty(Marshaller.JAXB_FORMATTED_OUTPUT, true);
	
				m.marshal(localWorkflow.getWorkflow(), output);
			} catch (JAXBException e) {
				throw new AgileException("Unable to export to XML", e);
			}
		}
	}

	/**
	 * Builds a new Workflow and sets on it the thirteen collections read from the old one, passing
	 * whatever each getter returns straight to the matching setter. If the argument is not a
	 * WorkflowWrapper, the returned wrapper has this util set but no workflow.
	 */
	@Override
	public IWorkflowWrapper updateWorkflow(IWorkflowWrapper workflow) {

		WorkflowWrapper newWorkflow = new WorkflowWrapper();
		newWorkflow.SetMigratorUtil(this);
		
		if (workflow instanceof WorkflowWrapper) {
			WorkflowWrapper ww = (WorkflowWrapper) workflow;
			Workflow oldWorkflow = ww.getWorkflow();
			Workflow nw = new Workflow();
			// The wrapper holds the same reference that the following setters fill, so the order
			// of these steps does not matter for the result.
			newWorkflow.setWorkflow(nw);
			
			nw.setAgents(oldWorkflow.getAgents());
			nw.setClusters(oldWorkflow.getClusters());
			nw.setEvents(oldWorkflow.getEvents());
			nw.setConfigurations(oldWorkflow.getConfigurations());
			nw.setExecutionUnits(oldWorkflow.getExecutionUnits());
			nw.setCalendars(oldWorkflow.getCalendars());
			nw.setEntries(oldWorkflow.getEntries());
			nw.setInstances(oldWorkflow.getInstances());
			nw.setHistories(oldWorkflow.getHistories());
			nw.setLogs(oldWorkflow.getLogs());
			nw.setResources(oldWorkflow.getResources());
			nw.setSlots(oldWorkflow.getSlots());
			nw.setListGenerators(oldWorkflow.getListGenerators());
			
			// Each agent gets a newly constructed ObjServiceReport, replacing any report it had.
			// If getAgents returns null here, the loop throws NullPointerException.
			for (ObjAgent agent: nw.getAgents())
				agent.setServiceReport(new ObjServiceReport());
		}
		return newWorkflow;
	}

	@Override
	public String getVersion() {
		return this.VERSION;
	}

}
