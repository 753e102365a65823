package com.selrevel.mobile.commons.activity;

import com.selrevel.mobile.commons.helper.ItkSessionHelper;
import com.selrevel.mobile.commons.registration.ItkRegistration;

import javax.inject.Inject;

/**
 * Writes a scanned driver card onto an NFC tag. Bound in the injection graph; nothing in the app opens it yet.
 */
public class DriverToNfcActivity extends ItkBaseScanActivity {

    @Inject
    ItkRegistration mItkRegistration;

    @Inject
    ItkSessionHelper itkSessionHelper;
}
