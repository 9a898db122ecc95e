/*
 * Drives the photo, small-photo, video, APK and audio clean screens against TestMediaStore. Each
 * test first names media rows, most backed by real files in the app's external files dir. It then
 * opens the screen through the intent the main activity fired and checks rows, the selection count
 * in the clean button's label, and deletion on disk. Finally it checks the list after the delayed
 * refresh. Audio is opened through its static launch helper rather than a Home view.
 */
package com.velvavo.supershield

import android.content.ContentValues
import android.media.MediaMetadataRetriever
import android.provider.MediaStore
import android.view.View
import com.velvavo.supershield.module.clear.apk.ApkCleanActivity
import com.velvavo.supershield.module.clear.audio.AudioCleanActivity
import com.velvavo.supershield.module.clear.photo.PhotoListActivity
import com.velvavo.supershield.module.clear.video.VideoListActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowMediaMetadataRetriever
import java.io.File
import java.text.SimpleDateFormat
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class MediaListsTest {

    /**
     * Read on each use so it resolves against the app of the running test.
     */
    private val dir get() = app.getExternalFilesDir(null)!!

    @Before
    fun setUp() {
        // The provider is registered and storage granted before any test opens a screen, so both
        // are in place when the screens list media.
        TestMediaStore.register()
        grantStorage()
    }

    /**
     * Clicks the Home view chosen by entry and builds activity A from the intent the main activity
     * asked to start, so the screen gets the same extras a real tap gives. The looper is idled
     * after setup so posted loading finishes.
     */
    private inline fun <reified A : android.app.Activity> openFromHome(entry: (com.velvavo.supershield.databinding.FragmentHomeBinding) -> View): A {
        entry(launchMain().home().mViewBinding).performClick()
        return Robolectric.buildActivity(A::class.java, nextStarted()).setup().get().also { idle() }
    }

    /**
     * The mime type follows the extension: .png gives image/png, and anything else gives
     * image/jpeg.
     */
    private fun image(name: String, size: Int) = TestMediaStore.add(
        MediaStore.Images.Media.EXTERNAL_CONTENT_URI, File(dir, name), size,
        ContentValues().apply { put("mime_type", if (name.endsWith(".png")) "image/png" else "image/jpeg") }
    )

    @Test
    fun photosAreListedByFolderSelectedAndDeleted() {
        // Three images in two folders, of 1000, 80 000 and 2000 bytes.
        val photos = listOf(image("a/one.jpg", 1000), image("a/two.png", 80_000), image("b/three.jpg", 2000))
        val activity = openFromHome<PhotoListActivity> { it.viewPhoto }
        val binding = activity.mViewBinding
        // All three are listed, and the empty hint stays hidden.
        assertEquals(3, binding.rvPhotoList.adapter!!.itemCount)
        assertEquals(View.GONE, binding.tvListEmpty.visibility)

        // One tapped row shows up in the button label as a count of 1.
        binding.rvPhotoList.tapRow(0)
        assertEquals("一键清理(1 张)", binding.btnCleanPhoto.text.toString())
        binding.btnCleanPhoto.performClick()
        // Once the selected photo is deleted and the list redraws, the new first row is shown
        // unticked.
        assertFalse(binding.rvPhotoList.row(0).findViewById<android.widget.CheckBox>(R.id.cb_photo).isChecked)
        // Ticking select all selects the two photos left, and the box's text switches to its
        // inverse label.
        binding.cbSelectAll.isChecked = true
        assertEquals("一键清理(2 张)", binding.btnCleanPhoto.text.toString())
        assertEquals("反选", binding.cbSelectAll.text.toString())
        binding.btnCleanPhoto.performClick()
        // The files are already gone before the looper runs.
        assertTrue(photos.none { it.exists() })
        // The 4 s idle runs the delayed refresh, after which the list is empty and the loading
        // view is hidden.
        idle(4000)
        assertEquals(0, binding.rvPhotoList.adapter!!.itemCount)
        assertEquals(View.GONE, binding.loading.root.visibility)
    }

    @Test
    fun smallPhotosListOnlyImagesUpTo50KiB() {
        // 51 200 bytes, exactly on the limit, is listed; 51 201 bytes and the 200 000-byte PNG are
        // not.
        image("a/small.jpg", 50 * 1024)
        image("a/big.jpg", 50 * 1024 + 1)
        image("b/huge.png", 200_000)
        val binding = openFromHome<PhotoListActivity> { it.clLowPhoto }.mViewBinding
        val adapter = binding.rvPhotoList.adapter as com.velvavo.supershield.module.clear.photo.PhotoAdapter
        // The adapter's list holds absolute paths, and only the one small file remains in it.
        assertEquals(listOf(File(dir, "a/small.jpg").absolutePath), adapter.list)
    }

    @Test
    fun emptyListsShowTheHintAndDeleteNothing() {
        val binding = openFromHome<PhotoListActivity> { it.viewPhoto }.mViewBinding
        assertEquals(View.VISIBLE, binding.tvListEmpty.visibility)
        assertEquals(View.GONE, binding.rvPhotoList.visibility)
        // Cleaning an empty list does not leave the loading view showing.
        binding.btnCleanPhoto.performClick()
        assertEquals(View.GONE, binding.loading.root.visibility)

        // A fresh screen is opened over the added photo; with nothing ticked, cleaning must keep
        // the file.
        val kept = image("c/kept.jpg", 1000)
        val photos = openFromHome<PhotoListActivity> { it.viewPhoto }.mViewBinding
        photos.btnCleanPhoto.performClick()
        assertTrue(kept.exists())
        assertEquals(View.GONE, photos.loading.root.visibility)
    }

    /**
     * Names a 3000-byte video with duration and resolution columns. It also gives Robolectric's
     * metadata retriever the duration for that path, so either source yields it.
     */
    private fun video(name: String, millis: Long): File {
        val file = TestMediaStore.add(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, File(dir, name), 3000,
            ContentValues().apply { put("duration", millis); put("resolution", "640x480") })
        ShadowMediaMetadataRetriever.addMetadata(file.absolutePath, MediaMetadataRetriever.METADATA_KEY_DURATION, millis.toString())
        return file
    }

    @Test
    fun videosShowTheirDurationsAndAreDeleted() {
        val clip = video("v/clip.mp4", 125_000)
        val film = video("v/film.mp4", 3_725_000)
        // The row stays in MediaStore but its file is removed, and the list is expected to leave
        // it out.
        video("v/gone.mp4", 1000).delete()
        val binding = openFromHome<VideoListActivity> { it.viewVideo }.mViewBinding
        val list = binding.rvVideoList
        assertEquals(2, list.adapter!!.itemCount)
        // 125 000 ms is 2 min 5 s, shown as "02:05"; 3 725 000 ms is 1 h 2 min 5 s, shown as
        // "1:02:05". Row order is not fixed, so the texts are compared as a set.
        assertEquals(setOf("02:05", "1:02:05"), (0..1).map { list.rowTexts(it).single() }.toSet())

        // The second row's texts are kept to check that, once row 0 is deleted, that row moves up
        // to position 0.
        val second = list.rowTexts(1)
        list.tapRow(0)
        assertEquals("一键清理(1 条)", binding.btnCleanVideo.text.toString())
        binding.btnCleanVideo.performClick()
        assertEquals(second, list.rowTexts(0))
        binding.cbSelectAll.isChecked = true
        // Select all counts only the one video left after the first clean.
        assertEquals("一键清理(1 条)", binding.btnCleanVideo.text.toString())
        binding.btnCleanVideo.performClick()
        assertFalse(clip.exists() || film.exists())
        idle(4000)
        assertEquals(0, list.adapter!!.itemCount)
    }

    /** Builds a real APK with the build's aapt, labelled and with an icon. */
    private fun apk(file: File, label: String): File {
        // The sources go under the app's files dir, with the launcher PNG copied as the drawable
        // the manifest's icon points at.
        val src = File(dir, "apk-src").apply { File(this, "res/drawable").mkdirs() }
        File("src/main/res/mipmap/ic_launcher.png").copyTo(File(src, "res/drawable/icon.png"), overwrite = true)
        File(src, "AndroidManifest.xml").writeText(
            """<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="com.example.demo"
                android:versionCode="3" android:versionName="3.0">
                <application android:label="$label" android:icon="@drawable/icon" /></manifest>"""
        )
        file.parentFile!!.mkdirs()
        // aapt must be on the PATH and the framework resources must exist at that path. The exit
        // code is asserted to be 0, so a failed build stops the test here.
        val aapt = ProcessBuilder("aapt", "package", "-f", "-M", "$src/AndroidManifest.xml", "-S", "$src/res",
            "-I", "/usr/share/android-framework-res/framework-res.apk", "-F", file.absolutePath).inheritIO().start()
        assertEquals(0, aapt.waitFor())
        // The APK is named under the Files URI, so its row gets media_type 0.
        return TestMediaStore.name(TestMediaStore.FILES, file)
    }

    @Test
    fun apkFilesShowLabelIconAndDateAndAreDeleted() {
        val apk = apk(File(dir, "download/demo.apk"), "Demo Cleaner")
        // A 100-byte zero-filled .apk that is not a valid package is named too; only the two real
        // APKs are expected in the list.
        TestMediaStore.add(TestMediaStore.FILES, File(dir, "download/broken.apk"), 100)
        val other = apk(File(dir, "download/other.apk"), "Other Cleaner")
        val binding = openFromHome<ApkCleanActivity> { it.clApk }.mViewBinding
        val list = binding.rvApk
        assertEquals(2, list.adapter!!.itemCount)
        // The row's date is the file's modification time, formatted to the minute in the default
        // locale.
        val date = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(apk.lastModified())
        assertEquals(listOf("Demo Cleaner", date), list.rowTexts(0))
        assertNotNull(list.row(0).findViewById<android.widget.ImageView>(R.id.iv_file_icon).drawable)

        list.tapRow(0)
        assertEquals("删除 (1)", binding.btnApkClean.text.toString())
        binding.btnApkClean.performClick()
        assertFalse(apk.exists())
        // After the first APK is deleted, the other one moves to row 0.
        assertEquals("Other Cleaner", list.rowTexts(0)[0])
        binding.cbApkCheck.isChecked = true
        assertEquals("删除 (1)", binding.btnApkClean.text.toString())
        binding.btnApkClean.performClick()
        assertFalse(other.exists())
        // With nothing left, the label shows no count.
        assertEquals("删除", binding.btnApkClean.text.toString())
    }

    @Test
    fun audioShowsDurationsAndIsDeleted() {
        // Builds fresh values for each row, since name fills in the ContentValues it is given.
        val values = { millis: Int -> ContentValues().apply { put("duration", millis); put("album", "A"); put("artist", "B") } }
        val song = TestMediaStore.add(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, File(dir, "music/song.mp3"), 4000, values(125_000))
        val memo = TestMediaStore.add(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, File(dir, "music/memo.amr"), 500, values(9_000))
        // Named with no file on disk; the list is expected to leave it out.
        TestMediaStore.name(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, File(dir, "music/gone.mp3"), values(1000))

        // This screen is opened through AudioCleanActivity.launch from the main activity, then
        // built from the intent that call started.
        AudioCleanActivity.launch(launchMain())
        val activity = Robolectric.buildActivity(AudioCleanActivity::class.java, nextStarted()).setup().get()
        val binding = activity.mViewBinding
        val list = binding.rvAudio
        // Durations show as minutes and seconds without padding: 9 000 ms is "0 : 9" and 125 000
        // ms is "2 : 5".
        assertEquals(listOf("memo.amr", "时长  0 : 9"), list.rowTexts(0))
        assertEquals(listOf("song.mp3", "时长  2 : 5"), list.rowTexts(1))

        list.tapRow(0)
        assertEquals("删除 (1)", binding.btnAudioClean.text.toString())
        binding.btnAudioClean.performClick()
        assertFalse(memo.exists())
        // Only the ticked memo is deleted; the song stays.
        assertTrue(song.exists())
        assertEquals(listOf("song.mp3", "时长  2 : 5"), list.rowTexts(0))
        // After the delayed refresh, one row is left.
        idle(4000)
        assertEquals(1, list.adapter!!.itemCount)
        // Select all counts that single remaining row.
        binding.cbAudioCheck.isChecked = true
        assertEquals("删除 (1)", binding.btnAudioClean.text.toString())
    }
}
