/*
 * Runs the whole chain once: parses the file named by args[0] into a DOM, imports it with
 * Util_v3_1M8, feeds the returned wrapper through the Util_v3_1M13 and then Util_v3_3SR1 updates,
 * and exports with the last to args[1].
 */
import com.zendenia.migrate.IWorkflowWrapper;
import com.zendenia.migrate.v3_1M13.Util_v3_1M13;
import com.zendenia.migrate.v3_1M8.Util_v3_1M8;
import com.zendenia.migrate.v3_3SR1.Util_v3_3SR1;

import java.io.File;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;

/**
 * Migrates the 3.8.0 workflow file named by the first argument to 3.14.0 and writes it to the
 * file named by the second.
 */
public class MigrateWorkflow {

	public static void main(String[] args) throws Exception {
		DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
		// Without namespace awareness the xsi:type attributes get no namespace URI.
		factory.setNamespaceAware(true);
		Document doc = factory.newDocumentBuilder().parse(new File(args[0]));

		IWorkflowWrapper workflow = new Util_v3_1M8().importWorkflowFromXML(doc);
		workflow = new Util_v3_1M13().updateWorkflow(workflow);
		Util_v3_3SR1 target = new Util_v3_3SR1();
		workflow = target.updateWorkflow(workflow);
		target.exportWorkflowToXML(workflow, new File(args[1]));
	}
}
