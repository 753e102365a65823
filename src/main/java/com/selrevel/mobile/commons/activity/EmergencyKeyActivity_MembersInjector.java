/*
 * Sets the one injected field of an EmergencyKeyActivity, its MobiSessionHelper. Each
 * injectMembers call fetches a value from the provider given at construction and writes it through
 * the static setter straight into the field. Callers can also use that setter without any
 * provider.
 */
package com.selrevel.mobile.commons.activity;

import com.selrevel.mobile.commons.helper.MobiSessionHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EmergencyKeyActivity_MembersInjector implements MembersInjector<EmergencyKeyActivity> {
  private final Provider<MobiSessionHelper> mMobiSessionHelperProvider;

  public EmergencyKeyActivity_MembersInjector(Provider<MobiSessionHelper> mMobiSessionHelperProvider) {
    this.mMobiSessionHelperProvider = mMobiSessionHelperProvider;
  }

  public static MembersInjector<EmergencyKeyActivity> create(Provider<MobiSessionHelper> mMobiSessionHelperProvider) {
    return new EmergencyKeyActivity_MembersInjector(mMobiSessionHelperProvider);
  }

  @Override
  public void injectMembers(EmergencyKeyActivity instance) {
    // ItkBaseButtonBarActivity declares no injected members, so this one field is all there is to
    // set.
    injectMMobiSessionHelper(instance, mMobiSessionHelperProvider.get());
  }

  public static void injectMMobiSessionHelper(EmergencyKeyActivity instance, MobiSessionHelper mMobiSessionHelper) {
    instance.mMobiSessionHelper = mMobiSessionHelper;
  }
}
