/*
 * Registers WifiViewModel with Hilt's view-model lookup through two Dagger modules. One binds the
 * class into a map, and the other adds the same string key to a key set.
 */
package com.velvavo.supershield.module.wifi;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class WifiViewModel_HiltModules {
  private WifiViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Adds WifiViewModel to the ViewModel map under its fully qualified class name as the string
     * key.
     */
    @Binds
    @IntoMap
    @StringKey("com.velvavo.supershield.module.wifi.WifiViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(WifiViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.velvavo.supershield.module.wifi.WifiViewModel";
    }
  }
}
