/*
 * Loads, upgrades and saves workflow XML for one step of a migration chain. The constructor builds
 * a single JAXB context over every persisted type, and import and export share it.
 * importWorkflowFromXML unmarshals a DOM document into a Workflow and wraps it together with this
 * util. updateWorkflow moves the collections into a fresh Workflow and stamps a fixed dsVersion on
 * each 4.0 Data Services configuration. exportWorkflowToXML then marshals the result to a file. If
 * the context cannot be built, the constructor throws, so no instance exists to call.
 */
package com.zendenia.migrate.v3_3SR1;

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
import com.zendenia.core.configuration.bo.AbstractConfiguration;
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

public class Util_v3_3SR1 implements IMigratorUtil {
	/**
	 * String handed back by getVersion, so callers of IMigratorUtil can tell which version this
	 * util reports.
	 */
	private final String VERSION = "3.14.0";
	/**
	 * Built once in the constructor and reused by every import and export; marshallers and
	 * unmarshallers are created from it per call.
	 */
	private JAXBContext context;

	public Util_v3_3SR1() {
		// Every class JAXB must be able to bind, including subtypes that appear under abstract
		// element types. An element whose class is not registered here cannot be read or written,
		// so each newly persisted type has to be added to this list.
		List<Class<?>> classes = new ArrayList<Class<?>>();
		classes.add(Driver.class);
		classes.add(Connection.class);
		classes.add(Connections.class);
		classes.add(Key.class);
		classes.add(Info.class);
		classes.add(Workflow.class);
		classes.add(ObjAgent.class);
		classes.add(ObjAgentCluster.class);
		classes.add(ObjServiceDispatcher.class);
		classes.add(ObjServiceExecution.class);
		classes.add(ObjServiceEvent.class);
		classes.add(ObjServiceReport.class);
		classes.add(History.class);
		classes.add(ObjLogEntry.class);
		classes.add(EventInstance.class);
		classes.add(ExecutionUnitInstance.class);
		classes.add(ObjResource.class);
		classes.add(ResourceSlot.class);
		classes.add(ObjCalendar.class);
		classes.add(ObjDateCalendar.class);
		classes.add(DynamicEntry.class);
		classes.add(StaticEntry.class);
		classes.add(ForcedExecution.class);
		classes.add(SQLGenerator.class);
		classes.add(CountGenerator.class);
		classes.add(StaticGenerator.class);
		// Configurations
		classes.add(ObjConfigurationSQL.class);
		classes.add(ObjConfigurationSmtp.class);
		classes.add(ObjConfigurationBobjDi.class);
		classes.add(ObjConfigurationBobjXi31.class);
		classes.add(ObjConfigurationBobjXi40.class);
		classes.add(ObjConfigurationBobj31Ds.class);
		classes.add(ObjConfigurationBobj40Ds.class);
		classes.add(ObjConfigurationTransferFtp.class);
		// Security
		classes.add(User.class);
		classes.add(Role.class);
		// Execution units
		classes.add(ObjGroup.class);
		// Events
		classes.add(ObjUDEvent.class);
		classes.add(ObjEventSQL.class);
		classes.add(ObjEventFile.class);
		classes.add(ObjEventTime.class);
		classes.add(ObjEventLogic.class);
		classes.add(ObjEventExternal.class);
		classes.add(ObjEventExecutionUnit.class);
		classes.add(ObjEventVariable.class);
		classes.add(EventVariableValue.class);
		// Tasks
		classes.add(ObjTaskDefinition.class);
		classes.add(TaskOS.class);
		classes.add(TaskUD.class);
		classes.add(TaskSQL.class);
		classes.add(TaskSSIS.class);
		classes.add(TaskDelay.class);
		classes.add(TaskFtpFile.class);
		classes.add(TaskTrigger.class);
		classes.add(FileNotification.class);
		classes.add(EmailNotification.class);
		classes.add(TaskFileManipulation.class);
		classes.add(TaskBobjDi.class);
		classes.add(TaskBobj31Ds.class);
		classes.add(TaskBobj40Ds.class);
		classes.add(TaskBobjXi31.class);
		classes.add(TaskBobjXi40.class);
		// Global variables
		classes.add(ObjGlobalVarBobjDi.class);
		classes.add(ObjGlobalVarBobj31Ds.class);
		classes.add(ObjGlobalVarBobj40Ds.class);
		classes.add(ObjPromptValueBobjXi31.class);
		classes.add(SAPPromptValue.class);
		classes.add(ObjPromptBobjXi31.class);
		classes.add(SAPPrompt.class);

		// Copies the list into an array of exactly the list's size, because
		// JAXBContext.newInstance takes a varargs array of classes.
		Class<?>[] classesArray = new Class<?>[classes.size()];
		classesArray = classes.toArray(classesArray);
		try {
			// Building the context inspects the annotations of all listed classes. Any failure is
			// printed and rethrown as the unchecked AgileRuntimeException, so the constructor
			// declares no checked exception.
			context = JAXBContext.newInstance(classesArray);
		} catch (Exception e) {
			e.printStackTrace();
			throw new AgileRuntimeException(e);
		}
	}

