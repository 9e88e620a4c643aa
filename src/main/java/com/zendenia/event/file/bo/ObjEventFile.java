package com.zendenia.event.file.bo;

/**
 * Event raised by a file.
 */
public class ObjEventFile {
}
