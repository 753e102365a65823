package com.selrevel.mobile.commons.activity;

import com.selrevel.mobile.commons.data.api.conf.RestConfig;
import com.selrevel.mobile.commons.helper.ItkSessionHelper;
import com.selrevel.mobile.commons.registration.ItkRegistration;

import javax.inject.Inject;

/**
 * Calibrates the signal threshold of the vehicle beacon. Bound in the injection graph; nothing in the app opens it yet.
 */
public class CalibrateBeaconActivity extends ItkBaseButtonBarActivity {

    @Inject
    ItkSessionHelper itkSessionHelper;

    @Inject
    ItkRegistration itkRegistration;

    @Inject
    RestConfig restConfig;
}
