package com.zendenia.notification.bo;

/**
 * Task that writes a file notification.
 */
public class FileNotification {
}
