package com.selrevel.mobile.commons.activity.contract;

/**
 * Screen that chooses which receipt to print after the step of the request code.
 */
public interface ReceiptTypeConfigurable {

    void configureReceiptType(int requestCode);
}
