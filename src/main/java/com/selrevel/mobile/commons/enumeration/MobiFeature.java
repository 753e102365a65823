package com.selrevel.mobile.commons.enumeration;

/**
 * Licensed features of the app.
 */
public enum MobiFeature {
    MF_SIGNATURE
}
