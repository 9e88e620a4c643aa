package com.zendenia.core.repository.bo;

/**
 * Repository driver.
 */
public class Driver {
}
