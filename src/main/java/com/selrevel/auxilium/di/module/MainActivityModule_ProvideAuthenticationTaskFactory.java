/*
 * Supplies an AuthenticationTask to the main activity's graph. Each get call resolves the
 * MainActivity and RestConfig providers and passes both, with the stored MainActivityModule, to
 * its provideAuthenticationTask method, which builds a new task from them. create and the
 * constructor only store references, so nothing is resolved until get.
 */
package com.selrevel.auxilium.di.module;

import com.selrevel.auxilium.MainActivity;
import com.selrevel.auxilium.task.AuthenticationTask;
import com.selrevel.mobile.commons.data.api.conf.RestConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainActivityModule_ProvideAuthenticationTaskFactory implements Factory<AuthenticationTask> {
  private final MainActivityModule module;

  private final Provider<MainActivity> mainActivityProvider;

  private final Provider<RestConfig> restConfigProvider;

  public MainActivityModule_ProvideAuthenticationTaskFactory(
      MainActivityModule module,
      Provider<MainActivity> mainActivityProvider,
      Provider<RestConfig> restConfigProvider) {
    this.module = module;
    this.mainActivityProvider = mainActivityProvider;
    this.restConfigProvider = restConfigProvider;
  }

  @Override
  public AuthenticationTask get() {
    return provideAuthenticationTask(
        module, mainActivityProvider.get(), restConfigProvider.get());
  }

  public static MainActivityModule_ProvideAuthenticationTaskFactory create(
      MainActivityModule module,
      Provider<MainActivity> mainActivityProvider,
      Provider<RestConfig> restConfigProvider) {
    return new MainActivityModule_ProvideAuthenticationTaskFactory(
        module, mainActivityProvider, restConfigProvider);
  }

  public static AuthenticationTask provideAuthenticationTask(
      MainActivityModule instance, MainActivity mainActivity, RestConfig restConfig) {
    // checkNotNull makes a null from the module fail at once with NullPointerException and this
    // message. A non-null task is returned as is.
    return Preconditions.checkNotNull(
        instance.provideAuthenticationTask(mainActivity, restConfig),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
