/*
 * Exposes the method that fills injectable fields of the App instance.
 */
package com.velvavo.supershield;

public interface App_GeneratedInjector {
  void injectApp(App app);
}
