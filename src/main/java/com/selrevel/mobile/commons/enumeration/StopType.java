package com.selrevel.mobile.commons.enumeration;

/**
 * Kind of tour stop; at depot and exchange stops containers go to or come from the depot.
 */
public enum StopType {
    STOPTYPE_NORMAL(0),
    STOPTYPE_DEPOT(1),
    STOPTYPE_ORGA(2),
    STOPTYPE_EXCHANGE(3);

    private final int value;

    StopType(int value) {
        this.value = value;
    }

    public int value() {
        return value;
    }
}
