package com.selrevel.mobile.commons.enumeration;

/**
 * Direction of a service order: delivery (support), pickup, or both.
 */
public enum Direction {
    SUPPORT(1),
    PICKUP(2),
    DUPLEX(3);

    private final int value;

    Direction(int value) {
        this.value = value;
    }

    public int value() {
        return value;
    }

    /**
     * The constant with this value, or null.
     */
    public static Direction valueOf(int value) {
        for (Direction constant : values()) {
            if (constant.value == value) {
                return constant;
            }
        }
        return null;
    }
}
