/*
 * Robolectric tests of junk cleaning and app uninstall. They write files of known sizes to
 * external storage or register fake packages, open each screen from Home, and toggle check marks
 * through the adapter's own row views. They check which files are grouped and deleted, the shown
 * size total, and the uninstall intent.
 */
package com.velvavo.supershield

import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.os.Environment
import android.view.View
import android.widget.TextView
import com.velvavo.supershield.ext.transformToSize
import com.velvavo.supershield.module.clear.app.AppUninstallActivity
import com.velvavo.supershield.module.clear.cache.CacheClearBean
import com.velvavo.supershield.module.clear.cache.ClearInfoActivity
import com.velvavo.supershield.module.clear.cache.OptimizeAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File

@RunWith(RobolectricTestRunner::class)
class CleanUninstallTest {

    /**
     * Writes size zero bytes under external storage, creating parent folders, and returns the
     * file.
     */
    private fun file(path: String, size: Int) = File(Environment.getExternalStorageDirectory(), path).apply {
        parentFile!!.mkdirs()
        writeBytes(ByteArray(size))
    }

    /**
     * Grants storage, taps Home's optimize entry, builds the screen from the intent nextStarted
     * returns, and waits until its loading overlay is hidden before returning.
     */
    private fun openJunkClean(): ClearInfoActivity {
        grantStorage()
        launchMain().home().mViewBinding.tvOptimize.performClick()
        val activity = Robolectric.buildActivity(ClearInfoActivity::class.java, nextStarted()).setup().get()
        waitFor { activity.mViewBinding.loading.root.visibility == View.GONE }
        return activity
    }

    private val ClearInfoActivity.adapter get() = mViewBinding.rvClear.expandableListAdapter as OptimizeAdapter

    /** Taps the check mark of a group, or of one of its items, as the user does. */
    private fun ClearInfoActivity.tap(group: Int, item: Int? = null) {
        val list = mViewBinding.rvClear
        // Rows come straight from the adapter, so no group has to be expanded or laid out first.
        val row = if (item == null) adapter.getGroupView(group, false, null, list)
        else adapter.getChildView(group, item, false, null, list)
        row.findViewById<TextView>(R.id.size).performClick()
    }

    private fun ClearInfoActivity.group(name: String) = adapter.lists.single { it.name == name }

    /**
     * Joins the shown number and unit text so totals can be compared before and after cleaning.
     */
    private fun ClearInfoActivity.shownTotal() = mViewBinding.tvMemory.text.toString() + mViewBinding.tvUnit.text

    /**
     * Sum of the sizes of checked items across all groups, which is the value tvMemory should
     * show.
     */
    private fun selected(groups: List<CacheClearBean>) = groups.sumOf { g -> g.cacheList.filter { it.check }.sumOf { it.size } }

    @Test
    fun junkIsScannedIntoGroupsAndTheCheckedFilesAreCleaned() {
        val log = file("logs/run.log", 10)
        val tmp = file("tmp/a.tmp", 20)
        val apk = file("Download/old.apk", 30)
        val appCache = file("Android/data/com.example.game/cache/img.dat", 40)
        // 600 KB, which the test expects to be listed as the only large file.
        val big = file("Movies/raw.bin", 600 * 1024)

        val activity = openJunkClean()
        val groups = { name: String -> activity.group(name).cacheList.map { it.path } }
        assertEquals(listOf(log.path), groups("系统日志文件"))
        assertEquals(listOf(tmp.path), groups("系统临时文件"))
        assertEquals(listOf(apk.path), groups("无用安装包"))
        assertTrue(appCache.path in groups("所有应用缓存文件(谨慎删除)"))
        assertEquals(listOf(big.path), groups("较大文件(谨慎删除)"))
        // Whatever starts checked, the shown number matches the checked bytes in the same units.
        assertEquals(selected(activity.adapter.lists).transformToSize(), activity.mViewBinding.tvMemory.text.toString())

        // Both groups start unchecked, so each tap checks its group and all its items; cleaning
        // below then removes exactly these two files.
        activity.tap(activity.adapter.lists.indexOf(activity.group("系统临时文件")))
        activity.tap(activity.adapter.lists.indexOf(activity.group("系统日志文件")))
        assertTrue(activity.group("系统临时文件").check && activity.group("系统临时文件").cacheList.all { it.check })
        val total = activity.shownTotal()
        assertEquals(selected(activity.adapter.lists).transformToSize(), activity.mViewBinding.tvMemory.text.toString())

        activity.mViewBinding.btnStartClear.performClick()
        // Right after the tap the overlay is visible and the two checked files are already gone,
        // while the unchecked apk, app cache and large file remain.
        assertEquals(View.VISIBLE, activity.mViewBinding.loading.root.visibility)
        assertFalse(log.exists() || tmp.exists())
        assertTrue(apk.exists() && appCache.exists() && big.exists())
        waitFor { activity.mViewBinding.loading.root.visibility == View.GONE }
        // The logs group is still listed, since single would throw otherwise, but it holds no
        // items.
        assertTrue(activity.group("系统日志文件").cacheList.isEmpty())
        assertTrue(total != activity.shownTotal())
    }

