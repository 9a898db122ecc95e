package com.velvavo.supershield

import android.Manifest
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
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


/** Idles the main looper until the app's background work has made the condition true. */
fun waitFor(condition: () -> Boolean) {
    repeat(200) {
        idle()
        if (condition()) return
        Thread.sleep(25)
    }
    throw AssertionError("condition not met in 5 s")
}

/** Lays the list out, as the next frame does, and returns the row at position. */
fun RecyclerView.row(position: Int): View {
    measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
    layout(0, 0, 480, 4000)
    return findViewHolderForAdapterPosition(position)!!.itemView
}

/** Taps the row at position as a finger would, and lets the frame after it draw. */
fun RecyclerView.tapRow(position: Int) {
    row(position).performClick()
    row(0)
}

fun RecyclerView.rowTexts(position: Int): List<String> = texts(row(position))

/** The non-blank texts of the visible views under view, in layout order. */
fun texts(view: View): List<String> = when {
    view.visibility != View.VISIBLE -> emptyList()
    view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
    view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
    else -> emptyList()
}
