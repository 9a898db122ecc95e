/*
 * Supplies WechatViewModel instances to Dagger through one shared factory object that needs no
 * inputs, so each get() call builds a fresh view model.
 */
package com.velvavo.supershield.module.clear.wechat;

import dagger.internal.Factory;

public final class WechatViewModel_Factory implements Factory<WechatViewModel> {
  @Override
  public WechatViewModel get() {
    return newInstance();
  }

  public static WechatViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static WechatViewModel newInstance() {
    return new WechatViewModel();
  }

  /**
   * The holder class is initialized only when create() first reads INSTANCE, and JVM class
   * initialization ensures just one factory exists.
   */
  private static final class InstanceHolder {
    private static final WechatViewModel_Factory INSTANCE = new WechatViewModel_Factory();
  }
}
