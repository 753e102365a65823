package com.selrevel.mobile.commons.activity;

import com.selrevel.mobile.commons.data.db.contract.LogicAccessConnector;
import com.selrevel.mobile.commons.helper.MobiSessionHelper;

import javax.inject.Inject;

/**
 * Legitimation of the driver at the stop that LogicAccessConnector names. Bound in the injection graph; nothing in the app opens it yet.
 */
public class LegitimationActivity extends ItkBaseButtonBarActivity {

    @Inject
    MobiSessionHelper mMobiSessionHelper;

    @Inject
    LogicAccessConnector logicAccessConnector;
}
