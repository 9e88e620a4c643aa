package com.zendenia.transferfile.ftp.bo;

/**
 * Task that transfers a file by FTP.
 */
public class TaskFtpFile {
}
