/*
 * Exposes the method that injects fields into a MainActivity instance.
 */
package com.velvavo.supershield;

public interface MainActivity_GeneratedInjector {
  void injectMainActivity(MainActivity mainActivity);
}
