/*
 * Provides ServiceTemplateEntityDao on request: the factory stores a DaoModule plus a session
 * provider, get resolves the session, and the static helper calls provideServiceTemplateEntityDao
 * and enforces a non-null result.
 */
package com.selrevel.auxilium.di.module;

import com.selrevel.auxilium.data.db.dao.BridgingDaoSession;
import com.selrevel.auxilium.data.db.model.ServiceTemplateEntityDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaoModule_ProvideServiceTemplateEntityDaoFactory
    implements Factory<ServiceTemplateEntityDao> {
  /**
   * Instance whose provideServiceTemplateEntityDao builds the DAO; any state it holds is shared by
   * every get call on this factory.
   */
  private final DaoModule module;

  private final Provider<BridgingDaoSession> bridgingDaoSessionProvider;

  public DaoModule_ProvideServiceTemplateEntityDaoFactory(
      DaoModule module, Provider<BridgingDaoSession> bridgingDaoSessionProvider) {
    this.module = module;
    this.bridgingDaoSessionProvider = bridgingDaoSessionProvider;
  }

  /**
   * The session lookup happens before the module call on every invocation.
   */
  @Override
  public ServiceTemplateEntityDao get() {
    return provideServiceTemplateEntityDao(module, bridgingDaoSessionProvider.get());
  }

  public static DaoModule_ProvideServiceTemplateEntityDaoFactory create(
      DaoModule module, Provider<BridgingDaoSession> bridgingDaoSessionProvider) {
    return new DaoModule_ProvideServiceTemplateEntityDaoFactory(
        module, bridgingDaoSessionProvider);
  }

  /**
   * Null from the module throws NullPointerException with the message below.
   */
  public static ServiceTemplateEntityDao provideServiceTemplateEntityDao(
      DaoModule instance, BridgingDaoSession bridgingDaoSession) {
    return Preconditions.checkNotNull(
        instance.provideServiceTemplateEntityDao(bridgingDaoSession),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
