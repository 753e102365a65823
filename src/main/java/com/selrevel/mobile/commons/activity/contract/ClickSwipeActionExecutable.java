package com.selrevel.mobile.commons.activity.contract;

import com.selrevel.mobile.commons.enumeration.ClickSwipeAction;

/**
 * Screen that acts on a list row's click or swipe action.
 */
public interface ClickSwipeActionExecutable {

    void executeClickSwipeAction(ClickSwipeAction action, int position);
}
