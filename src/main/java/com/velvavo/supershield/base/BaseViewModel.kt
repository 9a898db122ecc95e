/*
 * Base view model that holds a loading flag and a request error as LiveData, which screens can
 * post to and observe.
 */
package com.velvavo.supershield.base

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

open class BaseViewModel : ViewModel() {

    private val loading = MutableLiveData<Boolean>()

    private val requestError = MutableLiveData<Throwable>()

    fun isLoading(): MutableLiveData<Boolean> = loading

    fun getRequestError(): MutableLiveData<Throwable> = requestError
}
