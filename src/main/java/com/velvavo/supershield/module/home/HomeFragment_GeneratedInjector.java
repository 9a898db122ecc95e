/*
 * Declares one method that takes a HomeFragment for dependency injection.
 */
package com.velvavo.supershield.module.home;

public interface HomeFragment_GeneratedInjector {
  void injectHomeFragment(HomeFragment homeFragment);
}
