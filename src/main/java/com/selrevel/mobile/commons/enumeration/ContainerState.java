/*
 * Container states with their stored int codes 0 to 8. valueOf(int) maps a code back by a linear
 * scan and returns null for an unknown code, such as 9.
 */
package com.selrevel.mobile.commons.enumeration;

/**
 * State of a container on the tour.
 */
public enum ContainerState {
    CONTAINER_UNDEF(0),
    CONTAINER_READY(1),
    CONTAINER_DELIVERED(2),
    CONTAINER_DELI2DEPOT(3),
    CONTAINER_REFUSED(4),
    CONTAINER_ORDERED(5),
    CONTAINER_UNKNOWN(6),
    CONTAINER_ATM(7),
    CONTAINER_AVIS(8);

    private final int value;

    ContainerState(int value) {
        this.value = value;
    }

    public int value() {
        return value;
    }

    /**
     * The constant with this value, or null.
     */
    public static ContainerState valueOf(int value) {
        // Example: for value 3 the scan stops at CONTAINER_DELI2DEPOT. This int overload sits
        // beside the built-in valueOf(String).
        for (ContainerState constant : values()) {
            if (constant.value == value) {
                return constant;
            }
        }
        return null;
    }
}
