/*
 * Exercises WechatCleanActivity and WechatFileActivity on real files in CommonPath's folders. The
 * tests write zero-filled files, open the clean screen from Home and wait for its background scans
 * to fill five category rows and a total. They then tick boxes or rows and check formatted sizes,
 * button labels and which files remain. cleanStorage clears those folders before each test so
 * sizes from earlier tests do not add up. The last test feeds the big-file list through
 * TestMediaStore instead.
 */
package com.velvavo.supershield

import android.content.ContentValues
import com.velvavo.supershield.ext.transformUnit
import com.velvavo.supershield.module.clear.wechat.ClearType
import com.velvavo.supershield.module.clear.wechat.CommonPath
import com.velvavo.supershield.module.clear.wechat.WechatCleanActivity
import com.velvavo.supershield.module.clear.wechat.WechatFileActivity
import com.velvavo.supershield.module.clear.wechat.WechatFileAdapter
import android.widget.CheckBox
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.velvavo.supershield.module.clear.wechat.WechatViewModel
import org.robolectric.android.controller.ActivityController
import java.util.concurrent.ExecutorService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.io.RandomAccessFile
import java.text.SimpleDateFormat
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class WechatTest {

    /**
     * Used only as a folder name under wx_android_data_path for the voice and emoji files.
     */
    private val account = "0123456789abcdef0123456789abcdef"

    /**
     * Writes a zero-filled file of size bytes, creating parent folders; an existing file is
     * overwritten.
     */
    private fun file(path: String, size: Int) = File(path).apply {
        parentFile!!.mkdirs()
        writeBytes(ByteArray(size))
    }

    /**
     * Each read of these properties writes the file again, so tests copy them into locals once.
     * The cache file is 1000 bytes and the dustbin file 300, 1300 together.
     */
    private val cache get() = file("${CommonPath.wx_android_data_cache}/web/page.dat", 1000)
    private val dustbin get() = file("${CommonPath.laj1}/crash.txt", 300)

    @Before
    fun cleanStorage() {
        File(CommonPath.wx_android_data).deleteRecursively()
        File(CommonPath.wx_pictures_wx).deleteRecursively()
        File(CommonPath.wx_download_wx).deleteRecursively()
        File(CommonPath.wx_tencent_MicroMsg).deleteRecursively()
        grantStorage()
    }

    /**
     * Kept so a test can destroy the activity that openWechatClean built.
     */
    private lateinit var controller: ActivityController<WechatCleanActivity>

    /** Opens WeChat clean from Home and waits until every category has been scanned. */
    private fun openWechatClean(): WechatCleanActivity {
        launchMain().home().mViewBinding.viewWechat.performClick()
        controller = Robolectric.buildActivity(WechatCleanActivity::class.java, nextStarted()).setup()
        val activity = controller.get()
        // The scans run off the main thread, so waitFor idles and polls until all five rows exist
        // and the total is above zero. A test with nothing to find fails here after 5 s.
        waitFor { activity.mViewBinding.rvCache.adapter!!.itemCount == 5 && activity.totalSize > 0 }
        return activity
    }

    /** Each category row's name and size, in the order the scans reported them. */
    private fun RecyclerView.rows() = (0 until adapter!!.itemCount).associate { rowTexts(it).let { t -> t[0] to t[1] } }

    @Test
    fun scansCategoriesAndCleansTheTickedOnes() {
        // The locals hold the files written once, before the screen opens.
        val cache = cache
        val dustbin = dustbin
        // The expected category sizes: the .mp4 alone makes the 5000 video row, and the two
        // 2000-byte images make the 4000 picture row. The voice, download and emoji files give
        // 700, 900 and 100.
        file("${CommonPath.wx_pictures_wx}/clip.mp4", 5000)
        file("${CommonPath.wx_pictures_wx}/photo.jpg", 2000)
        file("${CommonPath.wx_pictures_wx}/shot.png", 2000)
        file("${CommonPath.wx_android_data_path}$account/voice2/a1/msg.amr", 700)
        file("${CommonPath.wx_download_wx}/report.pdf", 900)
        file("${CommonPath.wx_android_data_path}$account/emoji/smile.gif", 100)

        val activity = openWechatClean()
        val binding = activity.mViewBinding
        // Cache 1000 and dustbin 300 sum to the 1300 shown as the secure size and on the button,
        // which shows both boxes start ticked.
        assertEquals(1000L.transformUnit(), binding.tvCacheSize.text.toString())
        assertEquals(300L.transformUnit(), binding.tvRubbishSize.text.toString())
        assertEquals(1300L.transformUnit(), binding.tvSecureSize.text.toString())
        assertEquals("立即清理 ${1300L.transformUnit()}", binding.btnCacheClean.text.toString())
        val rows = binding.rvCache.rows()
        assertEquals(
            mapOf("聊天小视频" to 5000L, "聊天图片" to 4000L, "聊天语音" to 700L, "文件" to 900L, "微信表情包" to 100L)
                .mapValues { it.value.transformUnit() }, rows
        )

        // Deletion runs in the background, so waitFor returns once both files are gone. idle(4000)
        // then runs the delayed UI refresh before the sizes are read.
        binding.btnCacheClean.performClick()
        waitFor { !cache.exists() && !dustbin.exists() }
        idle(4000)
        assertEquals(0L.transformUnit(), binding.tvSecureSize.text.toString())
        assertEquals("立即清理", binding.btnCacheClean.text.toString())

        // Leaving the screen shuts down the view model's scan and clean threads.
        val pool = WechatViewModel::class.java.getDeclaredField("executorService").apply { isAccessible = true }
            .get(ViewModelProvider(activity)[WechatViewModel::class.java]) as ExecutorService
        controller.destroy()
        assertTrue(pool.isShutdown)
    }

    @Test
    fun eachBoxCleansOnlyItsOwnFolders() {
        // Runs twice on fresh activities. The first pass unticks cache, so only the 300-byte
        // dustbin file is cleaned; the second unticks the dustbin, so only the 1000-byte cache
        // file is.
        for (cacheTicked in listOf(false, true)) {
            // Reading the properties again rewrites both files, restoring the one the previous
            // pass deleted.
            val cache = cache
            val dustbin = dustbin
            val binding = openWechatClean().mViewBinding
            (if (cacheTicked) binding.cbRubbish else binding.cbCache).isChecked = false
            val chosen = if (cacheTicked) 1000L else 300L
            assertEquals("立即清理 ${chosen.transformUnit()}", binding.btnCacheClean.text.toString())
            binding.btnCacheClean.performClick()
            val (gone, kept) = if (cacheTicked) cache to dustbin else dustbin to cache
            waitFor { !gone.exists() }
            assertTrue(kept.exists())
            idle(4000)
            // What was not chosen remains: 1300 - 300 = 1000 after the first pass and 1300 - 1000
            // = 300 after the second.
            assertEquals((1300L - chosen).transformUnit(), binding.tvSecureSize.text.toString())
        }
    }

    @Test
    fun nothingIsDeletedWhenNoBoxIsTicked() {
        val cache = cache
        val dustbin = dustbin
        val binding = openWechatClean().mViewBinding
        // Ticking and then unticking the secure-cache box is how this test clears every box before
        // cleaning.
        binding.cbSecureCache.isChecked = true
        binding.cbSecureCache.isChecked = false
        binding.btnCacheClean.performClick()
        // Nothing can be awaited here. The looper runs 5 s of delays and the thread sleeps so any
        // background delete would have happened before the files are checked.
        idle(5000)
        Thread.sleep(200)
        assertTrue(cache.exists() && dustbin.exists())
        assertTrue(binding.loading.root.visibility != android.view.View.VISIBLE)
    }

    @Test
    fun categoryFilesAreSelectedDeletedAndTheSizesReload() {
        // Written only so the scan's total is above zero and openWechatClean stops waiting.
        cache
        // Pictures of 1000, 2000 and 3000 bytes, 6000 in all.
        val photos = (1..3).map { file("${CommonPath.wx_pictures_wx}/p$it.jpg", 1000 * it) }
        val clean = openWechatClean()
        // Taps the row by the position of its name, since row order follows the order the scans
        // finish in.
        clean.mViewBinding.rvCache.tapRow(clean.mViewBinding.rvCache.rows().keys.indexOf("聊天图片"))
        idle()
        // The category screen is started for a result, so its intent is taken from that record and
        // WechatFileActivity is built with it.
        val request = shadowOf(clean).nextStartedActivityForResult
        val activity = Robolectric.buildActivity(WechatFileActivity::class.java, request.intent).setup().get()
        idle()
        val binding = activity.mViewBinding
        assertEquals("聊天图片", binding.tvTitle.text.toString())
        assertEquals("全部（${6000L.transformUnit()}）", binding.tvAllSize.text.toString())

        // The selection count goes to 1 for one row, then select all makes it 3, then tapping row
        // 1 unticks it to 2. Deleting therefore leaves exactly one picture.
        binding.rvWx.tapRow(0)
        assertEquals("删除 (1)", binding.btnWxClean.text.toString())
        binding.cbWxCheck.isChecked = true
        assertEquals("删除 (3)", binding.btnWxClean.text.toString())
        binding.rvWx.tapRow(1)
        assertEquals("删除 (2)", binding.btnWxClean.text.toString())
        binding.btnWxClean.performClick()
        val kept = photos.single { it.exists() }
        // After the delete, the first remaining row is shown unticked.
        assertFalse(binding.rvWx.row(0).findViewById<CheckBox>(R.id.cb_img).isChecked)
        idle(4000)
        // After the delayed refresh, the total shows only the kept picture's size.
        assertEquals("全部（${kept.length().transformUnit()}）", binding.tvAllSize.text.toString())
        assertEquals(WechatFileActivity.WX_RESULT_CODE, shadowOf(activity).resultCode)

        // Hands the result back to the clean screen, which rescans. The picture row then matches
        // the kept file, while the secure size stays at the cache file's 1000.
        shadowOf(clean).receiveResult(request.intent, WechatFileActivity.WX_RESULT_CODE, null)
        waitFor { clean.mViewBinding.rvCache.rows()["聊天图片"] == kept.length().transformUnit() }
        assertEquals(1000L.transformUnit(), clean.mViewBinding.tvSecureSize.text.toString())
    }

    @Test
    fun bigFilesListsMediaStoreFilesOverFiveMegabytesWithTheirDates() {
        // The provider is registered first, since this list is read from MediaStore rather than
        // from CommonPath's folders.
        TestMediaStore.register()
        val dir = app.getExternalFilesDir(null)!!
        // setLength makes the file 5 MiB + 1 byte long without writing its content.
        val big = File(dir, "movie.mkv").apply { RandomAccessFile(this, "rw").use { it.setLength(5L * 1024 * 1024 + 1) } }
        val modified = 1_700_000_000L
        // An explicit date_modified in seconds replaces the file's own time, so the expected date
        // is fixed.
        TestMediaStore.name(TestMediaStore.FILES, big, ContentValues().apply { put("date_modified", modified) })
        // Exactly 5 MiB, one byte short of the movie, so this file is left out. disc.iso at 6 MiB
        // is listed, and gone.iso has a 9 MiB row but no file, so only two rows appear.
        TestMediaStore.add(TestMediaStore.FILES, File(dir, "note.txt"), 5 * 1024 * 1024)
        val disc = TestMediaStore.add(TestMediaStore.FILES, File(dir, "disc.iso"), 6 * 1024 * 1024)
        TestMediaStore.name(TestMediaStore.FILES, File(dir, "gone.iso"), ContentValues().apply { put("_size", 9L * 1024 * 1024) })

        launchMain().home().mViewBinding.clBigFile.performClick()
        idle()
        val activity = Robolectric.buildActivity(WechatFileActivity::class.java, nextStarted()).setup().get()
        idle()
        val list = activity.mViewBinding.rvWx
        assertTrue(list.adapter is WechatFileAdapter)
        assertEquals(2, list.adapter!!.itemCount)
        // date_modified is in seconds, so it is multiplied by 1000 for the formatter.
        val date = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(modified * 1000)
        val movie = listOf("movie.mkv", "$date      大小 : ${big.length().transformUnit()}")
        // The movie is expected in row 1, below the disc.
        assertEquals(movie, list.rowTexts(1))

        // Row 0 is disc.iso, and deleting it moves the movie up to row 0.
        list.tapRow(0)
        activity.mViewBinding.btnWxClean.performClick()
        assertFalse(disc.exists())
        assertEquals(movie, list.rowTexts(0))
        // The shared fileBeanLiveData is expected to carry the FILE type for this list.
        assertEquals(ClearType.FILE, WechatFileActivity.fileBeanLiveData.value!!.type)
    }
}
