/*
 * Declares one method that takes an AudioCleanActivity for dependency injection.
 */
package com.velvavo.supershield.module.clear.audio;

public interface AudioCleanActivity_GeneratedInjector {
  void injectAudioCleanActivity(AudioCleanActivity audioCleanActivity);
}
