/*
 * Yields ServiceOrderEntityDao objects for the injection graph by resolving a BridgingDaoSession,
 * passing it to the held DaoModule, and checking that the module's result is not null before
 * returning it.
 */
package com.selrevel.auxilium.di.module;

import com.selrevel.auxilium.data.db.dao.BridgingDaoSession;
import com.selrevel.auxilium.data.db.model.ServiceOrderEntityDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaoModule_ProvideServiceOrderEntityDaoFactory
    implements Factory<ServiceOrderEntityDao> {
  private final DaoModule module;

  /**
   * Supplies the session on demand; its scoping decides whether successive DAOs share one session.
   */
  private final Provider<BridgingDaoSession> bridgingDaoSessionProvider;

  public DaoModule_ProvideServiceOrderEntityDaoFactory(
      DaoModule module, Provider<BridgingDaoSession> bridgingDaoSessionProvider) {
    this.module = module;
    this.bridgingDaoSessionProvider = bridgingDaoSessionProvider;
  }

  /**
   * Keeps no state between calls beyond the two fields.
   */
  @Override
  public ServiceOrderEntityDao get() {
    return provideServiceOrderEntityDao(module, bridgingDaoSessionProvider.get());
  }

  public static DaoModule_ProvideServiceOrderEntityDaoFactory create(
      DaoModule module, Provider<BridgingDaoSession> bridgingDaoSessionProvider) {
    return new DaoModule_ProvideServiceOrderEntityDaoFactory(module, bridgingDaoSessionProvider);
  }

  /**
   * Non-null results pass straight through; null throws a NullPointerException with the text
   * below.
   */
  public static ServiceOrderEntityDao provideServiceOrderEntityDao(
      DaoModule instance, BridgingDaoSession bridgingDaoSession) {
    return Preconditions.checkNotNull(
        instance.provideServiceOrderEntityDao(bridgingDaoSession),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
