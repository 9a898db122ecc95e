/*
 * Declares one method that takes an ApkCleanActivity for dependency injection.
 */
package com.velvavo.supershield.module.clear.apk;

public interface ApkCleanActivity_GeneratedInjector {
  void injectApkCleanActivity(ApkCleanActivity apkCleanActivity);
}
