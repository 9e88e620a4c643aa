package com.zendenia.core.configuration.bo;

/**
 * Base class of every configuration that a workflow holds.
 */
public abstract class AbstractConfiguration {
}
