package com.selrevel.mobile.commons.activity;

import com.selrevel.mobile.commons.helper.ItkSessionHelper;

import javax.inject.Inject;

/**
 * Searches for beacons nearby. Bound in the injection graph; nothing in the app opens it yet.
 */
public class ScanForBeaconsActivity extends ItkBaseButtonBarActivity {

    @Inject
    ItkSessionHelper itkSessionHelper;
}
