/*
 * View model for the home tab; it adds nothing to the base.
 */
package com.velvavo.supershield.module.home

import com.velvavo.supershield.base.BaseViewModel

class HomeViewModel : BaseViewModel()
