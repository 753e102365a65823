/*
 * Returns TourStopEntityDao instances built by DaoModule.provideTourStopEntityDao from a session
 * drawn from the provider on each get, rejecting a null DAO with a NullPointerException.
 */
package com.selrevel.auxilium.di.module;

import com.selrevel.auxilium.data.db.dao.BridgingDaoSession;
import com.selrevel.auxilium.data.db.model.TourStopEntityDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaoModule_ProvideTourStopEntityDaoFactory
    implements Factory<TourStopEntityDao> {
  /**
   * Module that builds the DAO; fixed for the factory's lifetime.
   */
  private final DaoModule module;

  private final Provider<BridgingDaoSession> bridgingDaoSessionProvider;

  public DaoModule_ProvideTourStopEntityDaoFactory(
      DaoModule module, Provider<BridgingDaoSession> bridgingDaoSessionProvider) {
    this.module = module;
    this.bridgingDaoSessionProvider = bridgingDaoSessionProvider;
  }

  /**
   * The provider lookup precedes the module call, so a provider failure stops the request before
   * the module runs.
   */
  @Override
  public TourStopEntityDao get() {
    return provideTourStopEntityDao(module, bridgingDaoSessionProvider.get());
  }

  public static DaoModule_ProvideTourStopEntityDaoFactory create(
      DaoModule module, Provider<BridgingDaoSession> bridgingDaoSessionProvider) {
    return new DaoModule_ProvideTourStopEntityDaoFactory(module, bridgingDaoSessionProvider);
  }

  /**
   * Also usable directly with an explicit module and session.
   */
  public static TourStopEntityDao provideTourStopEntityDao(
      DaoModule instance, BridgingDaoSession bridgingDaoSession) {
    return Preconditions.checkNotNull(
        instance.provideTourStopEntityDao(bridgingDaoSession),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
