/*
 * STAND-IN for the device library's result codes (com.selrevel.device), which can't be had here.
 */
package com.selrevel.device.contract;

public interface Base {

    enum Result {
        ITKRC_SUCCESS,
        ITKRC_ABORT,
        ITKRC_ITEMREBOOK,
        ITKRC_NOITEM,
        ITKRC_ITEMDOUBLED,
        ITKRC_OLDITEM
    }
}
