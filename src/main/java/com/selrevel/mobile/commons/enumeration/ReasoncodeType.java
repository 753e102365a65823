/*
 * The two reason code groups, each carrying the int code returned by value().
 */
package com.selrevel.mobile.commons.enumeration;

/**
 * Group of a reason code.
 */
public enum ReasoncodeType {
    STOP(1),
    HANDOVER(2);

    private final int value;

    ReasoncodeType(int value) {
        this.value = value;
    }

    public int value() {
        return value;
    }
}
