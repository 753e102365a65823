package com.selrevel.mobile.commons.enumeration;

/**
 * Action chosen on a list row by click or swipe.
 */
public enum ClickSwipeAction {
    REMOVE_ITEM
}
