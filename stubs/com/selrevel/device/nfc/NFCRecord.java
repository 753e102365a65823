/*
 * STAND-IN for the device library's NFC record (com.selrevel.device), which can't be had here.
 */
package com.selrevel.device.nfc;

public class NFCRecord {

    private final String content;

    public NFCRecord(String content) {
        this.content = content;
    }

    public String getContent() {
        return content;
    }
}
