package com.velvavo.supershield;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

/**
 * The application. It builds the Dagger component from App_HiltComponents, injects itself through
 * App_GeneratedInjector and hands the component to the activities and fragments that ask for it.
 */
public class App extends Application implements GeneratedComponentManagerHolder {

  @SuppressLint("StaticFieldLeak")
  public static Context context;

  private final ApplicationComponentManager componentManager = new ApplicationComponentManager(
      () -> DaggerApp_HiltComponents_SingletonC.builder()
          .applicationContextModule(new ApplicationContextModule(this))
          .build());

  @Override
  public void onCreate() {
    context = this;
    ((App_GeneratedInjector) generatedComponent()).injectApp(this);
    super.onCreate();
  }

  @Override
  public ApplicationComponentManager componentManager() {
    return componentManager;
  }

  @Override
  public Object generatedComponent() {
    return componentManager.generatedComponent();
  }
}
