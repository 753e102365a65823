package com.selrevel.mobile.commons.activity;

import com.selrevel.mobile.commons.helper.MobiSessionHelper;

import javax.inject.Inject;

/**
 * Emergency opening of a customer lock. Bound in the injection graph; nothing in the app opens it yet.
 */
public class EmergencyKeyActivity extends ItkBaseButtonBarActivity {

    @Inject
    MobiSessionHelper mMobiSessionHelper;
}
