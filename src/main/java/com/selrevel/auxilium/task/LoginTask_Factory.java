/*
 * Dagger factory for LoginTask: get() builds a new task from the current MainActivity and
 * RestConfig providers.
 */
package com.selrevel.auxilium.task;

import com.selrevel.auxilium.MainActivity;
import com.selrevel.mobile.commons.data.api.conf.RestConfig;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginTask_Factory implements Factory<LoginTask> {
  private final Provider<MainActivity> mainActivityProvider;

  private final Provider<RestConfig> restConfigProvider;

  public LoginTask_Factory(
      Provider<MainActivity> mainActivityProvider, Provider<RestConfig> restConfigProvider) {
    this.mainActivityProvider = mainActivityProvider;
    this.restConfigProvider = restConfigProvider;
  }

  /**
   * No instance is cached; each call returns a new task.
   */
  @Override
  public LoginTask get() {
    return newInstance(mainActivityProvider.get(), restConfigProvider.get());
  }

  public static LoginTask_Factory create(
      Provider<MainActivity> mainActivityProvider, Provider<RestConfig> restConfigProvider) {
    return new LoginTask_Factory(mainActivityProvider, restConfigProvider);
  }

  /**
   * Static constructor path Dagger can call without a factory instance.
   */
  public static LoginTask newInstance(MainActivity mainActivity, RestConfig restConfig) {
    return new LoginTask(mainActivity, restConfig);
  }
}
