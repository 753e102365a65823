/*
 * Creates ParamValueEntityDao instances on request by feeding a freshly resolved
 * BridgingDaoSession to DaoModule.provideParamValueEntityDao, with a null check between the module
 * and the caller.
 */
package com.selrevel.auxilium.di.module;

import com.selrevel.auxilium.data.db.dao.BridgingDaoSession;
import com.selrevel.mobile.commons.data.db.model.ParamValueEntityDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaoModule_ProvideParamValueEntityDaoFactory
    implements Factory<ParamValueEntityDao> {
  private final DaoModule module;

  private final Provider<BridgingDaoSession> bridgingDaoSessionProvider;

  public DaoModule_ProvideParamValueEntityDaoFactory(
      DaoModule module, Provider<BridgingDaoSession> bridgingDaoSessionProvider) {
    this.module = module;
    this.bridgingDaoSessionProvider = bridgingDaoSessionProvider;
  }

  /**
   * No caching here: two calls mean two provider lookups and two module invocations.
   */
  @Override
  public ParamValueEntityDao get() {
    return provideParamValueEntityDao(module, bridgingDaoSessionProvider.get());
  }

  /**
   * Equivalent to calling the public constructor with the same two arguments.
   */
  public static DaoModule_ProvideParamValueEntityDaoFactory create(
      DaoModule module, Provider<BridgingDaoSession> bridgingDaoSessionProvider) {
    return new DaoModule_ProvideParamValueEntityDaoFactory(module, bridgingDaoSessionProvider);
  }

  /**
   * Turns a null from the module into a NullPointerException with the message below.
   */
  public static ParamValueEntityDao provideParamValueEntityDao(
      DaoModule instance, BridgingDaoSession bridgingDaoSession) {
    return Preconditions.checkNotNull(
        instance.provideParamValueEntityDao(bridgingDaoSession),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
