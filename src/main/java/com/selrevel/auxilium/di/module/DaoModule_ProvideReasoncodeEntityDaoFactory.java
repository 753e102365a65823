/*
 * Serves ReasoncodeEntityDao to dependents: the factory keeps a DaoModule and a BridgingDaoSession
 * provider, and on each request combines them through the static provide method, which refuses a
 * null DAO.
 */
package com.selrevel.auxilium.di.module;

import com.selrevel.auxilium.data.db.dao.BridgingDaoSession;
import com.selrevel.mobile.commons.data.db.model.ReasoncodeEntityDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaoModule_ProvideReasoncodeEntityDaoFactory
    implements Factory<ReasoncodeEntityDao> {
  private final DaoModule module;

  /**
   * Queried once per get call, never during construction.
   */
  private final Provider<BridgingDaoSession> bridgingDaoSessionProvider;

  public DaoModule_ProvideReasoncodeEntityDaoFactory(
      DaoModule module, Provider<BridgingDaoSession> bridgingDaoSessionProvider) {
    this.module = module;
    this.bridgingDaoSessionProvider = bridgingDaoSessionProvider;
  }

  /**
   * Returns the DAO the module builds from the current session.
   */
  @Override
  public ReasoncodeEntityDao get() {
    return provideReasoncodeEntityDao(module, bridgingDaoSessionProvider.get());
  }

  public static DaoModule_ProvideReasoncodeEntityDaoFactory create(
      DaoModule module, Provider<BridgingDaoSession> bridgingDaoSessionProvider) {
    return new DaoModule_ProvideReasoncodeEntityDaoFactory(module, bridgingDaoSessionProvider);
  }

  /**
   * Callable directly with an explicit module and session; null from the module raises
   * NullPointerException.
   */
  public static ReasoncodeEntityDao provideReasoncodeEntityDao(
      DaoModule instance, BridgingDaoSession bridgingDaoSession) {
    return Preconditions.checkNotNull(
        instance.provideReasoncodeEntityDao(bridgingDaoSession),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
