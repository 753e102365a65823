/*
 * Supplies RestPathEntityRelation objects by resolving a Context and passing it to
 * ApplicationModule.provideRestPathEntityRelation. get() resolves the Context on each call, and
 * the static method calls the module and rejects null. No result is cached, so the module is
 * consulted on every call.
 */
package com.selrevel.auxilium.di.module;

import android.content.Context;

import com.selrevel.mobile.commons.data.api.conf.RestPathEntityRelation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideRestPathEntityRelationFactory implements Factory<RestPathEntityRelation> {
  private final ApplicationModule module;


  /**
   * Held as a provider so the Context is resolved only when a relation is requested.
   */
  private final Provider<Context> contextProvider;

  public ApplicationModule_ProvideRestPathEntityRelationFactory(ApplicationModule module,
                                                                Provider<Context> contextProvider) {
    this.module = module;


    this.contextProvider = contextProvider;
  }

  @Override
  public RestPathEntityRelation get() {
    // Resolves the Context, then delegates to the static method for the module call and the null
    // check.
    return provideRestPathEntityRelation(module, contextProvider.get());
  }

  public static ApplicationModule_ProvideRestPathEntityRelationFactory create(ApplicationModule module,
                                                                              Provider<Context> contextProvider) {
    return new ApplicationModule_ProvideRestPathEntityRelationFactory(module, contextProvider);
  }

  public static RestPathEntityRelation provideRestPathEntityRelation(ApplicationModule instance, Context context) {
    // checkNotNull throws a NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(instance.provideRestPathEntityRelation(context), "Cannot return null from a non-@Nullable @Provides method");
  }

}
