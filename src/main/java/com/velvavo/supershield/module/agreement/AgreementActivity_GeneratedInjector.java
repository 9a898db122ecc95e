/*
 * Declares one method that takes an AgreementActivity for dependency injection.
 */
package com.velvavo.supershield.module.agreement;

public interface AgreementActivity_GeneratedInjector {
  void injectAgreementActivity(AgreementActivity agreementActivity);
}
