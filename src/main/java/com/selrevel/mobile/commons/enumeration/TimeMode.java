/*
 * Timetable entry kinds with int codes from value(): SERVICETIME 0, OPENTIME 1.
 */
package com.selrevel.mobile.commons.enumeration;

/**
 * Kind of timetable entry.
 */
public enum TimeMode {
    SERVICETIME(0),
    OPENTIME(1);

    private final int value;

    TimeMode(int value) {
        this.value = value;
    }

    public int value() {
        return value;
    }
}
