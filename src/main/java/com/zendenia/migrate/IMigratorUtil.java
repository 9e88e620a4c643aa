/*
 * One format version: import turns a DOM into a wrapper, updateWorkflow brings a wrapper to this
 * version, export writes it, getVersion names it.
 */
package com.zendenia.migrate;

import com.zendenia.core.exceptions.AgileException;

import java.io.File;

import org.w3c.dom.Document;

/**
 * Migrator of the workflow XML format at one version.
 */
public interface IMigratorUtil {

	IWorkflowWrapper importWorkflowFromXML(Document doc) throws AgileException;

	void exportWorkflowToXML(IWorkflowWrapper workflow, File output) throws AgileException;

	IWorkflowWrapper updateWorkflow(IWorkflowWrapper workflow);

	String getVersion();
}
