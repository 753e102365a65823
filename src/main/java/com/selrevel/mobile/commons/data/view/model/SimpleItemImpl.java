/*
 * Immutable SimpleItem: title and subtitle are fixed at construction and returned as given, null
 * included.
 */
package com.selrevel.mobile.commons.data.view.model;

import com.selrevel.mobile.commons.data.view.contract.SimpleItem;

public class SimpleItemImpl implements SimpleItem {

    private final String title;
    private final String subtitle;

    public SimpleItemImpl(String title, String subtitle) {
        this.title = title;
        this.subtitle = subtitle;
    }

    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public String getSubtitle() {
        return subtitle;
    }
}
