package com.selrevel.mobile.commons.enumeration;

/**
 * How a container is counted: by barcode, as a cash amount, or as a seal.
 */
public enum AmountType {
    AT_BARCODEONLY(0),
    AT_AMOUNTONLY(1),
    AT_SEAL(2);

    private final int value;

    AmountType(int value) {
        this.value = value;
    }

    public int value() {
        return value;
    }
}
