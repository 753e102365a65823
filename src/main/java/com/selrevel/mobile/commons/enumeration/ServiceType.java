package com.selrevel.mobile.commons.enumeration;

/**
 * Kinds of service orders that the app treats apart; a dummy order is never stored.
 */
public enum ServiceType {
    OTHER(9),
    DUMMY(99);

    private final int value;

    ServiceType(int value) {
        this.value = value;
    }

    public int value() {
        return value;
    }
}
