/*
 * Declares one method that takes a PhotoListActivity for dependency injection.
 */
package com.velvavo.supershield.module.clear.photo;

public interface PhotoListActivity_GeneratedInjector {
  void injectPhotoListActivity(PhotoListActivity photoListActivity);
}
