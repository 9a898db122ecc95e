package com.velvavo.supershield.app;

import com.qiniu.android.storage.UploadManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideAMapLocationClientFactory implements Factory<UploadManager> {
  private final AppModule module;

  public AppModule_ProvideAMapLocationClientFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public UploadManager get() {
    return provideAMapLocationClient(module);
  }

  public static AppModule_ProvideAMapLocationClientFactory create(AppModule module) {
    return new AppModule_ProvideAMapLocationClientFactory(module);
  }

  /**
   * A null from the module method fails here with a NullPointerException instead of being
   * injected; get() and this static form share that check.
   */
  public static UploadManager provideAMapLocationClient(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideAMapLocationClient());
  }
}
