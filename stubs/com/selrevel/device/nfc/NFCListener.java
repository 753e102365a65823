/*
 * STAND-IN for the device library's NFC callback contract (com.selrevel.device), which can't be
 * had here.
 */
package com.selrevel.device.nfc;

import java.util.ArrayList;
import java.util.HashMap;

public interface NFCListener {

    void newTagRead(ArrayList<NFCRecord> records, String tagId);

    void improperTagRead(boolean changeActivity);

    void writeCompleted(HashMap<String, String> record);

    void writeFailed(HashMap<String, String> record);
}
