/*
 * Resets the app according to the lists held in an injected ResetAppData. It deletes entity tables
 * and removes shared-preference keys through ItkSyncingDataManager and the preferences file, then
 * writes configured param values back. resetByValue maps a numeric code to a reset path: 1 clears
 * session data, 2 also clears master data, and 3 stores a reset flag for a later database rebuild.
 * Each list in ResetAppData may be null, in which case that step is skipped.
 */
package com.selrevel.mobile.commons.helper;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.core.util.Pair;

import com.selrevel.mobile.commons.R;
import com.selrevel.mobile.commons.data.ItkSyncingDataManager;
import com.selrevel.mobile.commons.data.db.model.BlobdataEntity;
import com.selrevel.mobile.commons.data.db.model.ParamValueEntity;
import com.selrevel.mobile.commons.helper.model.ResetAppData;

import javax.inject.Inject;

/**
 * Helper-Klasse für die Session
 */
public class ItkSessionHelper {

    /**
     * This manager serves every database write and delete here and is also handed out by the
     * getter.
     */
    private ItkSyncingDataManager mItkSyncingDataManager;
    private ResetAppData mResetAppData;
    private Context mContext;

    public ItkSyncingDataManager getmItkSyncingDataManager() {
        return mItkSyncingDataManager;
    }

    @Inject
    public ItkSessionHelper(Context context, ItkSyncingDataManager itkSyncingDataManager, ResetAppData resetAppData) {
        mContext = context;
        mItkSyncingDataManager = itkSyncingDataManager;
        mResetAppData = resetAppData;
    }

    /**
     * Löscht die Session und alle sessionspezifischen Einträge aus der Datenbank und den Preferences
     */
    public void clearNonMasterDataAndSessionPrefs() {
        // The session GUID is unset even when every reset list is null.
        mItkSyncingDataManager.setmSessionGuid(null);

        // A null list skips deletion entirely, and an empty array deletes nothing.
        if (null != mResetAppData.getResetDatabaseEntities()) {
            for (Class className : mResetAppData.getResetDatabaseEntities()) {
                mItkSyncingDataManager.deleteAll(className);
            }
        }

        // Session-Preferences zurücksetzen
        clearSessionPreferences();

        // The param values are written after the table deletions, so they remain even if
        // ParamValueEntity is among the deleted classes.
        clearParamValuesForTour();
    }

    /**
     * Löscht die Stammdaten aus der Datenbank
     */
    public void clearMasterData() {
        if (null != mResetAppData.getResetMasterDataEntities()) {
            for (Class className : mResetAppData.getResetMasterDataEntities()) {
                mItkSyncingDataManager.deleteAll(className);
            }
        }
    }

    /**
     * Speichert den Wert als Reset-Flag, damit die Datenbank neu aufgebaut wird
     */
    public void prepareRebuildDB(Integer value) {
        // The value is stored as its decimal string under the pv_reset_flag key, and a null value
        // throws NullPointerException.
        mItkSyncingDataManager.persistEntity(new ParamValueEntity(mContext.getString(R.string.pv_reset_flag), value.toString()));
    }


    // PRIVAT METHODEN

    private void clearSessionPreferences() {
        // Returns before opening the preferences file when the key list is null or empty.
        if (null == mResetAppData.getResetSharedPreferences() || mResetAppData.getResetSharedPreferences().length <= 0) {
            return;
        }

        SharedPreferences clearPrefs = mContext.getSharedPreferences(mContext.getString(R.string.pref_file_key), Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = clearPrefs.edit();

        for (String key : mResetAppData.getResetSharedPreferences()) {
            editor.remove(key);
        }
        // All removals go out in one batch, and apply() updates memory at once and writes to disk
        // asynchronously.
        editor.apply();
    }

    private void clearParamValuesForTour() {
        if (null != mResetAppData.getResetParamValues()) {
            for (Pair<String, String> settings : mResetAppData.getResetParamValues()) {
                // Each pair is passed as (first, second), the same name-then-value order
                // prepareRebuildDB uses.
                mItkSyncingDataManager.persistEntity(new ParamValueEntity(settings.first, settings.second));
            }
        }
    }

    /**
     * Setzt die App je nach Wert zurück: 1 = Sessiondaten, 2 = Sessiondaten und Stammdaten,
     * 3 = Neuaufbau der Datenbank vormerken
     */
    public Integer resetByValue(Integer resetResultId) {

        // The switch unboxes the Integer, so null throws NullPointerException, and codes other
        // than 1, 2 and 3 do nothing. For example, resetByValue(2) clears session data, then
        // master data, and returns 2.
        switch (resetResultId) {
            case 2:
                clearNonMasterDataAndSessionPrefs();
                // Master data is cleared only after the session clear has finished.
                clearMasterData();
                break;
            case 1:
                clearNonMasterDataAndSessionPrefs();
                break;
            case 3:
                prepareRebuildDB(resetResultId);
                break;
        }
        // The input code is returned unchanged whichever branch ran.
        return resetResultId;
    }

    public void saveBlobData(BlobdataEntity blobdataEntity) {
        mItkSyncingDataManager.persistEntity(blobdataEntity);
    }
}
