/*
 * Callbacks for the step after login: go back to the login screen, or continue with the resulting
 * tour instance.
 */
package com.selrevel.auxilium.task.contract;

import com.selrevel.mobile.commons.data.db.model.TourinstanceEntity;
import com.selrevel.mobile.commons.task.contract.ItkTaskListener;

public interface PostLoginTaskListener extends ItkTaskListener {

	void showLoginFragment();

	void doAfterPostLogin(TourinstanceEntity tourInstance);

}
