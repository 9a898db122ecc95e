/*
 * Checks that each bottom navigation item puts its own fragment in the main container. One
 * activity switches through Home, Wifi and Setting, then back to Home.
 */
package com.velvavo.supershield

import com.velvavo.supershield.module.home.HomeFragment
import com.velvavo.supershield.module.setting.SettingFragment
import com.velvavo.supershield.module.wifi.WifiFragment
import com.velvavo.supershield.utils.SpUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    @Test
    fun tabsSwapTheirFragments() {
        // The agreement flag is stored before the activity is built, as launchMain does, so it is
        // already set when MainActivity starts.
        SpUtils.put("key_agreement_state", true)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val bnv = activity.mViewBinding.bnvMain
        // single fails unless exactly one fragment in fl_container is visible. A tab that left the
        // previous fragment showing, or showed none, fails here.
        fun visible() = activity.supportFragmentManager.fragments.single { it.id == R.id.fl_container && it.isVisible }

        assertTrue(visible() is HomeFragment)
        bnv.selectedItemId = R.id.navigation_wifi
        // The looper is idled before the Wifi fragment's button label is read and compared.
        ShadowLooper.idleMainLooper()
        assertTrue(visible() is WifiFragment)
        assertEquals("开始测速", (visible() as WifiFragment).mViewBinding.btnStartSpeed.text.toString())
        bnv.selectedItemId = R.id.navigation_setting
        assertTrue(visible() is SettingFragment)
        bnv.selectedItemId = R.id.navigation_home
        assertTrue(visible() is HomeFragment)
    }
}
