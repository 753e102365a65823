/*
 * Sets the single MobiSessionHelper field of an UpdateNFCActivity. Each injectMembers call takes a
 * value from the stored provider and writes it through the static setter into the package-visible
 * field.
 */
package com.selrevel.mobile.commons.activity;

import com.selrevel.mobile.commons.helper.MobiSessionHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UpdateNFCActivity_MembersInjector implements MembersInjector<UpdateNFCActivity> {
  private final Provider<MobiSessionHelper> mMobiSessionHelperProvider;

  public UpdateNFCActivity_MembersInjector(Provider<MobiSessionHelper> mMobiSessionHelperProvider) {
    this.mMobiSessionHelperProvider = mMobiSessionHelperProvider;
  }

  /**
   * Stores the provider without calling it; nothing is built until injectMembers.
   */
  public static MembersInjector<UpdateNFCActivity> create(Provider<MobiSessionHelper> mMobiSessionHelperProvider) {
    return new UpdateNFCActivity_MembersInjector(mMobiSessionHelperProvider);
  }

  @Override
  public void injectMembers(UpdateNFCActivity instance) {
    injectMMobiSessionHelper(instance, mMobiSessionHelperProvider.get());
  }

  public static void injectMMobiSessionHelper(UpdateNFCActivity instance, MobiSessionHelper mMobiSessionHelper) {
    instance.mMobiSessionHelper = mMobiSessionHelper;
  }
}
