package com.selrevel.mobile.commons.activity.contract;

/**
 * Screen that shows the outcome of a step as a message.
 */
public interface MessageSettable {

    void setMsg(int resId);
}
