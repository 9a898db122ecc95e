/*
 * Boots the app the way a home-screen tap would and captures its first screen. The launch intent
 * comes from the package manager, and the activity is built and set up from it. The main looper is
 * then idled so posted work runs before the window is read. The screen is drawn first and any
 * showing dialog on top of it, so the PNG matches what a user sees.
 */
package com.velvavo.supershield

import android.graphics.Bitmap
import android.graphics.Canvas
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import java.io.File

/**
 * The start command (see README): launches the manifest's launcher activity as Android would,
 * prints the texts of the first screen and writes target/screenshot.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LaunchApp {

    @Test
    fun launch() {
        val context = RuntimeEnvironment.getApplication()
        // Resolves the activity from the manifest's launcher entry; the !! fails the run if the
        // package declares no launcher activity.
        val intent = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
        // The activity class is loaded by name from the intent's component and is given that same
        // intent, so it sees the action and extras a real launch passes.
        val activity = Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<android.app.Activity>, intent)
            .setup().get()
        ShadowLooper.idleMainLooper()
        val root = activity.window.decorView
        println("Launched ${activity.javaClass.name}; the screen shows:")
        texts(root).forEach { println("  $it") }
        // Lays the decor view out again at its current size so drawing uses final bounds; a zero
        // width or height here would make createBitmap throw.
        root.layout(0, 0, root.width, root.height)
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        root.draw(canvas)
        // Only the most recent dialog is drawn, and only while it is still showing. It is centred
        // by shifting the canvas by half the size difference: a 1080x1920 screen and a 900x600
        // dialog shift by (90, 660).
        ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView?.let { dialog ->
            println("and a dialog over it:")
            texts(dialog).forEach { println("  $it") }
            canvas.translate((root.width - dialog.width) / 2f, (root.height - dialog.height) / 2f)
            dialog.draw(canvas)
        }
        val file = File("target/screenshot.png")
        // The target directory must already exist, because outputStream does not create parent
        // folders.
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screenshot: ${file.absolutePath}")
    }
}
