package com.selrevel.mobile.commons.logging;

/**
 * When the log file is sent to the server; sync means with every update.
 */
public enum LogSyncCycle {
    sync
}
