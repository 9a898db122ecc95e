package com.velvavo.supershield

import android.Manifest
import android.content.Intent
import com.velvavo.supershield.module.home.HomeFragment
import com.velvavo.supershield.utils.SpUtils
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

val app get() = RuntimeEnvironment.getApplication()

/** Starts the app from its launcher activity, with the agreement already accepted unless told. */
fun launchMain(agreed: Boolean = true): MainActivity {
    if (agreed) SpUtils.put("key_agreement_state", true)
    return Robolectric.buildActivity(MainActivity::class.java).setup().get().also { idle() }
}

fun MainActivity.home() = supportFragmentManager.fragments.first { it is HomeFragment } as HomeFragment

fun grantStorage() = shadowOf(app).grantPermissions(
    Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE
)

/** The next activity that the app asked Android to start, or null. */
fun nextStarted(): Intent? = shadowOf(app).nextStartedActivity

/** Runs what the main looper has due after the given time, as the delayed UI updates need. */
fun idle(millis: Long = 0) = ShadowLooper.idleMainLooper(millis, TimeUnit.MILLISECONDS)

