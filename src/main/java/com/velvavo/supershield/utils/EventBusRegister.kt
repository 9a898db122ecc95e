package com.velvavo.supershield.utils

/**
 * 标识需要注册EventBus的类
 */

@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.RUNTIME)
annotation class EventBusRegister
