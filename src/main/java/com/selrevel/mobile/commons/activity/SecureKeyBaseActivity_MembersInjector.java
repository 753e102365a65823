/*
 * Fills the two @Inject fields declared on SecureKeyBaseActivity, so it serves SecureKeyActivity
 * and any other subclass through their common base. Each injectMembers call asks both providers
 * once, the connector first, and writes the values through static setters into the package-visible
 * fields.
 */
package com.selrevel.mobile.commons.activity;

import com.selrevel.mobile.commons.data.db.contract.LogicAccessConnector;
import com.selrevel.mobile.commons.helper.MobiSessionHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SecureKeyBaseActivity_MembersInjector implements MembersInjector<SecureKeyBaseActivity> {
  private final Provider<LogicAccessConnector> logicAccessConnectorProvider;
  private final Provider<MobiSessionHelper> mMobiSessionHelperProvider;

  public SecureKeyBaseActivity_MembersInjector(Provider<LogicAccessConnector> logicAccessConnectorProvider, Provider<MobiSessionHelper> mMobiSessionHelperProvider) {
    this.logicAccessConnectorProvider = logicAccessConnectorProvider;
    this.mMobiSessionHelperProvider = mMobiSessionHelperProvider;
  }

  /**
   * Stores both providers unchanged; neither is called here.
   */
  public static MembersInjector<SecureKeyBaseActivity> create(Provider<LogicAccessConnector> logicAccessConnectorProvider, Provider<MobiSessionHelper> mMobiSessionHelperProvider) {
    return new SecureKeyBaseActivity_MembersInjector(logicAccessConnectorProvider, mMobiSessionHelperProvider);
  }

  @Override
  public void injectMembers(SecureKeyBaseActivity instance) {
    // If the connector's provider throws, the session helper field is left as it was, because it
    // is assigned afterwards.
    injectLogicAccessConnector(instance, logicAccessConnectorProvider.get());
    injectMMobiSessionHelper(instance, mMobiSessionHelperProvider.get());
  }

  public static void injectLogicAccessConnector(SecureKeyBaseActivity instance, LogicAccessConnector logicAccessConnector) {
    instance.logicAccessConnector = logicAccessConnector;
  }

  public static void injectMMobiSessionHelper(SecureKeyBaseActivity instance, MobiSessionHelper mMobiSessionHelper) {
    instance.mMobiSessionHelper = mMobiSessionHelper;
  }
}
