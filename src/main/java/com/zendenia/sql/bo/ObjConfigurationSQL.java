package com.zendenia.sql.bo;

import com.zendenia.core.configuration.bo.AbstractConfiguration;

/**
 * Configuration of a SQL connection.
 */
public class ObjConfigurationSQL extends AbstractConfiguration {
}
