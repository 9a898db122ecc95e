/*
 * Robolectric tests of the first-launch agreement dialog, the privacy page, the settings tab and
 * the storage permission gate in front of Home's entries. The agreement choice is kept in
 * preferences under key_agreement_state. Refusing storage either runs nothing or, when no
 * rationale is due, opens the app's settings page.
 */
package com.velvavo.supershield

import android.Manifest
import android.content.pm.PackageManager
import android.provider.Settings
import com.velvavo.supershield.module.agreement.AgreementActivity
import com.velvavo.supershield.module.agreement.AgreementDialog
import com.velvavo.supershield.module.clear.app.AppUninstallActivity
import com.velvavo.supershield.module.clear.wechat.WechatCleanActivity
import com.velvavo.supershield.module.setting.SettingFragment
import com.velvavo.supershield.utils.SpUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class HomeSettingTest {

    /**
     * The dialog is looked up by tag among Home's child fragments and is null when it is not
     * shown.
     */
    private fun MainActivity.agreementDialog() =
        home().childFragmentManager.findFragmentByTag("Agreement") as AgreementDialog?

    @Test
    fun agreeingIsStoredAndTheDialogStaysAway() {
        // A plain launch shows the dialog, which the test then accepts.
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        idle()
        val dialog = controller.get().agreementDialog()!!
        dialog.mViewBinding.tvAgree.performClick()
        idle()
        assertTrue(SpUtils.getBoolean("key_agreement_state", false))
        assertNull(controller.get().agreementDialog())
        assertFalse(controller.get().isFinishing)

        // Neither recreating the activity nor a second launch with agreed = false shows the dialog
        // again, because the choice is stored.
        controller.recreate()
        idle()
        assertNull(controller.get().agreementDialog())
        assertNull(launchMain(agreed = false).agreementDialog())
    }

    @Test
    fun refusingTheAgreementClosesTheApp() {
        val activity = launchMain(agreed = false)
        activity.agreementDialog()!!.mViewBinding.tvCancel.performClick()
        // Refusing finishes the activity at once, before any idle, and leaves the stored flag
        // false.
        assertTrue(activity.isFinishing)
        assertFalse(SpUtils.getBoolean("key_agreement_state", false))
    }

    @Test
    fun policyLinkOpensThePrivacyPageWhichLoadsAndGoesBack() {
        val activity = launchMain(agreed = false)
        activity.agreementDialog()!!.mViewBinding.tvPrivacyPolicy.performClick()
        val intent = nextStarted()!!
        assertEquals(AgreementActivity::class.java.name, intent.component!!.className)

        val page = Robolectric.buildActivity(AgreementActivity::class.java, intent).setup().get()
        idle()
        // The page loads its fixed privacy address into the web view as soon as it is set up.
        assertEquals("https://privacy.vendor.example/SuperShield/index.html",
            shadowOf(page.mViewBinding.webView).lastLoadedUrl)
        page.mViewBinding.ivBack.performClick()
        // The back arrow only finishes the page.
        assertTrue(page.isFinishing)
    }

    @Test
    fun settingShowsTheVersionAndOpensThePrivacyPage() {
        val activity = launchMain()
        // Setting selectedItemId fires the item listener, so MainActivity adds the settings tab.
        activity.mViewBinding.bnvMain.selectedItemId = R.id.navigation_setting
        val setting = activity.supportFragmentManager.fragments.first { it is SettingFragment } as SettingFragment
        setting.mViewBinding.tvVersion.performClick()
        assertEquals("当前为最新版本", ShadowToast.getTextOfLatestToast())
        setting.mViewBinding.tvAgreement.performClick()
        assertEquals(AgreementActivity::class.java.name, nextStarted()!!.component!!.className)
    }

    @Test
    fun homeEntriesRunOnlyWithStoragePermission() {
        grantStorage()
        launchMain().home().mViewBinding.viewWechat.performClick()
        // With storage granted before launch, the wechat entry passes the permission gate and
        // starts its screen.
        assertEquals(WechatCleanActivity::class.java.name, nextStarted()!!.component!!.className)
    }

    @Test
    fun appUninstallOpensWithoutAsking() {
        val activity = launchMain()
        activity.home().mViewBinding.clApp.performClick()
        assertEquals(AppUninstallActivity::class.java.name, nextStarted()!!.component!!.className)
        // No permission request was made, so app uninstall does not need storage.
        assertNull(shadowOf(activity).lastRequestedPermission)
    }

    /** Refuses the storage request that a Home entry made; permanent when no rationale is due. */
    private fun refuseStorage(activity: MainActivity, permanently: Boolean) {
        val storage = arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        // A true rationale flag means an ordinary refusal; false means the user chose not to be
        // asked again.
        storage.forEach { shadowOf(app.packageManager).setShouldShowRequestPermissionRationale(it, !permanently) }
        activity.home().mViewBinding.viewWechat.performClick()
        idle()
        val request = shadowOf(activity).lastRequestedPermission
        assertEquals(storage.toList(), request.requestedPermissions.toList())
        // Discards any intent returned so far, so the tests see only what follows the refusal.
        nextStarted()
        // Delivers the denial straight to the activity with the request code it used, with both
        // permissions denied.
        activity.onRequestPermissionsResult(request.requestCode, storage, IntArray(2) { PackageManager.PERMISSION_DENIED })
        idle()
    }

    @Test
    fun aRefusedRequestRunsNothing() {
        val activity = launchMain()
        refuseStorage(activity, permanently = false)
        assertNull(nextStarted())
    }

    @Test
    fun aPermanentRefusalOpensThePermissionSettings() {
        val activity = launchMain()
        refuseStorage(activity, permanently = true)
        val intent = nextStarted()!!
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, intent.action)
        assertEquals("package:com.velvavo.supershield", intent.dataString)
    }
}
