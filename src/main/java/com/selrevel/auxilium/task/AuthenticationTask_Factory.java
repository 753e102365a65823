/*
 * Dagger factory for AuthenticationTask: get() builds a new task from the current MainActivity and
 * RestConfig providers.
 */
package com.selrevel.auxilium.task;

import com.selrevel.auxilium.MainActivity;
import com.selrevel.mobile.commons.data.api.conf.RestConfig;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthenticationTask_Factory implements Factory<AuthenticationTask> {
  private final Provider<MainActivity> mainActivityProvider;

  private final Provider<RestConfig> restConfigProvider;

  public AuthenticationTask_Factory(
      Provider<MainActivity> mainActivityProvider, Provider<RestConfig> restConfigProvider) {
    this.mainActivityProvider = mainActivityProvider;
    this.restConfigProvider = restConfigProvider;
  }

  /**
   * A new task is built on every call; no instance is cached.
   */
  @Override
  public AuthenticationTask get() {
    return newInstance(mainActivityProvider.get(), restConfigProvider.get());
  }

  public static AuthenticationTask_Factory create(
      Provider<MainActivity> mainActivityProvider, Provider<RestConfig> restConfigProvider) {
    return new AuthenticationTask_Factory(mainActivityProvider, restConfigProvider);
  }

  /**
   * Static constructor path Dagger can call without a factory instance.
   */
  public static AuthenticationTask newInstance(MainActivity mainActivity, RestConfig restConfig) {
    return new AuthenticationTask(mainActivity, restConfig);
  }
}
