/*
 * Builds WifiViewModel objects for Dagger in two stages. The ApiRepository goes through the
 * constructor, and the OkHttpClient and UploadManager are then set as fields through
 * WifiViewModel_MembersInjector. Each get() call asks all three providers for a value.
 */
package com.velvavo.supershield.module.wifi;

import com.velvavo.supershield.net.ApiRepository;
import com.qiniu.android.storage.UploadManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class WifiViewModel_Factory implements Factory<WifiViewModel> {
  private final Provider<ApiRepository> mRepositoryProvider;

  private final Provider<OkHttpClient> clientProvider;

  private final Provider<UploadManager> uploadManagerProvider;

  public WifiViewModel_Factory(Provider<ApiRepository> mRepositoryProvider,
      Provider<OkHttpClient> clientProvider, Provider<UploadManager> uploadManagerProvider) {
    this.mRepositoryProvider = mRepositoryProvider;
    this.clientProvider = clientProvider;
    this.uploadManagerProvider = uploadManagerProvider;
  }

  @Override
  public WifiViewModel get() {
    // The client and upload manager are assigned only after the constructor returns, so
    // WifiViewModel's constructor cannot use either field yet.
    WifiViewModel instance = newInstance(mRepositoryProvider.get());
    WifiViewModel_MembersInjector.injectClient(instance, clientProvider.get());
    WifiViewModel_MembersInjector.injectUploadManager(instance, uploadManagerProvider.get());
    return instance;
  }

  public static WifiViewModel_Factory create(Provider<ApiRepository> mRepositoryProvider,
      Provider<OkHttpClient> clientProvider, Provider<UploadManager> uploadManagerProvider) {
    return new WifiViewModel_Factory(mRepositoryProvider, clientProvider, uploadManagerProvider);
  }

  /**
   * Builds the view model with only the repository, leaving client and uploadManager unset for the
   * caller to fill in.
   */
  public static WifiViewModel newInstance(ApiRepository mRepository) {
    return new WifiViewModel(mRepository);
  }
}
