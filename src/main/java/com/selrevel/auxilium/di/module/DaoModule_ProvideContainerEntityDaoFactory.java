/*
 * Dagger Factory for ContainerEntityDao. It holds a DaoModule and a BridgingDaoSession Provider.
 * get() resolves the session and calls DaoModule.provideContainerEntityDao, which returns the DAO
 * from the commons session.
 */
package com.selrevel.auxilium.di.module;

import com.selrevel.auxilium.data.db.dao.BridgingDaoSession;
import com.selrevel.mobile.commons.data.db.model.ContainerEntityDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaoModule_ProvideContainerEntityDaoFactory implements Factory<ContainerEntityDao> {
  private final DaoModule module;

  private final Provider<BridgingDaoSession> bridgingDaoSessionProvider;

  public DaoModule_ProvideContainerEntityDaoFactory(DaoModule module,
      Provider<BridgingDaoSession> bridgingDaoSessionProvider) {
    this.module = module;
    this.bridgingDaoSessionProvider = bridgingDaoSessionProvider;
  }

  @Override
  public ContainerEntityDao get() {
    // The session is fetched only when get() is called, never in the constructor or in create().
    return provideContainerEntityDao(module, bridgingDaoSessionProvider.get());
  }

  public static DaoModule_ProvideContainerEntityDaoFactory create(DaoModule module,
      Provider<BridgingDaoSession> bridgingDaoSessionProvider) {
    return new DaoModule_ProvideContainerEntityDaoFactory(module, bridgingDaoSessionProvider);
  }

  public static ContainerEntityDao provideContainerEntityDao(DaoModule instance,
      BridgingDaoSession bridgingDaoSession) {
    // If the module returns null, the result is a NullPointerException, not a null DAO handed to
    // the caller.
    return Preconditions.checkNotNull(instance.provideContainerEntityDao(bridgingDaoSession), "Cannot return null from a non-@Nullable @Provides method");
  }
}
