package com.selrevel.mobile.commons.activity;

import com.selrevel.mobile.commons.data.db.contract.LogicAccessConnector;
import com.selrevel.mobile.commons.helper.MobiSessionHelper;

import javax.inject.Inject;

/**
 * Base of the screens that open the customer lock at the stop that LogicAccessConnector names. Bound in the injection graph; nothing in the app opens it yet.
 */
public abstract class SecureKeyBaseActivity extends ItkBaseButtonBarActivity {

    @Inject
    LogicAccessConnector logicAccessConnector;

    @Inject
    MobiSessionHelper mMobiSessionHelper;
}
