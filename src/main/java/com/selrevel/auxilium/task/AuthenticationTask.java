/*
 * Login task variant that handles an authentication result: it reuses LoginTask's background
 * request and changes only the UI step. A LoginResponse goes to doPostAuthentication together with
 * the staff entity carried in mTransferredObject. A DefaultResponse shows an error dialog whose
 * button goes back to the authentication screen for that same staff entity.
 */
package com.selrevel.auxilium.task;

import android.content.DialogInterface;

import com.selrevel.auxilium.MainActivity;
import com.selrevel.auxilium.data.api.model.LoginResponse;
import com.selrevel.mobile.commons.data.api.conf.RestConfig;
import com.selrevel.mobile.commons.data.api.model.DefaultResponse;
import com.selrevel.mobile.commons.data.db.model.StaffEntity;

import javax.inject.Inject;

public class AuthenticationTask extends LoginTask {

    @Inject
    public AuthenticationTask(MainActivity authenticationTaskListener, RestConfig restConfig) {
        super(authenticationTaskListener, restConfig);

    }

    @Override
    protected void onPostExecute(Object result) {
        // The wheel is hidden first, whatever the result type.
        hideSpinningWheel();
        if (result != null) {
            if (result instanceof LoginResponse) {
                LoginResponse response = (LoginResponse) result;
                // mTransferredObject is cast to StaffEntity, so it has to hold one whenever this
                // task runs.
                loginTaskListener.doPostAuthentication(response, (StaffEntity) mTransferredObject);
            } else if (result instanceof DefaultResponse) {
                DefaultResponse response = (DefaultResponse) result;
                loginTaskListener.showErrorMessage(response, new DialogInterface.OnClickListener[]{
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int id) {
                                // The dialog button reopens authentication for the same staff
                                // entity, so the user can try again.
                                loginTaskListener.showAuthenticationFragment((StaffEntity) mTransferredObject);
                            }
                        }}
                );
            }

        }
    }
}
