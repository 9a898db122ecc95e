/*
 * Hosts the bottom-navigation tabs in fl_container. Selecting an item hides the container's other
 * fragments and shows that item's fragment. On first use the fragment is added under a tag made
 * from the item id, so each tab is created once and keeps its state while hidden.
 */
package com.velvavo.supershield

import androidx.fragment.app.Fragment
import com.velvavo.supershield.base.BaseActivity
import com.velvavo.supershield.databinding.ActivityMainBinding
import com.velvavo.supershield.module.home.HomeFragment
import com.velvavo.supershield.module.setting.SettingFragment
import com.velvavo.supershield.module.wifi.WifiFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MainActivity : BaseActivity<ActivityMainBinding>() {

    override fun initView(binding: ActivityMainBinding) {
        binding.bnvMain.setOnItemSelectedListener {
            showTab(it.itemId)
            true
        }
        // Registering the listener selects nothing, so the starting item's tab is shown here.
        showTab(binding.bnvMain.selectedItemId)
    }

    override fun initLiveDataObserve() {
    }

    override fun initRequestData() {
    }

    /**
     * 每个标签页只创建一次，切换时隐藏其它页
     */
    private fun showTab(itemId: Int) {
        val tag = itemId.toString()
        val manager = supportFragmentManager
        manager.beginTransaction().apply {
            manager.fragments.filter { it.id == R.id.fl_container && it.tag != tag }.forEach { hide(it) }
            val fragment = manager.findFragmentByTag(tag)
            if (fragment == null) add(R.id.fl_container, newTab(itemId), tag) else show(fragment)
        }.commitNow()
    }

    /**
     * Any id other than Wi-Fi or settings gets the home tab.
     */
    private fun newTab(itemId: Int): Fragment = when (itemId) {
        R.id.navigation_wifi -> WifiFragment()
        R.id.navigation_setting -> SettingFragment()
        else -> HomeFragment()
    }
}
