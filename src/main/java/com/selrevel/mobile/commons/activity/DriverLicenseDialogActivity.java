package com.selrevel.mobile.commons.activity;

/**
 * Checks the driving licence of a driver. Bound in the injection graph; nothing in the app opens it yet.
 */
public class DriverLicenseDialogActivity extends ItkBaseLicenseActivity {
}
