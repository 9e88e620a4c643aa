package com.zendenia.notification.bo;

/**
 * Task that sends an e-mail notification.
 */
public class EmailNotification {
}
