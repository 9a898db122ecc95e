/*
 * Fills in the client and uploadManager fields of an existing WifiViewModel. Callers either use
 * injectMembers with stored providers, or use the static setters with values they already have, as
 * WifiViewModel_Factory does.
 */
package com.velvavo.supershield.module.wifi;

import com.qiniu.android.storage.UploadManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class WifiViewModel_MembersInjector implements MembersInjector<WifiViewModel> {
  private final Provider<OkHttpClient> clientProvider;

  private final Provider<UploadManager> uploadManagerProvider;

  public WifiViewModel_MembersInjector(Provider<OkHttpClient> clientProvider,
      Provider<UploadManager> uploadManagerProvider) {
    this.clientProvider = clientProvider;
    this.uploadManagerProvider = uploadManagerProvider;
  }

  public static MembersInjector<WifiViewModel> create(
      Provider<OkHttpClient> clientProvider, Provider<UploadManager> uploadManagerProvider) {
    return new WifiViewModel_MembersInjector(clientProvider, uploadManagerProvider);
  }

  /**
   * Gets a fresh value from each provider on every call, setting the client first and then the
   * upload manager.
   */
  @Override
  public void injectMembers(WifiViewModel instance) {
    injectClient(instance, clientProvider.get());
    injectUploadManager(instance, uploadManagerProvider.get());
  }

  /**
   * Writes the field directly, so WifiViewModel.client must be reachable from this package and
   * cannot be private.
   */
  public static void injectClient(WifiViewModel instance, OkHttpClient client) {
    instance.client = client;
  }

  /**
   * Like injectClient, this assigns the field without checks, so a null argument is stored as-is.
   */
  public static void injectUploadManager(WifiViewModel instance, UploadManager uploadManager) {
    instance.uploadManager = uploadManager;
  }
}
