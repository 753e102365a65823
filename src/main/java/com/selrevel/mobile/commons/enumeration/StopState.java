/*
 * Stop states, each carrying the int code returned by value(); the codes run 0 to 5, with REFUSED
 * last.
 */
package com.selrevel.mobile.commons.enumeration;

/**
 * State of a tour stop.
 */
public enum StopState {
    OPEN(0),
    STARTED(1),
    INPROGRESS(2),
    CLOSED(3),
    CANCELLED(4),
    REFUSED(5);

    private final int value;

    StopState(int value) {
        this.value = value;
    }

    public int value() {
        return value;
    }
}
