/*
 * Declares one method that takes a VideoListActivity for dependency injection.
 */
package com.velvavo.supershield.module.clear.video;

public interface VideoListActivity_GeneratedInjector {
  void injectVideoListActivity(VideoListActivity videoListActivity);
}
