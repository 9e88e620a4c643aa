package com.zendenia.bobj31ds.configuration.bo;

import com.zendenia.core.configuration.bo.AbstractConfiguration;

/**
 * Configuration of a BO 3.1 Data Services connection.
 */
public class ObjConfigurationBobj31Ds extends AbstractConfiguration {
}
