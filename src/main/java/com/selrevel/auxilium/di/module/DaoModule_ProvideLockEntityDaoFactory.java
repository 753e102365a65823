/*
 * Wires LockEntityDao into the graph: each get call draws a BridgingDaoSession from the provider
 * and returns whatever the module builds from it, provided that is not null.
 */
package com.selrevel.auxilium.di.module;

import com.selrevel.auxilium.data.db.dao.BridgingDaoSession;
import com.selrevel.mobile.commons.data.db.model.LockEntityDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies LockEntityDao through DaoModule's provideLockEntityDao.
 */
public final class DaoModule_ProvideLockEntityDaoFactory implements Factory<LockEntityDao> {
  private final DaoModule module;

  /**
   * Held as a provider, not a session, so each get call receives whatever session the provider
   * returns at that moment.
   */
  private final Provider<BridgingDaoSession> bridgingDaoSessionProvider;

  public DaoModule_ProvideLockEntityDaoFactory(
      DaoModule module, Provider<BridgingDaoSession> bridgingDaoSessionProvider) {
    this.module = module;
    this.bridgingDaoSessionProvider = bridgingDaoSessionProvider;
  }

  @Override
  public LockEntityDao get() {
    return provideLockEntityDao(module, bridgingDaoSessionProvider.get());
  }

  public static DaoModule_ProvideLockEntityDaoFactory create(
      DaoModule module, Provider<BridgingDaoSession> bridgingDaoSessionProvider) {
    return new DaoModule_ProvideLockEntityDaoFactory(module, bridgingDaoSessionProvider);
  }

  /**
   * Shared by get and any caller holding its own module and session; a null from the module throws
   * with the message shown.
   */
  public static LockEntityDao provideLockEntityDao(
      DaoModule instance, BridgingDaoSession bridgingDaoSession) {
    return Preconditions.checkNotNull(
        instance.provideLockEntityDao(bridgingDaoSession),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
