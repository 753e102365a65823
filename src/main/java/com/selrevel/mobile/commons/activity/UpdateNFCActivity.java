package com.selrevel.mobile.commons.activity;

import com.selrevel.mobile.commons.helper.MobiSessionHelper;

import javax.inject.Inject;

/**
 * Rewrites the content of an NFC tag. Bound in the injection graph; nothing in the app opens it yet.
 */
public class UpdateNFCActivity extends ItkBaseButtonBarActivity {

    @Inject
    MobiSessionHelper mMobiSessionHelper;
}
