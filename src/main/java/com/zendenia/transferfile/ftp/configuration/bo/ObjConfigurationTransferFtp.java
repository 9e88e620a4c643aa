package com.zendenia.transferfile.ftp.configuration.bo;

import com.zendenia.core.configuration.bo.AbstractConfiguration;

/**
 * Configuration of an FTP server.
 */
public class ObjConfigurationTransferFtp extends AbstractConfiguration {
}
