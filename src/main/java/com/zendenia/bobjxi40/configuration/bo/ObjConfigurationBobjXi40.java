package com.zendenia.bobjxi40.configuration.bo;

import com.zendenia.core.configuration.bo.AbstractConfiguration;

/**
 * Configuration of a BO XI 4.0 connection.
 */
public class ObjConfigurationBobjXi40 extends AbstractConfiguration {
}
