/*
 * Configuration that adds one free-form string, dsVersion; the tests expect Util_v3_3SR1's update
 * to overwrite it with a fixed release name.
 */
package com.zendenia.bobj40ds.configuration.bo;

import com.zendenia.core.configuration.bo.AbstractConfiguration;

/**
 * Configuration of a BO 4.0 Data Services connection.
 */
public class ObjConfigurationBobj40Ds extends AbstractConfiguration {

	private String dsVersion;

	public String getDsVersion() {
		return dsVersion;
	}

	public void setDsVersion(String dsVersion) {
		this.dsVersion = dsVersion;
	}
}
