/*
 * Builds TimetableEntityDao objects for injection from a DaoModule and a BridgingDaoSession
 * provider; get looks up the session, the module makes the DAO, and a null check stands between
 * module and caller.
 */
package com.selrevel.auxilium.di.module;

import com.selrevel.auxilium.data.db.dao.BridgingDaoSession;
import com.selrevel.mobile.commons.data.db.model.TimetableEntityDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaoModule_ProvideTimetableEntityDaoFactory
    implements Factory<TimetableEntityDao> {
  private final DaoModule module;

  /**
   * Not read until get runs, so constructing the factory does not request a session.
   */
  private final Provider<BridgingDaoSession> bridgingDaoSessionProvider;

  public DaoModule_ProvideTimetableEntityDaoFactory(
      DaoModule module, Provider<BridgingDaoSession> bridgingDaoSessionProvider) {
    this.module = module;
    this.bridgingDaoSessionProvider = bridgingDaoSessionProvider;
  }

  /**
   * One provider lookup and one module call per request.
   */
  @Override
  public TimetableEntityDao get() {
    return provideTimetableEntityDao(module, bridgingDaoSessionProvider.get());
  }

  public static DaoModule_ProvideTimetableEntityDaoFactory create(
      DaoModule module, Provider<BridgingDaoSession> bridgingDaoSessionProvider) {
    return new DaoModule_ProvideTimetableEntityDaoFactory(module, bridgingDaoSessionProvider);
  }

  /**
   * A null DAO triggers NullPointerException with this message.
   */
  public static TimetableEntityDao provideTimetableEntityDao(
      DaoModule instance, BridgingDaoSession bridgingDaoSession) {
    return Preconditions.checkNotNull(
        instance.provideTimetableEntityDao(bridgingDaoSession),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
