/*
 * Runs the same checks against all three migrators through IMigratorUtil: importing a small inline
 * document, rejecting wrong roots, exporting and reading back, and updating. Documents are parsed
 * from strings, unwrapped by casting to WorkflowWrapper, and updates are fed a bare wrapper built
 * by wrap. The update helper checks by identity that each migrator builds a new Workflow yet
 * passes every list over unchanged, so per-version tests only assert what that version alters.
 */
package com.zendenia.migrate;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.zendenia.bobj40ds.configuration.bo.ObjConfigurationBobj40Ds;
import com.zendenia.core.agent.bo.ObjAgent;
import com.zendenia.core.event.bo.ObjEventTime;
import com.zendenia.core.exceptions.AgileException;
import com.zendenia.core.service.bo.ObjServiceReport;
import com.zendenia.core.transfer.Workflow;
import com.zendenia.migrate.v3_1M13.Util_v3_1M13;
import com.zendenia.migrate.v3_1M8.Util_v3_1M8;
import com.zendenia.migrate.v3_3SR1.Util_v3_3SR1;
import com.zendenia.notification.configuration.bo.ObjConfigurationSmtp;
import com.zendenia.sql.bo.ObjConfigurationSQL;
import com.zendenia.taskos.core.bo.TaskOS;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

import javax.xml.parsers.DocumentBuilderFactory;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.w3c.dom.Document;

class MigratorUtilTest {

	/**
	 * Two agents with only the first holding a serviceReport, two configurations in a set order,
	 * one event and one execution unit, each class picked by its xsi:type.
	 */
	private static final String WORKFLOW = "<workflow xmlns:xsi='http://www.w3.org/2001/XMLSchema-instance'>"
			+ "<agents><serviceReport/></agents><agents/>"
			+ "<configurations xsi:type='objConfigurationSQL'/>"
			+ "<configurations xsi:type='objConfigurationSmtp'/>"
			+ "<events xsi:type='objEventTime'/>"
			+ "<executionUnits xsi:type='taskOS'/>"
			+ "</workflow>";

	/**
	 * The dsVersion "old" lets the 3.14.0 test see it replaced, and the trailing SQL configuration
	 * shows others are left alone.
	 */
	private static final String WORKFLOW_40DS = "<workflow xmlns:xsi='http://www.w3.org/2001/XMLSchema-instance'>"
			+ "<configurations xsi:type='objConfigurationBobj40Ds'><dsVersion>old</dsVersion></configurations>"
			+ "<configurations xsi:type='objConfigurationSQL'/>"
			+ "</workflow>";

	/**
	 * Ordered oldest to newest, as versions() asserts: 3.8.0, 3.13.0, 3.14.0.
	 */
	private final IMigratorUtil[] utils = { new Util_v3_1M8(), new Util_v3_1M13(), new Util_v3_3SR1() };

	private static Document parse(String xml) throws Exception {
		DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
		factory.setNamespaceAware(true);
		// Same namespace-aware parsing as the example; UTF-8 matches how exported files are read
		// back.
		return factory.newDocumentBuilder().parse(new ByteArrayInputStream(xml.getBytes(StandardCharsets.UTF_8)));
	}

	private static Workflow read(IMigratorUtil util, Document doc) throws AgileException {
		// The cast fails with ClassCastException if a migrator returns another IWorkflowWrapper.
		return ((WorkflowWrapper) util.importWorkflowFromXML(doc)).getWorkflow();
	}

	private static void assertSections(Workflow w) {
		assertEquals(2, w.getAgents().size());
		assertNotNull(w.getAgents().get(0).getServiceReport());
		// Index checks prove import keeps document order, not just the classes.
		assertInstanceOf(ObjConfigurationSQL.class, w.getConfigurations().get(0));
		assertInstanceOf(ObjConfigurationSmtp.class, w.getConfigurations().get(1));
		assertInstanceOf(ObjEventTime.class, w.getEvents().get(0));
		assertInstanceOf(TaskOS.class, w.getExecutionUnits().get(0));
	}

	private static WorkflowWrapper wrap(Workflow workflow) {
		// The wrapper gets a Workflow only; no migrator is set on it.
		WorkflowWrapper wrapper = new WorkflowWrapper();
		wrapper.setWorkflow(workflow);
		return wrapper;
	}

