/*
 * Lists `FileBean` rows for the file and audio categories and tracks which ones the user has
 * selected. `allList` holds the displayed rows and `selectList` holds the chosen subset. Each bind
 * sets the icon by type, the name, the date and the size, and the checkbox from membership. A row
 * tap toggles membership and reports the new count through `selectListener`. `addData` replaces
 * the rows, `setAllSelectType` selects all or none, and `deleteSelect` removes the chosen files
 * from the list and from storage.
 */
package com.velvavo.supershield.module.clear.wechat

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.velvavo.supershield.R
import com.velvavo.supershield.databinding.ItemFileBinding
import com.velvavo.supershield.ext.loadImage
import com.velvavo.supershield.ext.transformUnit
import com.velvavo.supershield.utils.DateUtils
import com.velvavo.supershield.utils.FileUtils

class WechatFileAdapter(
    private val selectListener: (Int) -> Unit
) : RecyclerView.Adapter<WechatFileAdapter.FileHolder>() {

    private val allList = mutableListOf<FileBean>()

    /**
     * Membership checks use `FileBean`'s `equals` through `contains` and `remove`.
     */
    val selectList = mutableListOf<FileBean>()

    class FileHolder(val viewBinding: ItemFileBinding) :
        RecyclerView.ViewHolder(viewBinding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FileHolder {
        return FileHolder(
            ItemFileBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun getItemCount(): Int {
        return allList.size
    }

    override fun onBindViewHolder(holder: FileHolder, position: Int) {
        val data = allList[position]
        holder.viewBinding.run {
            when (data.type) {
                // Media types load the file itself as the icon. Audio gets its own drawable, and
                // every other type gets the generic file drawable.
                ClearType.EMOJI, ClearType.IMAGE, ClearType.VIDEO -> {
                    ivFileIcon.loadImage(data.path)
                }

                ClearType.AUDIO -> {
                    ivFileIcon.loadImage(R.drawable.wx_clear_audio)
                }

                else -> {
                    ivFileIcon.loadImage(R.drawable.wx_clear_file)
                }
            }
            tvFileName.text = data.name
            tvFileTime.text =
                "${DateUtils.formatDateString(data.modifiedDate)}      大小 : ${data.size.transformUnit()}"
            // Read from `selectList` on every bind, so any notify call refreshes the checkbox.
            cbFile.isChecked = selectList.contains(data)
            // Toggles this row. For example, with two rows selected, tapping one of them reports
            // 1.
            root.setOnClickListener {
                if (selectList.contains(data)) {
                    selectList.remove(data)
                } else {
                    selectList.add(data)
                }
                notifyItemChanged(position)
                selectListener.invoke(selectList.size)
            }
        }
    }

    /**
     * Replaces the rows rather than appending; `selectList` is not touched.
     */
    fun addData(list: List<FileBean>) {
        allList.clear()
        allList.addAll(list)
        notifyDataSetChanged()
    }

    /**
     * Sums `size` over the rows still shown; an empty list gives 0.
     */
    fun getSize(): Long {
        var size = 0L
        allList.forEach {
            size += it.size
        }
        return size
    }

    /**
     * @return select list size.
     */
    fun setAllSelectType(isAllSelect: Boolean): Int {
        // Cleared first, so the returned count is either 0 or `allList.size`.
        selectList.clear()
        if (isAllSelect) {
            selectList.addAll(allList)
        }
        notifyDataSetChanged()
        return selectList.size
    }

    /**
     * Each item leaves allList whatever FileUtils.delete does, and the rows are refreshed at once.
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
