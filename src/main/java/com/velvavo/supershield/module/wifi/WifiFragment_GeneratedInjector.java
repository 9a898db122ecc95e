/*
 * Declares one method that takes a WifiFragment for dependency injection.
 */
package com.velvavo.supershield.module.wifi;

public interface WifiFragment_GeneratedInjector {
  void injectWifiFragment(WifiFragment wifiFragment);
}
