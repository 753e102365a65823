package com.selrevel.mobile.commons.enumeration;

/**
 * What a stored blob holds; stored by name.
 */
public enum BlobdataContext {
    PHOTO,
    RECEIPT,
    SIGNATURE,
    PROTOCOL
}
