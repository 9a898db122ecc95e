/*
 * Adapter that lists Music entries with a checkbox per row. It records the chosen entries in
 * selectList and reports the selection size to selectListener after a change. Tapping a row
 * toggles its membership, setAllSelectType fills or empties the selection, and deleteSelect
 * removes the selected entries from musicList and deletes their files. musicList is the caller's
 * own list and is modified in place.
 */
package com.velvavo.supershield.module.clear.audio

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.velvavo.supershield.R
import com.velvavo.supershield.databinding.ItemFileBinding
import com.velvavo.supershield.ext.loadImage
import com.velvavo.supershield.utils.FileUtils
import com.velvavo.supershield.utils.file.Music

class AudioFileAdapter(private val musicList: MutableList<Music>, private val selectListener: (selectSize: Int) -> Unit) :
    RecyclerView.Adapter<AudioFileAdapter.FileHolder>() {
    /**
     * Membership relies on Music equality through contains and remove. The list is public so the
     * activity can check whether anything is selected.
     */
    val selectList = mutableListOf<Music>()

    class FileHolder(val viewBinding: ItemFileBinding) : RecyclerView.ViewHolder(viewBinding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FileHolder {
        val from = LayoutInflater.from(parent.context)
        val viewBinding = ItemFileBinding.inflate(from, parent, false)
        return FileHolder(viewBinding)
    }

    override fun getItemCount(): Int {
        return musicList.size
    }

    override fun onBindViewHolder(holder: FileHolder, position: Int) {
        val music = musicList[position]
        holder.viewBinding.apply {
            ivFileIcon.loadImage(R.drawable.ic_wx_audio)
            tvFileName.text = music.name
            // Duration is in milliseconds. For example, 125000 gives 2 minutes and 5 seconds,
            // shown as "2 : 5" with no zero padding.
            val minutes = music.duration / 1000 / 60
            val seconds = music.duration / 1000 % 60
            tvFileTime.text = "时长  $minutes : $seconds"
            // The checkbox state comes only from selectList, so a recycled row never keeps a stale
            // check mark.
            cbFile.isChecked = selectList.contains(music)

            root.setOnClickListener {
                if (selectList.contains(music)) {
                    selectList.remove(music)
                } else {
                    selectList.add(music)
                }
                // Rebinds this row so its checkbox shows the toggle, then reports the new
                // selection size.
                notifyItemChanged(position)
                selectListener(selectList.size)
            }
        }
    }

    // Selects all items or clears the selection; returns the selected count
    fun setAllSelectType(isAllSelect: Boolean): Int {
        selectList.clear()
        if (isAllSelect) {
            selectList.addAll(musicList)
        }
        notifyDataSetChanged()
        return selectList.size
    }

    /**
     * Refreshes the rows at once, so none is bound from the shrunk list at a stale position. The
     * listener receives 0 once the selection is cleared.
     */
    fun deleteSelect() {
        // Each selected entry is removed from musicList before FileUtils deletes its file by path.
        selectList.forEach {
            musicList.remove(it)
            FileUtils.delete(it.path)
        }
        selectList.clear()
        notifyDataSetChanged()
        selectListener(0)
    }
}
