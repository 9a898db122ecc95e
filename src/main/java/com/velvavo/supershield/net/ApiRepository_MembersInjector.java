/*
 * Sets the mApi field of an ApiRepository. It works either through injectMembers with a stored
 * provider, or through the static injectMApi setter that ApiRepository_Factory calls.
 */
package com.velvavo.supershield.net;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ApiRepository_MembersInjector implements MembersInjector<ApiRepository> {
  private final Provider<ApiService> mApiProvider;

  public ApiRepository_MembersInjector(Provider<ApiService> mApiProvider) {
    this.mApiProvider = mApiProvider;
  }

  public static MembersInjector<ApiRepository> create(Provider<ApiService> mApiProvider) {
    return new ApiRepository_MembersInjector(mApiProvider);
  }

  @Override
  public void injectMembers(ApiRepository instance) {
    injectMApi(instance, mApiProvider.get());
  }

  /**
   * Direct field assignment requires mApi to be visible in this package, and it stores whatever
   * value it is given.
   */
  public static void injectMApi(ApiRepository instance, ApiService mApi) {
    instance.mApi = mApi;
  }
}
