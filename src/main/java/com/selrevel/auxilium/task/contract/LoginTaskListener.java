/*
 * Callbacks a login task uses to show the login or authentication screen and to pass the login
 * response, plus the staff member being authenticated, on for follow-up steps.
 */
package com.selrevel.auxilium.task.contract;

import com.selrevel.auxilium.data.api.model.LoginResponse;
import com.selrevel.mobile.commons.data.db.model.StaffEntity;
import com.selrevel.mobile.commons.task.contract.ItkTaskListener;

public interface LoginTaskListener extends ItkTaskListener {


    void showLoginFragment();

    void doPostLogin(LoginResponse loginResponse);

    void showAuthenticationFragment(StaffEntity staffEntity);

    void doPostAuthentication(LoginResponse loginResponse, StaffEntity temporaryCurrentUser);

}
