/*
 * Builds ApiRepository objects for Dagger with the no-argument constructor. It then sets the mApi
 * field from the ApiService provider through ApiRepository_MembersInjector.
 */
package com.velvavo.supershield.net;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApiRepository_Factory implements Factory<ApiRepository> {
  private final Provider<ApiService> mApiProvider;

  public ApiRepository_Factory(Provider<ApiService> mApiProvider) {
    this.mApiProvider = mApiProvider;
  }

  @Override
  public ApiRepository get() {
    // mApi is still unset when the constructor runs, so ApiRepository cannot use it until the next
    // line assigns it.
    ApiRepository instance = newInstance();
    ApiRepository_MembersInjector.injectMApi(instance, mApiProvider.get());
    return instance;
  }

  public static ApiRepository_Factory create(Provider<ApiService> mApiProvider) {
    return new ApiRepository_Factory(mApiProvider);
  }

  public static ApiRepository newInstance() {
    return new ApiRepository();
  }
}
