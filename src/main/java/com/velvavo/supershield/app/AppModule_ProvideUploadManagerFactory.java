/*
 * Supplies an UploadManager to Dagger: each get() asks the held AppModule again through the static
 * provideUploadManager, so nothing is cached here.
 */
package com.velvavo.supershield.app;

import com.qiniu.android.storage.UploadManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideUploadManagerFactory implements Factory<UploadManager> {
  private final AppModule module;

  public AppModule_ProvideUploadManagerFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public UploadManager get() {
    return provideUploadManager(module);
  }

  public static AppModule_ProvideUploadManagerFactory create(AppModule module) {
    return new AppModule_ProvideUploadManagerFactory(module);
  }

  public static UploadManager provideUploadManager(AppModule instance) {
    // checkNotNullFromProvides throws rather than letting a null from the module reach whatever is
    // injected.
    return Preconditions.checkNotNullFromProvides(instance.provideUploadManager());
  }
}
