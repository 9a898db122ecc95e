/*
 * Shows one RecyclerView row per ClearType category, with its name, formatted size and a
 * type-based icon, and hands the tapped FileBean to the callback given at construction. addItem
 * keeps at most one entry per type: a repeated type overwrites the stored entry's files and size
 * instead of adding a row. Every change redraws the whole list.
 */
package com.velvavo.supershield.module.clear.wechat

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.velvavo.supershield.R
import com.velvavo.supershield.databinding.ItemWxCacheBinding
import com.velvavo.supershield.ext.loadImage
import com.velvavo.supershield.ext.transformUnit

class WechatCacheAdapter(private val clickListener: (FileBean) -> Unit) :
    RecyclerView.Adapter<WechatCacheAdapter.WXCacheViewHolder>() {

    private val cacheList: MutableList<FileBean> = mutableListOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WXCacheViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val viewBinding = ItemWxCacheBinding.inflate(inflater, parent, false)
        return WXCacheViewHolder(viewBinding)
    }

    override fun getItemCount(): Int = cacheList.size

    override fun onBindViewHolder(holder: WXCacheViewHolder, position: Int) {
        val bean = cacheList[position]
        val viewBinding = holder.viewBinding
        viewBinding.apply {
            tvItemName.text = bean.name
            tvItemSize.text = bean.size.transformUnit()
            ivItemIcon.loadImage(
                when (bean.type) {
                    ClearType.CACHE -> R.drawable.ic_wx_file
                    ClearType.IMAGE -> R.drawable.ic_wx_img
                    ClearType.VIDEO -> R.drawable.ic_wx_video
                    ClearType.AUDIO -> R.drawable.ic_wx_audio
                    ClearType.EMOJI -> R.drawable.ic_wx_emoji
                    else -> R.drawable.ic_wx_file
                }
            )
            root.setOnClickListener { clickListener.invoke(bean) }
        }
    }


    fun addItem(item: FileBean) {
        for (file in cacheList) {
            // Matching is by type only, so the existing entry keeps its name, path, icon and check
            // state, and only files and size are replaced.
            if (file.type == item.type) {
                file.files = item.files
                file.size = item.size
                // notifyDataSetChanged rebinds every row, including the updated size text.
                notifyDataSetChanged()
                return
            }
        }
        cacheList.add(item)
        notifyDataSetChanged()
    }

    class WXCacheViewHolder(val viewBinding: ItemWxCacheBinding) :
        RecyclerView.ViewHolder(viewBinding.root)

}
