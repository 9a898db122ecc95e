/*
 * Binds ApkBean rows with icon, name and time, and keeps selectList as the chosen beans, which the
 * host reads. Row taps toggle one bean, select-all replaces the whole selection, and deleteSelect
 * drops the chosen beans from apkList and from disk. Row taps and deleteSelect pass the new count
 * to selectListener, while setAllSelectType returns it instead.
 */
package com.velvavo.supershield.module.clear.apk

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.velvavo.supershield.databinding.ItemFileBinding
import com.velvavo.supershield.ext.loadImage
import com.velvavo.supershield.utils.FileUtils
import com.velvavo.supershield.utils.file.ApkBean

class ApkFileAdapter(private val apkList: MutableList<ApkBean>, private val selectListener: (Int) -> Unit) : RecyclerView.Adapter<ApkFileAdapter.FileHolder>() {
    val selectList = mutableListOf<ApkBean>()

    class FileHolder(val viewBinding: ItemFileBinding) : RecyclerView.ViewHolder(viewBinding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FileHolder {
        return FileHolder(ItemFileBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun getItemCount(): Int {
        return apkList.size
    }

    override fun onBindViewHolder(holder: FileHolder, position: Int) {
        val bean = apkList[position]
        holder.viewBinding.apply {
            ivFileIcon.loadImage(bean.appIcon)
            tvFileName.text = bean.appName
            tvFileTime.text = bean.times
            // The checkbox mirrors membership in selectList, so a recycled row shows the stored
            // state rather than a stale one.
            cbFile.isChecked = selectList.contains(bean)
            root.setOnClickListener {
                // contains and remove match by ApkBean equality, so beans that compare equal share
                // one selected state.
                if (selectList.contains(bean)) {
                    selectList.remove(bean)
                } else {
                    selectList.add(bean)
                }
                notifyItemChanged(position)
                selectListener.invoke(selectList.size)
            }
        }
    }

    fun setAllSelectType(isAllSelect: Boolean): Int {
        selectList.clear()
        // For example, with 5 beans true gives 5 and false gives 0. Clearing first keeps
        // select-all from adding duplicates.
        if (isAllSelect) selectList.addAll(apkList)
        notifyDataSetChanged()
        return selectList.size
    }

    /**
     * Each bean leaves the list whatever FileUtils.delete does with its path, and the rows are
     * refreshed at once.
     */
    fun deleteSelect() {
        selectList.forEach { bean ->
            apkList.remove(bean)
            FileUtils.delete(bean.path)
        }
        selectList.clear()
        notifyDataSetChanged()
        selectListener.invoke(0)
    }
}
