/*
 * Builds PostLoginTask instances for dependency injection, pulling each of the four constructor
 * arguments from its own Provider. get asks every provider again on each call, so each call yields
 * a new task built from whatever the providers return at that moment. The static newInstance skips
 * the providers and calls the constructor directly.
 */
package com.selrevel.auxilium.task;

import com.selrevel.auxilium.MainActivity;
import com.selrevel.auxilium.data.TourManager;
import com.selrevel.mobile.commons.data.api.conf.RestConfig;
import com.selrevel.mobile.commons.data.api.conf.RestPathEntityRelation;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PostLoginTask_Factory implements Factory<PostLoginTask> {
  private final Provider<MainActivity> mainActivityProvider;

  private final Provider<RestPathEntityRelation> restPathEntityRelationProvider;

  private final Provider<RestConfig> restConfigProvider;

  private final Provider<TourManager> tourManagerProvider;

  public PostLoginTask_Factory(
      Provider<MainActivity> mainActivityProvider,
      Provider<RestPathEntityRelation> restPathEntityRelationProvider,
      Provider<RestConfig> restConfigProvider,
      Provider<TourManager> tourManagerProvider) {
    this.mainActivityProvider = mainActivityProvider;
    this.restPathEntityRelationProvider = restPathEntityRelationProvider;
    this.restConfigProvider = restConfigProvider;
    this.tourManagerProvider = tourManagerProvider;
  }

  @Override
  public PostLoginTask get() {
    return newInstance(
        mainActivityProvider.get(),
        restPathEntityRelationProvider.get(),
        restConfigProvider.get(),
        tourManagerProvider.get());
  }

  /**
   * Only wraps the four providers; none of them is called until get.
   */
  public static PostLoginTask_Factory create(
      Provider<MainActivity> mainActivityProvider,
      Provider<RestPathEntityRelation> restPathEntityRelationProvider,
      Provider<RestConfig> restConfigProvider,
      Provider<TourManager> tourManagerProvider) {
    return new PostLoginTask_Factory(
        mainActivityProvider, restPathEntityRelationProvider, restConfigProvider, tourManagerProvider);
  }

  /**
   * Passes the arguments straight through in the constructor's order: activity, path relation,
   * REST config, tour manager.
   */
  public static PostLoginTask newInstance(
      MainActivity mainActivity, RestPathEntityRelation restPathEntityRelation, RestConfig restConfig, TourManager tourManager) {
    return new PostLoginTask(
        mainActivity, restPathEntityRelation, restConfig, tourManager);
  }
}
