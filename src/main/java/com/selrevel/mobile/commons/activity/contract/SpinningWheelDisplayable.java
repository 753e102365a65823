package com.selrevel.mobile.commons.activity.contract;

/**
 * Screen that shows a busy spinner while work runs.
 */
public interface SpinningWheelDisplayable {

    void showSpinningWheel();

    void hideSpinningWheel();
}
