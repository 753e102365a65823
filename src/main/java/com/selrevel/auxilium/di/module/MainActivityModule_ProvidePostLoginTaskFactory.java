/*
 * Supplies a PostLoginTask to the main activity's graph from four dependencies: the activity, the
 * path/entity relation, the REST configuration and the tour manager. get resolves each provider
 * and hands the values, with the stored module, to the static providePostLoginTask, which calls
 * MainActivityModule.providePostLoginTask. That method constructs a new task, so each get yields a
 * separate instance that shares whatever the providers return.
 */
package com.selrevel.auxilium.di.module;

import com.selrevel.auxilium.MainActivity;
import com.selrevel.auxilium.data.TourManager;
import com.selrevel.auxilium.task.PostLoginTask;
import com.selrevel.mobile.commons.data.api.conf.RestConfig;
import com.selrevel.mobile.commons.data.api.conf.RestPathEntityRelation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainActivityModule_ProvidePostLoginTaskFactory
    implements Factory<PostLoginTask> {
  private final MainActivityModule module;

  private final Provider<MainActivity> mainActivityProvider;

  private final Provider<RestPathEntityRelation> restPathEntityRelationProvider;

  private final Provider<RestConfig> restConfigProvider;

  private final Provider<TourManager> tourManagerProvider;

  /**
   * Only stores the module and the providers. Both this constructor and create leave all
   * resolution to get.
   */
  public MainActivityModule_ProvidePostLoginTaskFactory(
      MainActivityModule module,
      Provider<MainActivity> mainActivityProvider,
      Provider<RestPathEntityRelation> restPathEntityRelationProvider,
      Provider<RestConfig> restConfigProvider,
      Provider<TourManager> tourManagerProvider) {
    this.module = module;
    this.mainActivityProvider = mainActivityProvider;
    this.restPathEntityRelationProvider = restPathEntityRelationProvider;
    this.restConfigProvider = restConfigProvider;
    this.tourManagerProvider = tourManagerProvider;
  }

  @Override
  public PostLoginTask get() {
    // Providers are called in this order. If one throws, the ones after it are not called and no
    // task is built.
    return providePostLoginTask(
        module,
        mainActivityProvider.get(),
        restPathEntityRelationProvider.get(),
        restConfigProvider.get(),
        tourManagerProvider.get());
  }

  public static MainActivityModule_ProvidePostLoginTaskFactory create(
      MainActivityModule module,
      Provider<MainActivity> mainActivityProvider,
      Provider<RestPathEntityRelation> restPathEntityRelationProvider,
      Provider<RestConfig> restConfigProvider,
      Provider<TourManager> tourManagerProvider) {
    return new MainActivityModule_ProvidePostLoginTaskFactory(
        module,
        mainActivityProvider,
        restPathEntityRelationProvider,
        restConfigProvider,
        tourManagerProvider);
  }

  public static PostLoginTask providePostLoginTask(
      MainActivityModule instance,
      MainActivity mainActivity,
      RestPathEntityRelation restPathEntityRelation,
      RestConfig restConfig,
      TourManager tourManager) {
    // A null from the module becomes a NullPointerException carrying this message, so get never
    // hands out null.
    return Preconditions.checkNotNull(
        instance.providePostLoginTask(
            mainActivity, restPathEntityRelation, restConfig, tourManager),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
