package com.selrevel.mobile.commons.enumeration;

/**
 * State of the tour; the values rise as the tour goes on.
 */
public enum TourState {
    TOUR_ASSIGNED(0),
    TOUR_APPLIED(1),
    TOUR_INPROGRESS(2),
    TOUR_FINISHED(3),
    TOUR_PROCESSED(4);

    private final int value;

    TourState(int value) {
        this.value = value;
    }

    public int value() {
        return value;
    }
}
