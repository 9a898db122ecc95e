/*
 * Shows image paths in a RecyclerView and tracks which of them are selected, by path. A row click
 * toggles its path in selectList and reports the new count through selectListener.
 * setAllSelectType replaces the whole selection and returns its size. deleteSelect removes the
 * selected paths from list, deletes their files and reports zero.
 */
package com.velvavo.supershield.module.clear.photo

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.velvavo.supershield.R
import com.velvavo.supershield.databinding.ItemPhotoBinding
import com.velvavo.supershield.ext.loadImage
import com.velvavo.supershield.utils.FileUtils

class PhotoAdapter(
    val list: ArrayList<String>,
    private val selectListener: (selectSize: Int) -> Unit
) : RecyclerView.Adapter<PhotoAdapter.PhotoViewHolder>() {

    /**
     * Holds paths rather than positions, so a selection stays tied to its image when rows shift.
     * Membership checks are linear scans.
     */
    val selectList = mutableListOf<String>()

    class PhotoViewHolder(val viewBinding: ItemPhotoBinding) : RecyclerView.ViewHolder(viewBinding.root)

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ) = PhotoViewHolder(ItemPhotoBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount() = list.size

    override fun onBindViewHolder(
        holder: PhotoViewHolder,
        position: Int
    ) {
        val s = list[position]
        holder.viewBinding.apply {
            ivPhoto.loadImage(list[position], 6, R.mipmap.ic_launcher)
            // Set on every bind because holders are reused; without it a recycled row would show
            // the previous image's check state.
            cbPhoto.isChecked = selectList.contains(s)
            root.setOnClickListener {
                if (selectList.contains(s)) {
                    selectList.remove(s)
                } else {
                    selectList.add(s)
                }
                // Rebinds only this row, so its checkbox follows the toggle.
                notifyItemChanged(position)
                selectListener(selectList.size)
            }
        }
    }

    /**
     * Does not call selectListener, so the caller must update its own UI from the returned count,
     * which is 0 after clearing.
     */
    fun setAllSelectType(isAllSelect: Boolean): Int {
        selectList.clear()
        if (isAllSelect) {
            selectList.addAll(list)
        }
        notifyDataSetChanged()
        return selectList.size
    }

    /**
     * Removes each path from `list`, deletes its file and refreshes the rows at once.
     */
    fun deleteSelect() {
        selectList.forEach {
            list.remove(it)
            FileUtils.delete(it)
        }
        selectList.clear()
        notifyDataSetChanged()
        selectListener(0)
    }

}
