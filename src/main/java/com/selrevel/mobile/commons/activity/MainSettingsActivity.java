package com.selrevel.mobile.commons.activity;

import com.selrevel.mobile.commons.data.db.conf.DataBaseInfo;
import com.selrevel.mobile.commons.helper.ItkSessionHelper;
import com.selrevel.mobile.commons.logging.ItkLoggerHelper;
import com.selrevel.mobile.commons.registration.ItkRegistration;

import javax.inject.Inject;

/**
 * The app settings: logging, database, licence and reset. Bound in the injection graph; nothing in the app opens it yet.
 */
public class MainSettingsActivity extends ItkBaseButtonBarActivity {

    @Inject
    ItkLoggerHelper loggerHelper;

    @Inject
    DataBaseInfo mDataBaseInfo;

    @Inject
    ItkRegistration mItkRegistration;

    @Inject
    ItkSessionHelper itkSessionHelper;
}
