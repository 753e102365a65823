package com.selrevel.mobile.commons.util;

import android.graphics.Bitmap;

import java.util.HashMap;
import java.util.Map;

/**
 * Signature images taken for receipts, by receipt number, for the receipts' signature lines.
 */
public abstract class ReceiptUtils {

    private static final Map<Integer, Bitmap> RECEIPT_BITMAPS = new HashMap<>();

    public static synchronized void putReceiptBitmap(Integer receiptId, Bitmap bitmap) {
        RECEIPT_BITMAPS.put(receiptId, bitmap);
    }

    /**
     * Drops the images of the previous tour.
     */
    public static synchronized void clearReceiptBitmaps() {
        RECEIPT_BITMAPS.clear();
    }
}
