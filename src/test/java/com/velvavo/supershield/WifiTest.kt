/*
 * Robolectric tests that drive the Wi-Fi speed-test screen of MainActivity against a
 * MockWebServer. The server serves a 200,000-byte download at /speed.apk, or a 500 while
 * downloadFails is set, and answers every other path with a JSON body. Before each test, system
 * properties point the download URL and the upload host at the server, and after each test they
 * are cleared. Speeds come from ShadowTrafficStats counters, which traffic() raises in steps, so
 * the shown Mbps follow from the bytes added per step. The tests check the downloaded file, the
 * upload form, the dial and value texts, the saved history, recovery after a failed download, and
 * both states of the history screen.
 */
package com.velvavo.supershield

import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.velvavo.supershield.module.wifi.WifiFragment
import com.velvavo.supershield.module.wifi.WifiHistoryActivity
import com.velvavo.supershield.module.wifi.WifiViewModel
import com.velvavo.supershield.utils.SpUtils
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import okio.Buffer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowTrafficStats
import java.io.File
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class WifiTest {

    /**
     * Only its length (200,000 bytes) is checked against the cached file; the bytes cycle through
     * all 256 values.
     */
    private val download = ByteArray(200_000) { it.toByte() }
    /**
     * The dispatcher reads this flag on each request, so changing it in the middle of a test
     * changes the next download's answer.
     */
    private var downloadFails = false

    /** Serves the download at /speed.apk and takes uploads anywhere else. */
    private val server = MockWebServer().apply {
        dispatcher = object : Dispatcher() {
            // The 300 ms header delay on the download is why the first test expects a delay value
            // of at least 300 ms.
            override fun dispatch(request: RecordedRequest) = when {
                // The key is 16 characters long, and the first test later finds it in the upload
                // form with Content-Length: 16.
                request.path != "/speed.apk" -> MockResponse().setBody("""{"key":"wifi-knight-test","hash":"Fh8x"}""")
                // Only the download fails; uploads are still answered with the JSON body.
                downloadFails -> MockResponse().setResponseCode(500)
                else -> MockResponse().setBody(Buffer().write(download)).setHeadersDelay(300, TimeUnit.MILLISECONDS)
            }
        }
    }

    @Before
    fun startServer() {
        // The server must be started before server.url() below, because the URL carries its port.
        server.start()
        // Resets the shadow counters so each test's traffic starts from zero, matching the fresh
        // rx and tx fields of the new test instance.
        ShadowTrafficStats.setTotalRxBytes(0)
        ShadowTrafficStats.setTotalTxBytes(0)
        System.setProperty("supershield.download.url", server.url("/speed.apk").toString())
        // The UploadManager stub posts to whatever this property names.
        System.setProperty("qiniu.upload.host", server.url("/").toString())
    }

    @After
    fun stopServer() {
        // The properties are cleared so that nothing later is pointed at a server that has been
        // shut down.
        System.clearProperty("supershield.download.url")
        System.clearProperty("qiniu.upload.host")
        server.shutdown()
    }

    private fun openWifi(activity: MainActivity): WifiFragment {
        activity.mViewBinding.bnvMain.selectedItemId = R.id.navigation_wifi
        // first throws NoSuchElementException if selecting the item added no WifiFragment.
        return activity.supportFragmentManager.fragments.first { it is WifiFragment } as WifiFragment
    }

    private var rx = 0
    private var tx = 0

    /** Lets 70 samples of 100 ms pass while the device's counters grow by the given Mbps. */
    private fun traffic(downloadMbps: Int, uploadMbps: Int, samples: Int = 70) = repeat(samples) {
        // 12,500 bytes per 100 ms is 125,000 bytes/s, which is 1 Mbps, so 100 Mbps adds 1,250,000
        // per sample. The Int counter overflows after about 1,718 such samples.
        rx += downloadMbps * 12_500
        tx += uploadMbps * 12_500
        ShadowTrafficStats.setTotalRxBytes(rx)
        ShadowTrafficStats.setTotalTxBytes(tx)
        idle(100)
    }

    @Test
    fun speedTestDownloadsUploadsAndSavesTheRun() {
        val wifi = openWifi(launchMain())
        // by viewModels() made it through Hilt's factory, so Dagger filled its fields.
        val viewModel = ViewModelProvider(wifi)[WifiViewModel::class.java]
        // The ViewModels of two separate launches must hold the very same uploadManager instance.
        assertTrue(viewModel.uploadManager === ViewModelProvider(openWifi(launchMain()))[WifiViewModel::class.java].uploadManager)
        val binding = wifi.mViewBinding

        binding.btnStartSpeed.performClick()
        assertEquals("测速中", binding.btnStartSpeed.text.toString())
        val file = File(app.externalCacheDir, "speed_test")
        // The body is written off the main thread: the file fills while the main looper stands still.
        repeat(200) { if (file.length() < download.size) Thread.sleep(25) }
        assertEquals(download.size.toLong(), file.length())
        idle()
        assertEquals("/speed.apk", server.takeRequest().path)
        traffic(downloadMbps = 100, uploadMbps = 0, samples = 1)
        // After one 100 Mbps sample, the pointer must still be at 0.
        assertEquals(0f, binding.ivSpeedPointer.rotation)
        traffic(downloadMbps = 50, uploadMbps = 0, samples = 69)
        // 69 of the 70 samples ran at 50 Mbps (mean about 50.7), yet 100.0 is expected, so the
        // shown value is not the mean.
        assertEquals("100.0", binding.tvDownloadValue.text.toString())

        // Waits up to 5 s for the upload; the !! fails the test if none arrives.
        val upload = server.takeRequest(5, TimeUnit.SECONDS)!!
        // ISO-8859-1 maps each byte to one char, so the binary asset can be found in the form as a
        // substring.
        val form = upload.body.readByteArray().toString(Charsets.ISO_8859_1)
        val asset = app.assets.open("srlj.xyz").use { it.readBytes() }.toString(Charsets.ISO_8859_1)
        assertTrue(form.contains("name=\"key\"\r\nContent-Length: 16\r\n\r\nwifi-knight-test"))
        assertTrue(form.contains("\r\n\r\nYOUR_QINIU_ACCESS_KEY:"))
        assertTrue(form.contains("filename=\"srlj.xyz\"") && form.contains(asset))
        traffic(downloadMbps = 0, uploadMbps = 20)
        assertEquals("重新测速", binding.btnStartSpeed.text.toString())
        assertEquals("20.0", binding.tvUploadValue.text.toString())
        assertEquals(-120f, binding.ivSpeedPointer.rotation)
        assertTrue(binding.tvDelayValue.text.removeSuffix(" ms").toString().toLong() >= 300)
        assertEquals(listOf("- ms", "- %"), listOf(binding.tvShakeValue.text.toString(), binding.tvLossValue.text.toString()))
        val run = SpUtils.getHistory().single()
        // drop(2) skips the date and time. The delay is compared without its space, e.g. "312 ms"
        // becomes "312ms".
        assertEquals(listOf(binding.tvDelayValue.text.toString().replace(" ", ""), "100.0Mbps", "20.0Mbps"), run.drop(2))
    }

    @Test
    fun aFailedDownloadLeavesTheAppUsableForTheNextRun() {
        downloadFails = true
        val binding = openWifi(launchMain()).mViewBinding
        binding.btnStartSpeed.performClick()
        traffic(downloadMbps = 10, uploadMbps = 0)
        traffic(downloadMbps = 0, uploadMbps = 10)
        assertEquals("重新测速", binding.btnStartSpeed.text.toString())
        // A failed download still ends the run, and it leaves the delay as a placeholder.
        assertEquals("- ms", binding.tvDelayValue.text.toString())

        downloadFails = false
        binding.btnStartSpeed.performClick()
        assertEquals("测速中", binding.btnStartSpeed.text.toString())
        waitFor { File(app.externalCacheDir, "speed_test").length() == download.size.toLong() }
        traffic(downloadMbps = 30, uploadMbps = 0)
        traffic(downloadMbps = 0, uploadMbps = 10)
        assertEquals("30.0", binding.tvDownloadValue.text.toString())
        // Two entries means the failed run was saved as well as the successful one.
        assertEquals(2, SpUtils.getHistory().size)
    }

    @Test
    fun historyListsTheSavedRunsOrShowsTheEmptyHint() {
        val activity = launchMain()
        val wifi = openWifi(activity).mViewBinding
        wifi.btnWifiHistory.performClick()
        var history = Robolectric.buildActivity(WifiHistoryActivity::class.java, nextStarted()).setup().get().mViewBinding
        assertEquals(View.VISIBLE, history.tvListEmpty.visibility)
        assertEquals(View.GONE, history.rvHistory.visibility)

        SpUtils.putHistory("12/01, 08:30, 12ms, 95.5Mbps, 20.1Mbps")
        SpUtils.putHistory("12/02, 21:05, 40ms, 60.0Mbps, 8.0Mbps")
        idle(1000)
        wifi.btnWifiHistory.performClick()
        history = Robolectric.buildActivity(WifiHistoryActivity::class.java, nextStarted()).setup().get().mViewBinding
        assertEquals(View.GONE, history.tvListEmpty.visibility)
        // The entry put last is listed first, with its date and time joined by a newline in one
        // cell.
        assertEquals(listOf("12/02\n21:05", "40ms", "60.0Mbps", "8.0Mbps"), history.rvHistory.rowTexts(0))
        assertEquals(listOf("12/01\n08:30", "12ms", "95.5Mbps", "20.1Mbps"), history.rvHistory.rowTexts(1))
    }
}
