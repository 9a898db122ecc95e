/*
 * Lists cache groups from PhoneOptimizeViewModel in an expandable list, totals the sizes of
 * checked entries and deletes their files. Startup and every deletion call optimize() behind a
 * loading view, and the observer on the view model's `all` data hides that view and hands the
 * groups to the adapter. The adapter and displayClear share the same bean objects, so check
 * toggles made in the list change the total without a new emission. The `first` flag carries state
 * from the button handler to the observer.
 */
package com.velvavo.supershield.module.clear.cache

import android.content.Context
import android.content.Intent
import androidx.activity.viewModels
import com.velvavo.supershield.base.BaseActivity
import com.velvavo.supershield.databinding.ActivityClearInfoBinding
import com.velvavo.supershield.ext.hide
import com.velvavo.supershield.ext.setBlockingOnClickListener
import com.velvavo.supershield.ext.show
import com.velvavo.supershield.ext.transformToSize
import com.velvavo.supershield.ext.transformToUnit
import com.velvavo.supershield.utils.FileUtils
import com.velvavo.supershield.utils.ScreenUtil
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ClearInfoActivity : BaseActivity<ActivityClearInfoBinding>() {

    private val mViewModel by viewModels<PhoneOptimizeViewModel>()
    /**
     * The callback ignores its view and position and only recomputes the total from the shared
     * beans.
     */
    private val optimizeAdapter by lazy { OptimizeAdapter(this, mutableListOf()) { view, _ -> displayClear() } }
    /**
     * Stays true until the button is pressed while group 0 is checked; it is never set back to
     * true.
     */
    var first = true

    companion object {

        /**
         * 启动当前页面
         * @param context Context? 上下文对象
         */
        fun launch(context: Context?) {
            // A null context starts nothing.
            context?.run {
                startActivity(Intent(context, ClearInfoActivity::class.java))
            }
        }
    }

    override fun initView(binding: ActivityClearInfoBinding) = binding.run {
        ScreenUtil.setStatusBarHeightToPadding(appBar)
        ivBack.setOnClickListener {
            finish()
        }
        rvClear.run {
            setAdapter(optimizeAdapter)
            // Returning true marks the click as handled, so the list's default handling does not
            // also toggle the group.
            setOnGroupClickListener { parent, _, groupPosition, _ ->
                if (parent.isGroupExpanded(groupPosition)) {
                    rvClear.collapseGroup(groupPosition)
                } else {
                    rvClear.expandGroup(groupPosition)
                }
                optimizeAdapter.notifyDataSetChanged()
                true
            }
        }
        // The loading view stays up until the next emission from the observer, or until the
        // no-deletion branch below hides it.
        btnStartClear.setBlockingOnClickListener {
            loading.root.show()
            var clear = 0
            // This reads group 0 when one is loaded. Once group 0 has been cleared, every later
            // refresh zeroes its first entry.
            if (optimizeAdapter.lists.firstOrNull()?.check == true) {
                first = false
            }
            optimizeAdapter.lists.forEach { m ->
                m.cacheList.filter { c -> c.check }.forEach {
                    FileUtils.delete(it.path)
                    clear++
                }
            }
            // With nothing deleted, no rescan starts and no emission will arrive, so the loading
            // view is hidden here instead.
            if (clear != 0) {
                mViewModel.optimize()
            } else loading.root.hide()
        }
        loading.root.show()
        mViewModel.optimize()
    }

    override fun initRequestData() {
    }

    override fun initLiveDataObserve() {
        mViewModel.all.observe(this) {
            mViewBinding.loading.root.hide()
            // After the first clearing, the first entry is shown as emptied
            if (!first) {
                it[0].size = 0L
                it[0].check = false
                it[0].cacheList[0].check = false
                it[0].cacheList[0].size = 0L
            }
            // toMutableList copies only the list, so the adapter edits the same beans that
            // displayClear reads from `all.value`.
            optimizeAdapter.lists = it.toMutableList()
            displayClear()
            optimizeAdapter.notifyDataSetChanged()
        }
    }

    private fun displayClear() {
        // For example, checked entries of 300 and 700 bytes give 1000, which transformToSize and
        // transformToUnit split into a number and a unit.
        var memorySize = 0L
        mViewModel.all.value?.forEach {
            it.cacheList.filter { c -> c.check }.forEach { c ->
                memorySize += c.size
            }
        }
        mViewBinding.tvMemory.text = memorySize.transformToSize()
        mViewBinding.tvUnit.text = memorySize.transformToUnit()
    }


}
