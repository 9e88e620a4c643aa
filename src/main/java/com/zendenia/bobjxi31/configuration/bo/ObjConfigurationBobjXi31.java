package com.zendenia.bobjxi31.configuration.bo;

import com.zendenia.core.configuration.bo.AbstractConfiguration;

/**
 * Configuration of a BO XI 3.1 connection.
 */
public class ObjConfigurationBobjXi31 extends AbstractConfiguration {
}
