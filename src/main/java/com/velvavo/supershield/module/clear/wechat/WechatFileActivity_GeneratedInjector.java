/*
 * Declares one method that takes a WechatFileActivity for dependency injection.
 */
package com.velvavo.supershield.module.clear.wechat;

public interface WechatFileActivity_GeneratedInjector {
  void injectWechatFileActivity(WechatFileActivity wechatFileActivity);
}
