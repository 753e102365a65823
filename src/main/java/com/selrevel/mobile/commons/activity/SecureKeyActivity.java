package com.selrevel.mobile.commons.activity;

/**
 * Opens the customer lock with its secure key. Bound in the injection graph; nothing in the app opens it yet.
 */
public class SecureKeyActivity extends SecureKeyBaseActivity {
}
