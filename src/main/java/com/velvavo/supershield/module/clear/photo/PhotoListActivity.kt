/*
 * Lists device images in a three-column staggered grid and lets the user select and delete them.
 * initView reads the launch extra, loads paths through FileManager and builds a PhotoAdapter over
 * them. The select-all checkbox and the clean button then act on that adapter, and the button
 * label is kept in step with the selection count.
 */
package com.velvavo.supershield.module.clear.photo

import android.content.Context
import android.content.Intent
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.velvavo.supershield.base.BaseActivity
import com.velvavo.supershield.databinding.ActivityPhotoListBinding
import com.velvavo.supershield.ext.hide
import com.velvavo.supershield.ext.show
import com.velvavo.supershield.ext.showIf
import com.velvavo.supershield.utils.ScreenUtil
import com.velvavo.supershield.utils.postOnMainThread
import com.velvavo.supershield.utils.toast
import com.velvavo.supershield.utils.file.FileManager
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PhotoListActivity : BaseActivity<ActivityPhotoListBinding>() {

    /**
     * Null until getImageData runs in initView, so the handlers check it before use.
     */
    private var mAdapter: PhotoAdapter? = null
    /**
     * Passed to the adapter as its selection callback; a count of 0 restores the plain label.
     */
    private fun selectListener(selectSize: Int) {
        mViewBinding.btnCleanPhoto.text = if (selectSize > 0) "一键清理($selectSize 张)" else "一键清理"
    }

    override fun initView(binding: ActivityPhotoListBinding) = binding.run {
        setStatusBarMode(true)
        ScreenUtil.setStatusBarHeightToPadding(appBar)
        ivBack.setOnClickListener { finish() }
        val isLowImage = intent.getBooleanExtra(EXTRA_IS_LOW_IMAGE, false)
        getImageData(isLowImage)
        // setAllSelectType does not call the adapter callback, so the label is rebuilt here from
        // the returned count; a null adapter counts as 0.
        cbSelectAll.setOnCheckedChangeListener { _, isChecked ->
            val selectSize = mAdapter?.setAllSelectType(isChecked) ?: 0
            cbSelectAll.text = if (isChecked) "反选" else "全选"
            btnCleanPhoto.text = if (selectSize > 0) "一键清理($selectSize 张)" else "一键清理"
        }
        btnCleanPhoto.setOnClickListener {
            // Nothing happens without an adapter or with an empty selection, so the loading view
            // is shown only when there is something to delete.
            if (mAdapter == null) return@setOnClickListener
            val selectList = mAdapter!!.selectList
            if (selectList.isEmpty()) return@setOnClickListener
            loading.root.show()
            // The refresh and toast are posted 4000 ms ahead, and deleteSelect then runs at once.
            // The list and its rows shrink now, and the loading view stays up for the full 4 s.
            postOnMainThread(4000L) {
                mAdapter?.notifyDataSetChanged()
                toast("删除完成")
                loading.root.hide()
            }
            // deleteSelect reports 0 through selectListener, which resets the button label before
            // the delayed block runs.
            mAdapter?.deleteSelect()
        }
    }

    override fun initLiveDataObserve() {
    }

    override fun initRequestData() {
    }

    private fun getImageData(isLowImage: Boolean) {
        val fileManager = FileManager.getInstance()
        // When isLowImage is set, images up to 50 * 1024 = 51200 bytes are kept; -1 keeps all.
        val maxSize = if (isLowImage) 50 * 1024 else -1
        // Called synchronously, so the grid is built only after the folder scan returns.
        val imageFolders = fileManager.getImageFolders(this, maxSize)
        val photoList = ArrayList<String>()
        for (item in imageFolders) {
            // Each name is joined to its folder path with "/"; a folder whose imageList is null
            // adds nothing.
            val list: List<String> = item.imageList?.map { item.dir + "/" + it } ?: emptyList()
            photoList.addAll(list)
        }
        val isEmpty = photoList.isEmpty()
        mViewBinding.run {
            // Only visibility depends on emptiness; the adapter is still attached when the list is
            // empty.
            tvListEmpty.showIf(isEmpty)
            rvPhotoList.showIf(!isEmpty)
            rvPhotoList.apply {
                layoutManager = StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL)
                // The adapter keeps photoList itself as its list, so its deletions shrink this
                // same list.
                mAdapter = PhotoAdapter(photoList, ::selectListener)
                adapter = mAdapter
            }
        }
    }

    companion object {
        private const val EXTRA_IS_LOW_IMAGE = "extra_is_low_image"

        /**
         * 启动图片列表页面
         *
         * @param context android 上下文对象
         * @param isLowImage 传入 true 时按大小阈值筛选图片
         */
        fun launch(context: Context, isLowImage: Boolean = false) {
            // The flag travels as a boolean extra and is read back in initView, where it defaults
            // to false when absent.
            val intent = Intent(context, PhotoListActivity::class.java)
            intent.putExtra(EXTRA_IS_LOW_IMAGE, isLowImage)
            context.startActivity(intent)
        }
    }
}
