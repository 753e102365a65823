package com.selrevel.mobile.commons.activity;

import com.selrevel.mobile.commons.data.api.conf.RestConfig;
import com.selrevel.mobile.commons.helper.ItkSessionHelper;

import javax.inject.Inject;

/**
 * Base of the driving licence check of a driver. Bound in the injection graph; nothing in the app opens it yet.
 */
public abstract class ItkBaseLicenseActivity extends ItkBaseButtonBarActivity {

    @Inject
    RestConfig restConfig;

    @Inject
    ItkSessionHelper itkSessionHelper;
}
