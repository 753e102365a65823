package com.selrevel.auxilium.di.module;

import com.selrevel.auxilium.data.db.dao.BridgingDaoSession;
import com.selrevel.mobile.commons.data.db.model.LockEntityDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies LockEntityDao through DaoModule's provideLockEntitiyDao, spelled exactly as the module
 * method is.
 */
public final class DaoModule_ProvideLockEntitiyDaoFactory implements Factory<LockEntityDao> {
  private final DaoModule module;

  private final Provider<BridgingDaoSession> bridgingDaoSessionProvider;

  public DaoModule_ProvideLockEntitiyDaoFactory(
      DaoModule module, Provider<BridgingDaoSession> bridgingDaoSessionProvider) {
    this.module = module;
    this.bridgingDaoSessionProvider = bridgingDaoSessionProvider;
  }

  @Override
  public LockEntityDao get() {
    // Fetches a session per call, with no caching in this class.
    return provideLockEntitiyDao(module, bridgingDaoSessionProvider.get());
  }

  public static DaoModule_ProvideLockEntitiyDaoFactory create(
      DaoModule module, Provider<BridgingDaoSession> bridgingDaoSessionProvider) {
    return new DaoModule_ProvideLockEntitiyDaoFactory(module, bridgingDaoSessionProvider);
  }

  /**
   * Static path that bypasses the Provider. A null from DaoModule throws a NullPointerException
   * with this message, so the returned DAO is never null.
   */
  public static LockEntityDao provideLockEntitiyDao(
      DaoModule instance, BridgingDaoSession bridgingDaoSession) {
    return Preconditions.checkNotNull(
        instance.provideLockEntitiyDao(bridgingDaoSession),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
