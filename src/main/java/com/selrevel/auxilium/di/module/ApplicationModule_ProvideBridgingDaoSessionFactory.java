/*
 * Adapts ApplicationModule.provideBridgingDaoSession to the Provider interface so the component
 * can get the session on demand. get() takes a Context and a DataBaseInfo from their providers at
 * call time and passes them, with the module, to the static helper, which rejects a null result.
 * The factory keeps no instance, so each get() runs the module method, and with it the database
 * setup, again.
 */
package com.selrevel.auxilium.di.module;

import android.content.Context;

import com.selrevel.auxilium.data.db.dao.BridgingDaoSession;
import com.selrevel.mobile.commons.data.db.conf.DataBaseInfo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideBridgingDaoSessionFactory implements Factory<BridgingDaoSession> {
  private final ApplicationModule module;

  private final Provider<Context> contextProvider;

  private final Provider<DataBaseInfo> dataBaseInfoProvider;

  public ApplicationModule_ProvideBridgingDaoSessionFactory(
      ApplicationModule module,
      Provider<Context> contextProvider,
      Provider<DataBaseInfo> dataBaseInfoProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.dataBaseInfoProvider = dataBaseInfoProvider;
  }

  @Override
  public BridgingDaoSession get() {
    return provideBridgingDaoSession(module, contextProvider.get(), dataBaseInfoProvider.get());
  }

  public static ApplicationModule_ProvideBridgingDaoSessionFactory create(
      ApplicationModule module,
      Provider<Context> contextProvider,
      Provider<DataBaseInfo> dataBaseInfoProvider) {
    return new ApplicationModule_ProvideBridgingDaoSessionFactory(
        module, contextProvider, dataBaseInfoProvider);
  }

  public static BridgingDaoSession provideBridgingDaoSession(
      ApplicationModule module, Context context, DataBaseInfo dataBaseInfo) {
    // checkNotNull throws a NullPointerException with this message if the module method returns
    // null, so a null session never reaches an injection site.
    return Preconditions.checkNotNull(
        module.provideBridgingDaoSession(context, dataBaseInfo),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
