/*
 * Produces LocationEntityDao objects for injection by delegating to DaoModule with a session taken
 * from an injected provider; the factory itself holds only those two references and no cached DAO.
 */
package com.selrevel.auxilium.di.module;

import com.selrevel.auxilium.data.db.dao.BridgingDaoSession;
import com.selrevel.auxilium.data.db.model.LocationEntityDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaoModule_ProvideLocationEntityDaoFactory
    implements Factory<LocationEntityDao> {
  private final DaoModule module;

  private final Provider<BridgingDaoSession> bridgingDaoSessionProvider;

  public DaoModule_ProvideLocationEntityDaoFactory(
      DaoModule module, Provider<BridgingDaoSession> bridgingDaoSessionProvider) {
    this.module = module;
    this.bridgingDaoSessionProvider = bridgingDaoSessionProvider;
  }

  /**
   * The session is fetched before the module method runs, so a failure in the provider surfaces
   * here before the module is touched.
   */
  @Override
  public LocationEntityDao get() {
    return provideLocationEntityDao(module, bridgingDaoSessionProvider.get());
  }

  public static DaoModule_ProvideLocationEntityDaoFactory create(
      DaoModule module, Provider<BridgingDaoSession> bridgingDaoSessionProvider) {
    return new DaoModule_ProvideLocationEntityDaoFactory(module, bridgingDaoSessionProvider);
  }

  /**
   * Throws NullPointerException if the module returns null.
   */
  public static LocationEntityDao provideLocationEntityDao(
      DaoModule instance, BridgingDaoSession bridgingDaoSession) {
    return Preconditions.checkNotNull(
        instance.provideLocationEntityDao(bridgingDaoSession),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
