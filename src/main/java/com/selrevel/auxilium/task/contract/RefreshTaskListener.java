/*
 * Callbacks for a refresh task that can show a spinning wheel and signals completion with or
 * without a result object.
 */
package com.selrevel.auxilium.task.contract;

import com.selrevel.mobile.commons.activity.contract.SpinningWheelDisplayable;
import com.selrevel.mobile.commons.task.contract.ItkTaskListener;

public interface RefreshTaskListener extends ItkTaskListener, SpinningWheelDisplayable {

    void doAfterRefresh();

    void doAfterRefresh(Object result);

}
