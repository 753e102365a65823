/*
 * Supplies TourinstanceEntityDao to the graph: it keeps a DaoModule and a BridgingDaoSession
 * provider, and each get combines a freshly resolved session with the module through a static
 * helper that forbids a null result.
 */
package com.selrevel.auxilium.di.module;

import com.selrevel.auxilium.data.db.dao.BridgingDaoSession;
import com.selrevel.mobile.commons.data.db.model.TourinstanceEntityDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaoModule_ProvideTourinstanceEntityDaoFactory
    implements Factory<TourinstanceEntityDao> {
  private final DaoModule module;

  /**
   * Read only inside get.
   */
  private final Provider<BridgingDaoSession> bridgingDaoSessionProvider;

  public DaoModule_ProvideTourinstanceEntityDaoFactory(
      DaoModule module, Provider<BridgingDaoSession> bridgingDaoSessionProvider) {
    this.module = module;
    this.bridgingDaoSessionProvider = bridgingDaoSessionProvider;
  }

  /**
   * No memoisation; repeated calls rerun both the provider and the module.
   */
  @Override
  public TourinstanceEntityDao get() {
    return provideTourinstanceEntityDao(module, bridgingDaoSessionProvider.get());
  }

  /**
   * Same as the public constructor.
   */
  public static DaoModule_ProvideTourinstanceEntityDaoFactory create(
      DaoModule module, Provider<BridgingDaoSession> bridgingDaoSessionProvider) {
    return new DaoModule_ProvideTourinstanceEntityDaoFactory(module, bridgingDaoSessionProvider);
  }

  /**
   * Throws NullPointerException with the message below when the module returns null.
   */
  public static TourinstanceEntityDao provideTourinstanceEntityDao(
      DaoModule instance, BridgingDaoSession bridgingDaoSession) {
    return Preconditions.checkNotNull(
        instance.provideTourinstanceEntityDao(bridgingDaoSession),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
