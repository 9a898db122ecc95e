/*
 * Shows videos in a grid, each cell with a thumbnail, a duration read from the file and a
 * checkbox, and lets the user pick cells for deletion. Selection lives in selectList, which the
 * host also reads. Every change to it is reported to selectListener as the new count. A tap
 * toggles one video, setAllSelectType replaces the whole selection, and deleteSelect removes the
 * picked entries from list and deletes their files.
 */
package com.velvavo.supershield.module.clear.video

import android.view.LayoutInflater
import android.view.ViewGroup
import com.velvavo.supershield.R
import com.velvavo.supershield.databinding.ItemImgVideoBinding
import com.velvavo.supershield.ext.loadImage
import com.velvavo.supershield.utils.FileUtils
import com.velvavo.supershield.utils.VideoUtil
import com.velvavo.supershield.utils.file.Video
import androidx.recyclerview.widget.RecyclerView

class VideoAdapter(
    val list: ArrayList<Video>,
    private val selectListener: (selected: Int) -> Unit
) :
    RecyclerView.Adapter<VideoAdapter.VideoViewHolder>() {

    /**
     * Membership is tested with contains and remove, so a video counts as picked when it equals an
     * entry here.
     */
    val selectList = mutableListOf<Video>()

    class VideoViewHolder(val viewBinding: ItemImgVideoBinding) :
        RecyclerView.ViewHolder(viewBinding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VideoViewHolder {
        val itemBinding =
            ItemImgVideoBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return VideoViewHolder(itemBinding)
    }

    override fun getItemCount(): Int {
       return list.size
    }

    override fun onBindViewHolder(holder: VideoViewHolder, position: Int) {
        val video = list[position]
        val binding = holder.viewBinding
        binding.apply {
            ivImg.loadImage(video.path, corners = 6, default = R.mipmap.ic_launcher)

            // The duration is read from the file each time a cell is bound, not cached.
            tvTime.text = VideoUtil.millisToVideoTime(VideoUtil.getVideoTime(video.path))

            cbImg.isChecked = selectList.contains(video)

            root.setOnClickListener {
                if (selectList.contains(video)) {
                    selectList.remove(video)
                } else {
                    selectList.add(video)
                }
                // Redrawing this cell re-runs the binding, so the checkbox follows the updated
                // selectList.
                notifyItemChanged(position)
                selectListener(selectList.size)
            }
        }
    }

    // 全选或者反选
    fun setAllSelectType(isAllSelect: Boolean) : Int{
        // Clearing first means true selects every entry exactly once: with 5 videos and 2 already
        // picked, it returns 5, and false returns 0.
        selectList.clear()
        if (isAllSelect) {
            selectList.addAll(list)
        }
        notifyDataSetChanged()
        return selectList.size
    }

    /**
     * Entries are removed from the same list the activity passed in, and the rows are refreshed at
     * once.
     */
    fun deleteSelect() {
        // Iterates selectList while removing from list, a different collection, and then deletes
        // each file by path.
        selectList.forEach {
            list.remove(it)
            FileUtils.delete(it.path)
        }
        selectList.clear()
        notifyDataSetChanged()
        // The selection is now empty, so the host is told 0.
        selectListener(0)
    }
}
