package com.selrevel.mobile.commons.task.contract;

import android.content.DialogInterface;

import com.selrevel.mobile.commons.data.api.model.DefaultResponse;
import com.selrevel.mobile.commons.util.contract.AndroidResourceReasoner;

import java.util.UUID;

/**
 * What every screen that runs an ItkAsyncTask offers it.
 */
public interface ItkTaskListener extends AndroidResourceReasoner {

    /**
     * Shows the server's message; the first listener, if any, runs on OK.
     */
    void showErrorMessage(DefaultResponse response, DialogInterface.OnClickListener[] listeners);

    void showErrorMessage(int messageResId, DialogInterface.OnClickListener[] listeners);

    /**
     * Receives the session of a login; screens without a session keep none.
     */
    default void setmSessionGuid(UUID sessionGuid) {
    }

    void invalidateOptionsMenu();
}
