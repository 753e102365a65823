package com.selrevel.mobile.commons.service.api;

import com.selrevel.device.contract.Base;

/**
 * Told when printing a receipt starts and how it ended; printed is false when nothing went to
 * the printer.
 */
public interface PrintCallback {

    void printStarted(Long timeoutMs);

    void printFinished(Base.Result result, boolean printed);
}
