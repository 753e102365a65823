package com.selrevel.mobile.commons.layout;

import java.util.HashMap;
import java.util.Map;

/**
 * Keeps each row's open state by its id, as recycled row views are bound to other rows.
 */
public class ViewBinderHelper {

    private final Map<String, Boolean> openStates = new HashMap<>();

    public void bind(SwipeRevealLayout layout, String id) {
        layout.setOnStateChangeListener(null);
        if (Boolean.TRUE.equals(openStates.get(id))) {
            layout.open(false);
        } else {
            layout.close(false);
        }
        layout.setOnStateChangeListener(opened -> openStates.put(id, opened));
    }
}
