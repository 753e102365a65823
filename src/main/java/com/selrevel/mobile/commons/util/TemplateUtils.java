package com.selrevel.mobile.commons.util;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class TemplateUtils {

    /**
     * The beans as maps of their properties (a getter getBarcode gives "barcode"), which a Chunk
     * template loops over.
     */
    public static Object boxListOfBeans(List<?> beans) {
        List<Map<String, Object>> boxed = new ArrayList<>();
        for (Object bean : beans) {
            Map<String, Object> properties = new HashMap<>();
            for (Method method : bean.getClass().getMethods()) {
                String name = method.getName();
                if (name.startsWith("get") && name.length() > 3 && method.getParameterTypes().length == 0
                        && !Modifier.isStatic(method.getModifiers()) && !name.equals("getClass")) {
                    try {
                        Object value = method.invoke(bean);
                        if (value != null) {
                            properties.put(Character.toLowerCase(name.charAt(3)) + name.substring(4), value);
                        }
                    } catch (ReflectiveOperationException | RuntimeException ignored) {
                        // a getter that can't answer leaves the property out
                    }
                }
            }
            boxed.add(properties);
        }
        return boxed;
    }
}