	private static Workflow update(IMigratorUtil util, Workflow old) {
		Workflow updated = ((WorkflowWrapper) util.updateWorkflow(wrap(old))).getWorkflow();
		// A new Workflow must come back, yet each of the thirteen lists below must be the very
		// same object, so copying or dropping any section fails.
		assertNotSame(old, updated);
		assertSame(old.getAgents(), updated.getAgents());
		assertSame(old.getClusters(), updated.getClusters());
		assertSame(old.getEvents(), updated.getEvents());
		assertSame(old.getConfigurations(), updated.getConfigurations());
		assertSame(old.getExecutionUnits(), updated.getExecutionUnits());
		assertSame(old.getCalendars(), updated.getCalendars());
		assertSame(old.getEntries(), updated.getEntries());
		assertSame(old.getInstances(), updated.getInstances());
		assertSame(old.getHistories(), updated.getHistories());
		assertSame(old.getLogs(), updated.getLogs());
		assertSame(old.getResources(), updated.getResources());
		assertSame(old.getSlots(), updated.getSlots());
		assertSame(old.getListGenerators(), updated.getListGenerators());
		return updated;
	}

	@Test
	void importReadsEachSectionIntoTheRegisteredClasses() throws Exception {
		for (IMigratorUtil util : utils) {
			assertSections(read(util, parse(WORKFLOW)));
		}
		// Only the two newer migrators read objConfigurationBobj40Ds; the oldest must reject it
		// below.
		assertInstanceOf(ObjConfigurationBobj40Ds.class, read(new Util_v3_1M13(), parse(WORKFLOW_40DS)).getConfigurations().get(0));
		assertInstanceOf(ObjConfigurationBobj40Ds.class, read(new Util_v3_3SR1(), parse(WORKFLOW_40DS)).getConfigurations().get(0));
	}

	@Test
	void importRefusesWhatIsNotAWorkflowOfItsVersion() throws Exception {
		for (IMigratorUtil util : utils) {
			// A document whose root is not workflow must fail with this exact message in every
			// version.
			AgileException e = assertThrows(AgileException.class, () -> util.importWorkflowFromXML(parse("<agents/>")));
			assertEquals("Unable to import from XML", e.getMessage());
		}
		AgileException e = assertThrows(AgileException.class, () -> new Util_v3_1M8().importWorkflowFromXML(parse(WORKFLOW_40DS)));
		assertEquals("Unable to import from XML", e.getMessage());
	}

	@Test
	void exportWritesIndentedXmlThatReadsBack(@TempDir Path dir) throws Exception {
		for (IMigratorUtil util : utils) {
			// Naming the file by version keeps the three exports apart in one temp directory.
			File file = dir.resolve(util.getVersion() + ".xml").toFile();
			util.exportWorkflowToXML(util.importWorkflowFromXML(parse(WORKFLOW)), file);
			String written = new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
			// A newline followed by four spaces before a tag shows the output is indented.
			assertTrue(written.contains("\n    <"));
			assertSections(read(util, parse(written)));
		}
	}

	@Test
	void updateTo380CarriesTheSections() throws Exception {
		update(new Util_v3_1M8(), read(new Util_v3_1M8(), parse(WORKFLOW)));
	}

	@Test
	void updateTo3130GivesEachAgentANewEmptyServiceReport() throws Exception {
		Workflow old = read(new Util_v3_1M13(), parse(WORKFLOW));
		// Kept to prove by identity that the update replaces the report rather than keeping it.
		ObjServiceReport oldReport = old.getAgents().get(0).getServiceReport();
		for (ObjAgent agent : update(new Util_v3_1M13(), old).getAgents()) {
			assertNotNull(agent.getServiceReport());
			assertNotSame(oldReport, agent.getServiceReport());
		}
	}

	@Test
	void updateTo3140SetsTheDsVersionOfBobj40DsOnly() throws Exception {
		Workflow old = read(new Util_v3_3SR1(), parse(WORKFLOW_40DS));
		// Kept so the SQL configuration can be shown untouched by identity after the update.
		Object sql = old.getConfigurations().get(1);
		Workflow updated = update(new Util_v3_3SR1(), old);
		assertEquals("SAP Business Objects 4.0 Service Pack 3", ((ObjConfigurationBobj40Ds) updated.getConfigurations().get(0)).getDsVersion());
		assertSame(sql, updated.getConfigurations().get(1));
	}

	@Test
	void updateOfAnotherWrapperHoldsNoWorkflow() {
		for (IMigratorUtil util : utils) {
			// A wrapper of another class yields a WorkflowWrapper with no Workflow instead of an
			// exception.
			assertNull(((WorkflowWrapper) util.updateWorkflow(new IWorkflowWrapper() {
			})).getWorkflow());
		}
	}

	@Test
	void versions() {
		assertEquals("3.8.0", utils[0].getVersion());
		assertEquals("3.13.0", utils[1].getVersion());
		assertEquals("3.14.0", utils[2].getVersion());
	}
}
