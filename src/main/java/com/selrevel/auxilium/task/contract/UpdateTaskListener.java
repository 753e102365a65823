/*
 * Callback for an update task that can show a spinning wheel and signals when the update is done.
 */
package com.selrevel.auxilium.task.contract;

import com.selrevel.mobile.commons.activity.contract.SpinningWheelDisplayable;
import com.selrevel.mobile.commons.task.contract.ItkTaskListener;

public interface UpdateTaskListener extends ItkTaskListener, SpinningWheelDisplayable {

	void doAfterUpdate();

}