    @Test
    fun anItemToggleRecomputesItsGroupAndNothingCheckedCleansNothing() {
        val logs = listOf(file("logs/a.log", 10), file("logs/b.log", 20))
        val activity = openJunkClean()
        val index = activity.adapter.lists.indexOf(activity.group("系统日志文件"))
        // From unchecked, checking one item leaves the group unchecked and checking the second
        // sets it, so the group flag follows its items; tapping the group then clears both.
        activity.tap(index, 0)
        assertFalse(activity.group("系统日志文件").check)
        activity.tap(index, 1)
        assertTrue(activity.group("系统日志文件").check)
        activity.tap(index)
        assertTrue(activity.group("系统日志文件").cacheList.none { it.check })

        // After group 0 is tapped the shown total is "0", and with nothing checked the clean
        // button shows no overlay and deletes no file.
        activity.tap(0)
        assertEquals("0", activity.mViewBinding.tvMemory.text.toString())
        activity.mViewBinding.btnStartClear.performClick()
        assertEquals(View.GONE, activity.mViewBinding.loading.root.visibility)
        assertTrue(logs.all { it.exists() })
    }

    /**
     * Registers a package with the shadow package manager; its apk is a 2048-byte file, which the
     * row shows as 2.00 KB, next to its lastUpdateTime as a date.
     */
    private fun install(name: String, system: Boolean) {
        val apk = file("apks/$name.apk", 2048)
        shadowOf(app.packageManager).installPackage(PackageInfo().apply {
            packageName = name
            lastUpdateTime = 1_700_000_000_000
            applicationInfo = ApplicationInfo().apply {
                packageName = name
                nonLocalizedLabel = "App $name"
                sourceDir = apk.path
                flags = if (system) ApplicationInfo.FLAG_SYSTEM else 0
            }
        })
    }

    @Test
    fun userAppsAreListedAndUninstalled() {
        install("com.example.notes", system = false)
        install("com.android.phone", system = true)
        launchMain().home().mViewBinding.clApp.performClick()
        val controller = Robolectric.buildActivity(AppUninstallActivity::class.java, nextStarted()).setup()
        val list = controller.get().mViewBinding.rvApps
        val names = { (0 until list.adapter!!.itemCount).map { list.rowTexts(it)[0] } }
        assertTrue("App com.example.notes" in names())
        assertFalse(names().any { "com.android.phone" in it })
        val row = names().indexOf("App com.example.notes")
        assertEquals(listOf("App com.example.notes", "日期 : 2023-11-14", "大小 : 2.00 KB", "卸载"), list.rowTexts(row))

        list.row(row).findViewById<View>(R.id.tv_uninstall).performClick()
        idle()
        val intent = nextStarted()!!
        assertEquals(Intent.ACTION_DELETE, intent.action)
        assertEquals("package:com.example.notes", intent.dataString)

        install("com.example.music", system = false)
        // Pausing and resuming reloads the list, so a package installed meanwhile appears.
        controller.pause().resume()
        assertTrue("App com.example.music" in names())
    }
}
