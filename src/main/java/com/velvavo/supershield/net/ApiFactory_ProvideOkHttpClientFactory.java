/*
 * Wraps ApiFactory.provideOkHttpClient as a Dagger Factory. Each get() call calls the module
 * method again and rejects a null result.
 */
package com.velvavo.supershield.net;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

public final class ApiFactory_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  private final ApiFactory module;

  public ApiFactory_ProvideOkHttpClientFactory(ApiFactory module) {
    this.module = module;
  }

  @Override
  public OkHttpClient get() {
    return provideOkHttpClient(module);
  }

  public static ApiFactory_ProvideOkHttpClientFactory create(ApiFactory module) {
    return new ApiFactory_ProvideOkHttpClientFactory(module);
  }

  /**
   * The null check here turns a null from the module into an immediate NullPointerException.
   */
  public static OkHttpClient provideOkHttpClient(ApiFactory instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideOkHttpClient());
  }
}
