/*
 * Builds a CustomerLockEntityDao on demand for the dependency graph: get pulls a
 * BridgingDaoSession from its provider and hands it, with the held DaoModule, to the static
 * provide method, which calls the module and rejects a null result.
 */
package com.selrevel.auxilium.di.module;

import com.selrevel.auxilium.data.db.dao.BridgingDaoSession;
import com.selrevel.auxilium.data.db.model.CustomerLockEntityDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaoModule_ProvideCustomerLockEntityDaoFactory implements Factory<CustomerLockEntityDao> {
  private final DaoModule module;

  private final Provider<BridgingDaoSession> bridgingDaoSessionProvider;

  public DaoModule_ProvideCustomerLockEntityDaoFactory(
      DaoModule module, Provider<BridgingDaoSession> bridgingDaoSessionProvider) {
    this.module = module;
    this.bridgingDaoSessionProvider = bridgingDaoSessionProvider;
  }

  /**
   * Asks the session provider on every call and keeps no result, so any reuse of the DAO or
   * session depends on how the module and provider scope them.
   */
  @Override
  public CustomerLockEntityDao get() {
    return provideCustomerLockEntityDao(module, bridgingDaoSessionProvider.get());
  }

  public static DaoModule_ProvideCustomerLockEntityDaoFactory create(
      DaoModule module, Provider<BridgingDaoSession> bridgingDaoSessionProvider) {
    return new DaoModule_ProvideCustomerLockEntityDaoFactory(module, bridgingDaoSessionProvider);
  }

  public static CustomerLockEntityDao provideCustomerLockEntityDao(
      DaoModule instance, BridgingDaoSession bridgingDaoSession) {
    return Preconditions.checkNotNull(
        instance.provideCustomerLockEntityDao(bridgingDaoSession),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
