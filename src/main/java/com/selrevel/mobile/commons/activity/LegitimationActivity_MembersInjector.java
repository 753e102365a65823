/*
 * Sets the two injected fields of a LegitimationActivity, its MobiSessionHelper and its
 * LogicAccessConnector. injectMembers takes one value from each provider per call, session helper
 * first, and passes each to its static setter, which writes the field directly. Each setter can
 * also set a single field without a provider.
 */
package com.selrevel.mobile.commons.activity;

import com.selrevel.mobile.commons.data.db.contract.LogicAccessConnector;
import com.selrevel.mobile.commons.helper.MobiSessionHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LegitimationActivity_MembersInjector implements MembersInjector<LegitimationActivity> {
  private final Provider<MobiSessionHelper> mMobiSessionHelperProvider;
  private final Provider<LogicAccessConnector> logicAccessConnectorProvider;

  public LegitimationActivity_MembersInjector(Provider<MobiSessionHelper> mMobiSessionHelperProvider, Provider<LogicAccessConnector> logicAccessConnectorProvider) {
    this.mMobiSessionHelperProvider = mMobiSessionHelperProvider;
    this.logicAccessConnectorProvider = logicAccessConnectorProvider;
  }

  public static MembersInjector<LegitimationActivity> create(Provider<MobiSessionHelper> mMobiSessionHelperProvider, Provider<LogicAccessConnector> logicAccessConnectorProvider) {
    return new LegitimationActivity_MembersInjector(mMobiSessionHelperProvider, logicAccessConnectorProvider);
  }

  @Override
  public void injectMembers(LegitimationActivity instance) {
    // ItkBaseButtonBarActivity declares no injected members, so the activity's own two fields are
    // the whole set.
    injectMMobiSessionHelper(instance, mMobiSessionHelperProvider.get());
    injectLogicAccessConnector(instance, logicAccessConnectorProvider.get());
  }

  public static void injectMMobiSessionHelper(LegitimationActivity instance, MobiSessionHelper mMobiSessionHelper) {
    instance.mMobiSessionHelper = mMobiSessionHelper;
  }

  public static void injectLogicAccessConnector(LegitimationActivity instance, LogicAccessConnector logicAccessConnector) {
    instance.logicAccessConnector = logicAccessConnector;
  }
}
