/*
 * Dagger Factory for ContainerListEntityDao. It resolves a BridgingDaoSession and calls
 * DaoModule.provideContainerListEntityDao, which takes the DAO from the app session, not the
 * commons one.
 */
package com.selrevel.auxilium.di.module;

import com.selrevel.auxilium.data.db.dao.BridgingDaoSession;
import com.selrevel.auxilium.data.db.model.ContainerListEntityDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaoModule_ProvideContainerListEntityDaoFactory implements Factory<ContainerListEntityDao> {
  private final DaoModule module;

  private final Provider<BridgingDaoSession> bridgingDaoSessionProvider;

  public DaoModule_ProvideContainerListEntityDaoFactory(DaoModule module,
      Provider<BridgingDaoSession> bridgingDaoSessionProvider) {
    this.module = module;
    this.bridgingDaoSessionProvider = bridgingDaoSessionProvider;
  }

  @Override
  public ContainerListEntityDao get() {
    // Every get() call resolves the session Provider and calls the module method again; this class
    // caches nothing.
    return provideContainerListEntityDao(module, bridgingDaoSessionProvider.get());
  }

  public static DaoModule_ProvideContainerListEntityDaoFactory create(DaoModule module,
      Provider<BridgingDaoSession> bridgingDaoSessionProvider) {
    return new DaoModule_ProvideContainerListEntityDaoFactory(module, bridgingDaoSessionProvider);
  }

  public static ContainerListEntityDao provideContainerListEntityDao(DaoModule instance,
      BridgingDaoSession bridgingDaoSession) {
    // checkNotNull passes a non-null DAO through unchanged and throws a NullPointerException with
    // this message on null.
    return Preconditions.checkNotNull(instance.provideContainerListEntityDao(bridgingDaoSession), "Cannot return null from a non-@Nullable @Provides method");
  }
}
