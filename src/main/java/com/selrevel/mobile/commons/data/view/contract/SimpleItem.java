package com.selrevel.mobile.commons.data.view.contract;

/**
 * A list row with a title and a subtitle.
 */
public interface SimpleItem {

    String getTitle();

    String getSubtitle();
}
