/*
 * Copies the whole log file, Base64 encoded, into a new blob row through the data manager, then
 * truncates the file. It locks the ItkLogger instance, which is the same monitor that the logger's
 * write step holds, so no new line can land between the read and the truncation and be lost.
 */
package com.selrevel.mobile.commons.logging;

import android.util.Base64;

import com.selrevel.mobile.commons.data.ItkSyncingDataManager;
import com.selrevel.mobile.commons.data.db.model.BlobdataEntity;
import com.selrevel.mobile.commons.data.db.model.factory.BlobdataEntityFactory;
import com.selrevel.mobile.commons.enumeration.BlobdataContext;

import org.apache.commons.io.FileUtils;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Moves the current log file into the database as a PROTOCOL blob, which the update sends to the
 * server, and empties the file.
 */
public class ItkLoggerHelper {

    private final ItkSyncingDataManager mDataManager;

    public ItkLoggerHelper(ItkSyncingDataManager dataManager) {
        mDataManager = dataManager;
    }

    public void persistCurrentLogFileToBlobDataEntity() throws IOException {
        ItkLogger logger = ItkLogger.getInstance();
        synchronized (logger) {
            File logFile = ItkLogger.getLogFile(mDataManager.getContext());
            // A missing or empty file stores no row.
            if (!logFile.exists() || logFile.length() == 0) {
                return;
            }
            BlobdataEntity blobdataEntity = BlobdataEntityFactory.createBlobdataEntity(BlobdataContext.PROTOCOL.name(), null);
            blobdataEntity.setBase64data(Base64.encodeToString(FileUtils.readFileToByteArray(logFile), Base64.NO_WRAP));
            blobdataEntity.setFilename("log_" + new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(new Date()) + ".txt");
            mDataManager.persistEntity(blobdataEntity);
            // Truncation comes only after the row was persisted; an exception before this line
            // leaves the file's content for the next attempt.
            FileUtils.write(logFile, "", "UTF-8");
        }
    }
}
