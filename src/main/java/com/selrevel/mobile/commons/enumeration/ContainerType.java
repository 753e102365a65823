package com.selrevel.mobile.commons.enumeration;

/**
 * Container kinds compared with the amount type column; a seal has the seal amount type.
 */
public enum ContainerType {
    CT_SEAL(2);

    private final int value;

    ContainerType(int value) {
        this.value = value;
    }

    public int value() {
        return value;
    }
}
