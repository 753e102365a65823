/*
 * Wraps ApplicationModule.provideDataBaseInfo as a Factory. get() takes the Context from its
 * provider on each call and hands it to the module through the static helper, which turns a null
 * result into a NullPointerException. Nothing is cached here.
 */
package com.selrevel.auxilium.di.module;

import android.content.Context;

import com.selrevel.mobile.commons.data.db.conf.DataBaseInfo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideDataBaseInfoFactory
    implements Factory<DataBaseInfo> {
  private final ApplicationModule module;

  private final Provider<Context> contextProvider;

  public ApplicationModule_ProvideDataBaseInfoFactory(
      ApplicationModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public DataBaseInfo get() {
    // The Context is fetched on each call, not at construction, so building the factory does not
    // touch the context.
    return provideDataBaseInfo(module, contextProvider.get());
  }

  public static ApplicationModule_ProvideDataBaseInfoFactory create(
      ApplicationModule module, Provider<Context> contextProvider) {
    return new ApplicationModule_ProvideDataBaseInfoFactory(module, contextProvider);
  }

  public static DataBaseInfo provideDataBaseInfo(ApplicationModule module, Context context) {
    return Preconditions.checkNotNull(
        module.provideDataBaseInfo(context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
