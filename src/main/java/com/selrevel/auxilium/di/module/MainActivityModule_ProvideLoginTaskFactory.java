/*
 * Supplies a LoginTask to the main activity's graph. get resolves the activity and REST
 * configuration providers, then the static provideLoginTask passes them to
 * MainActivityModule.provideLoginTask, which constructs a new LoginTask. Since the providers are
 * resolved on every call and the module builds a new task each time, two get calls yield two
 * tasks.
 */
package com.selrevel.auxilium.di.module;

import com.selrevel.auxilium.MainActivity;
import com.selrevel.auxilium.task.LoginTask;
import com.selrevel.mobile.commons.data.api.conf.RestConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainActivityModule_ProvideLoginTaskFactory implements Factory<LoginTask> {
  private final MainActivityModule module;

  private final Provider<MainActivity> mainActivityProvider;

  private final Provider<RestConfig> restConfigProvider;

  public MainActivityModule_ProvideLoginTaskFactory(
      MainActivityModule module,
      Provider<MainActivity> mainActivityProvider,
      Provider<RestConfig> restConfigProvider) {
    this.module = module;
    this.mainActivityProvider = mainActivityProvider;
    this.restConfigProvider = restConfigProvider;
  }

  @Override
  public LoginTask get() {
    return provideLoginTask(module, mainActivityProvider.get(), restConfigProvider.get());
  }

  public static MainActivityModule_ProvideLoginTaskFactory create(
      MainActivityModule module,
      Provider<MainActivity> mainActivityProvider,
      Provider<RestConfig> restConfigProvider) {
    return new MainActivityModule_ProvideLoginTaskFactory(
        module, mainActivityProvider, restConfigProvider);
  }

  public static LoginTask provideLoginTask(
      MainActivityModule instance, MainActivity mainActivity, RestConfig restConfig) {
    // Wraps the module call so that a null result throws NullPointerException with the message
    // below instead of reaching the caller.
    return Preconditions.checkNotNull(
        instance.provideLoginTask(mainActivity, restConfig),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
