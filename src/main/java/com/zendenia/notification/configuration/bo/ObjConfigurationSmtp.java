package com.zendenia.notification.configuration.bo;

import com.zendenia.core.configuration.bo.AbstractConfiguration;

/**
 * Configuration of an SMTP server.
 */
public class ObjConfigurationSmtp extends AbstractConfiguration {
}
