package com.zendenia.bobjdi.configuration.bo;

import com.zendenia.core.configuration.bo.AbstractConfiguration;

/**
 * Configuration of a BO Data Integrator connection.
 */
public class ObjConfigurationBobjDi extends AbstractConfiguration {
}
