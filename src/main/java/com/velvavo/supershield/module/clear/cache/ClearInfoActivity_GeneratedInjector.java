/*
 * Declares one method that takes a ClearInfoActivity for dependency injection.
 */
package com.velvavo.supershield.module.clear.cache;

public interface ClearInfoActivity_GeneratedInjector {
  void injectClearInfoActivity(ClearInfoActivity clearInfoActivity);
}