	@Override
	public IWorkflowWrapper importWorkflowFromXML(Document doc) throws AgileException {
		doc.getElementsByTagName("history");
		try {
			Unmarshaller unmarshaller = context.createUnmarshaller();
			// Binds the document's root element to whichever registered class matches it. If that
			// class is not Workflow, the cast on the following lines throws ClassCastException,
			// which is not wrapped in AgileException.
			Object obj = unmarshaller.unmarshal(doc);
			WorkflowWrapper wrapper = new WorkflowWrapper();
			// Gives the wrapper a reference back to this util, so later steps can reach the util
			// that produced it.
			wrapper.SetMigratorUtil(this);
			wrapper.setWorkflow((Workflow) obj);
			return wrapper;

		} catch (JAXBException e) {
			// Any binding or parse error from JAXB surfaces to the caller as the checked
			// AgileException.
			throw new AgileException("Unable to import from XML", e);
		}
	}

	@Override
	public void exportWorkflowToXML(IWorkflowWrapper iwrapper, File output) throws AgileException {
		// Only WorkflowWrapper is handled. Any other IWorkflowWrapper implementation returns
		// without writing anything and without an error.
		if (iwrapper instanceof WorkflowWrapper) {
			WorkflowWrapper wrapper = (WorkflowWrapper) iwrapper;
			try {
				Marshaller marshaller = context.createMarshaller();
				// Asks JAXB for indented, line-broken XML rather than a single line.
				marshaller.setProperty(Marshaller.JAXB_FORMATTED_OUTPUT, true);
				// Writes the Workflow as the root element into the given file. An IO or binding
				// failure arrives as JAXBException and is rethrown below.
				marshaller.marshal(wrapper.getWorkflow(), output);
			} catch (JAXBException e) {
				throw new AgileException("Unable to export to XML", e);
			}

		}

	}

	@Override
	public IWorkflowWrapper updateWorkflow(IWorkflowWrapper iwrapper) {
		// The new wrapper is created before the type check. An input that is not a WorkflowWrapper
		// therefore gets back a wrapper tied to this util but with no workflow set.
		WorkflowWrapper newWrapper = new WorkflowWrapper();
		newWrapper.SetMigratorUtil(this);
		if (iwrapper instanceof WorkflowWrapper) {
			Workflow workflow = ((WorkflowWrapper) iwrapper).getWorkflow();
			// The upgraded workflow starts empty and receives only the thirteen collections passed
			// below. Any Workflow property not set here keeps the value a newly constructed
			// Workflow has.
			Workflow targetWorkflow = new Workflow();
			newWrapper.setWorkflow(targetWorkflow);
			targetWorkflow.setAgents(workflow.getAgents());
			targetWorkflow.setClusters(workflow.getClusters());
			targetWorkflow.setEvents(workflow.getEvents());
			targetWorkflow.setConfigurations(workflow.getConfigurations());
			targetWorkflow.setExecutionUnits(workflow.getExecutionUnits());
			targetWorkflow.setCalendars(workflow.getCalendars());
			targetWorkflow.setEntries(workflow.getEntries());
			targetWorkflow.setInstances(workflow.getInstances());
			targetWorkflow.setHistories(workflow.getHistories());
			targetWorkflow.setLogs(workflow.getLogs());
			targetWorkflow.setResources(workflow.getResources());
			targetWorkflow.setSlots(workflow.getSlots());
			targetWorkflow.setListGenerators(workflow.getListGenerators());

			// migration de l'attribut dsVersion
			for (AbstractConfiguration config : targetWorkflow.getConfigurations()) {
				// Only 4.0 Data Services configurations are touched. Their dsVersion is
				// overwritten with the fixed string whatever it held before; all other
				// configuration types pass through unchanged.
				if (config instanceof ObjConfigurationBobj40Ds) {
					((ObjConfigurationBobj40Ds) config).setDsVersion("SAP Business Objects 4.0 Service Pack 3");
				}
			}

			// The same wrapper object is returned on both paths; only this one carries a workflow.
			return newWrapper;
		}

		return newWrapper;
	}

	/**
	 * @return the version
	 */
	@Override
	public String getVersion() {
		// Returns the constant field, never null.
		return VERSION;
	}
}
