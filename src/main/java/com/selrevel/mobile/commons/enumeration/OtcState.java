package com.selrevel.mobile.commons.enumeration;

/**
 * One-time-code state of a stop.
 */
public enum OtcState {
    NONE(0);

    private final int value;

    OtcState(int value) {
        this.value = value;
    }

    public int value() {
        return value;
    }
}
