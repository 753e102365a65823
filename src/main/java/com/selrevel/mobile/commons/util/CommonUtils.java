package com.selrevel.mobile.commons.util;

import com.selrevel.mobile.commons.data.db.contract.Versioning;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Calendar;
import java.util.Date;

public abstract class CommonUtils {

    public static Date addDays(Date date, int days) {
        return add(date, Calendar.DAY_OF_MONTH, days);
    }

    public static Date addMinutes(Date date, int minutes) {
        return add(date, Calendar.MINUTE, minutes);
    }

    private static Date add(Date date, int field, int amount) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.add(field, amount);
        return calendar.getTime();
    }

    /**
     * Merges the server's copy into the local row and returns the local row. A local row changed
     * after the server's version (local version above the remote server version) is kept as it
     * is. Otherwise every value the server sent, except the local id, replaces the local one, and
     * the row counts as synced.
     */
    public static <T extends Versioning> T mergeObjects(T local, T remote) {
        if (local.getLocalversion() != null && remote.getServerversion() != null
                && local.getLocalversion() > remote.getServerversion()) {
            return local;
        }
        for (Class<?> type = remote.getClass(); type != null && type != Object.class; type = type.getSuperclass()) {
            if (!type.isInstance(local)) {
                continue;
            }
            for (Field field : type.getDeclaredFields()) {
                int modifiers = field.getModifiers();
                if (Modifier.isStatic(modifiers) || Modifier.isTransient(modifiers) || field.getName().equals("id")) {
                    continue;
                }
                try {
                    field.setAccessible(true);
                    Object value = field.get(remote);
                    if (value != null) {
                        field.set(local, value);
                    }
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        local.setLocalversion(local.getServerversion());
        return local;
    }
}
