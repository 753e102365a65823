package com.selrevel.mobile.commons.enumeration;

/**
 * Look of a simple list row.
 */
public enum AdapterStyle {
    STANDARD_BIG
}
