/*
 * Declares one method that takes a WifiHistoryActivity for dependency injection.
 */
package com.velvavo.supershield.module.wifi;

public interface WifiHistoryActivity_GeneratedInjector {
  void injectWifiHistoryActivity(WifiHistoryActivity wifiHistoryActivity);
}
