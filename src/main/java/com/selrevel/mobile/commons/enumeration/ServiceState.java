/*
 * Service order states, each carrying the int code returned by value(); the codes run 0 to 4 in
 * declaration order.
 */
package com.selrevel.mobile.commons.enumeration;

/**
 * State of a service order.
 */
public enum ServiceState {
    OPEN(0),
    STARTED(1),
    INPROGRESS(2),
    CLOSED(3),
    REFUSED(4);

    private final int value;

    ServiceState(int value) {
        this.value = value;
    }

    public int value() {
        return value;
    }
}
