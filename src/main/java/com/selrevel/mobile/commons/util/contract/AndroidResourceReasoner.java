package com.selrevel.mobile.commons.util.contract;

/**
 * Gives texts from the app's string resources.
 */
public interface AndroidResourceReasoner {

    String getString(int resId);
}
