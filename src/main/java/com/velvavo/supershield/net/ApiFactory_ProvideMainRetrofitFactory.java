/*
 * Wraps ApiFactory.provideMainRetrofit as a Dagger Factory. Each get() call takes an OkHttpClient
 * from the provider and passes it to the module method, which builds the Retrofit instance.
 */
package com.velvavo.supershield.net;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class ApiFactory_ProvideMainRetrofitFactory implements Factory<Retrofit> {
  private final ApiFactory module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public ApiFactory_ProvideMainRetrofitFactory(ApiFactory module,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Retrofit get() {
    // Asks the provider for a client on every call, so any sharing of clients depends on how that
    // provider is scoped.
    return provideMainRetrofit(module, okHttpClientProvider.get());
  }

  public static ApiFactory_ProvideMainRetrofitFactory create(ApiFactory module,
      Provider<OkHttpClient> okHttpClientProvider) {
    return new ApiFactory_ProvideMainRetrofitFactory(module, okHttpClientProvider);
  }

  public static Retrofit provideMainRetrofit(ApiFactory instance, OkHttpClient okHttpClient) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null,
    // instead of letting null reach the code that needs Retrofit.
    return Preconditions.checkNotNullFromProvides(instance.provideMainRetrofit(okHttpClient));
  }
}
