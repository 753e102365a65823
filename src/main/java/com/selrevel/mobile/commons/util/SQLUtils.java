package com.selrevel.mobile.commons.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * SQL text for the emergency file, which the server side runs as stored procedure calls.
 */
public abstract class SQLUtils {

    private static final String DATE_FORMAT = "yyyy-MM-dd HH:mm:ss";

    /**
     * A literal of the value: NULL, a quoted string with doubled quotes, a quoted date, or the
     * number itself.
     */
    public static String formatSQLValue(Object value) {
        if (value == null) {
            return "NULL";
        }
        if (value instanceof Date) {
            return "'" + new SimpleDateFormat(DATE_FORMAT, Locale.US).format((Date) value) + "'";
        }
        if (value instanceof Boolean) {
            return (Boolean) value ? "1" : "0";
        }
        if (value instanceof Number) {
            return value.toString();
        }
        return "'" + value.toString().replace("'", "''") + "'";
    }

    public static String getSQLHeader(String teamNo, String teamDate, String version) {
        return "-- emergency data of tour " + teamNo + " from " + teamDate + "\n"
                + "-- " + version + ", written " + new SimpleDateFormat(DATE_FORMAT, Locale.US).format(new Date()) + "\n";
    }
}
