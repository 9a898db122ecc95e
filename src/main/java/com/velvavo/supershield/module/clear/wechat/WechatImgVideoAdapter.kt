/*
 * Shows a list of FileBean rows, each with an image and a checkbox, and tracks which rows the user
 * has checked. allList holds every row and selectList holds the checked subset. addData replaces
 * the rows, a tap toggles one row, setAllSelectType checks all rows or none, and deleteSelect
 * removes the checked files. Tapping a row and deleting report the new checked count through
 * selectListener, while setAllSelectType returns the count instead. Rows are matched with contains
 * and remove, so selection depends on FileBean equality.
 */
package com.velvavo.supershield.module.clear.wechat

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.velvavo.supershield.databinding.ItemImgVideoBinding
import com.velvavo.supershield.ext.loadImage
import com.velvavo.supershield.utils.FileUtils

class WechatImgVideoAdapter(
    private val selectListener: (Int) -> Unit
) : RecyclerView.Adapter<WechatImgVideoAdapter.ImgVideoHolder>() {

    /**
     * Every row in display order; the adapter position indexes straight into this list.
     */
    private val allList = arrayListOf<FileBean>()

    /**
     * Checked rows in the order they were picked; each bind reads its checkbox state from
     * membership here.
     */
    private val selectList = arrayListOf<FileBean>()

    class ImgVideoHolder(val viewBinding: ItemImgVideoBinding) :
        RecyclerView.ViewHolder(viewBinding.root)

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ImgVideoHolder {
        val mBinding = ItemImgVideoBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ImgVideoHolder(mBinding)
    }

    override fun getItemCount(): Int {
        return allList.size
    }

    override fun onBindViewHolder(holder: ImgVideoHolder, position: Int) {
        val bean = allList[position]
        with(holder.viewBinding) {
            ivImg.loadImage(bean.path)
            // Set on every bind so that a recycled holder never shows the check state of the row
            // it showed before.
            cbImg.isChecked = selectList.contains(bean)
            // Toggles membership, e.g. with 3 rows checked, tapping an unchecked row makes 4 and
            // the listener receives 4.
            root.setOnClickListener {
                if (selectList.contains(bean)) {
                    selectList.remove(bean)
                } else {
                    selectList.add(bean)
                }
                // Rebinds only this row, which refreshes its checkbox.
                notifyItemChanged(position)
                // 已选择个数变更
                selectListener.invoke(selectList.size)
            }
        }
    }

    fun addData(list: List<FileBean>) {
        allList.clear()
        allList.addAll(list)
        notifyDataSetChanged()
    }

    /**
     * Adds up the sizes of all rows, checked or not, in a Long; an empty list gives 0.
     */
    fun getSize(): Long {
        var size = 0L
        allList.forEach {
            size += it.size
        }
        return size
    }

    fun getSelectList(): List<FileBean> {
        return selectList
    }

    /**
     * Replaces the selection with every row or with none, redraws, and returns allList.size or 0;
     * selectListener is not called here.
     */
    fun setAllSelectType(isAllSelect: Boolean): Int {
        selectList.clear()
        if (isAllSelect) {
            selectList.addAll(allList)
        }
        notifyDataSetChanged()
        return selectList.size
    }

    /**
     * Each selected file leaves the list and is deleted from storage, and the rows are refreshed.
     * The listener is then told that none remain selected.
     */
    fun deleteSelect() {
        selectList.forEach {
            allList.remove(it)
            FileUtils.delete(it.path)
        }
        selectList.clear()
        notifyDataSetChanged()
        selectListener.invoke(0)
    }
}
