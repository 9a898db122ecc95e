/*
 * Declares one method that takes a SettingFragment for dependency injection.
 */
package com.velvavo.supershield.module.setting;

public interface SettingFragment_GeneratedInjector {
  void injectSettingFragment(SettingFragment settingFragment);
}
