/*
 * Dagger factory that builds an ApiService by passing the Retrofit from its provider to the
 * module's provideApiService.
 */
package com.velvavo.supershield.net;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiFactory_ProvideApiServiceFactory implements Factory<ApiService> {
  private final ApiFactory module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiFactory_ProvideApiServiceFactory(ApiFactory module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ApiService get() {
    // Each get asks the provider for a Retrofit and calls the module again; this factory caches
    // nothing itself.
    return provideApiService(module, retrofitProvider.get());
  }

  public static ApiFactory_ProvideApiServiceFactory create(ApiFactory module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiFactory_ProvideApiServiceFactory(module, retrofitProvider);
  }

  public static ApiService provideApiService(ApiFactory instance, Retrofit retrofit) {
    // get and the static form share this not-null check on the module's result.
    return Preconditions.checkNotNullFromProvides(instance.provideApiService(retrofit));
  }
}
