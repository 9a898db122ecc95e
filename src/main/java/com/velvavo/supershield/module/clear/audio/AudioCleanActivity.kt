/*
 * Screen for deleting audio files. It loads the music list once from FileManager in initView,
 * shows it through AudioFileAdapter and keeps the delete button label matched to the selected
 * count. The count reaches the label by two routes: the adapter's listener after single-row taps,
 * and the return value of setAllSelectType for the select-all checkbox. Pressing delete with a
 * non-empty selection shows a loading overlay, has the adapter remove the entries and files, and
 * hides the overlay later.
 */
package com.velvavo.supershield.module.clear.audio

import android.content.Context
import android.content.Intent
import androidx.recyclerview.widget.LinearLayoutManager
import com.velvavo.supershield.base.BaseActivity
import com.velvavo.supershield.databinding.ActivityAudioCleanBinding
import com.velvavo.supershield.ext.hide
import com.velvavo.supershield.ext.show
import com.velvavo.supershield.utils.ScreenUtil
import com.velvavo.supershield.utils.file.FileManager
import com.velvavo.supershield.utils.file.Music
import com.velvavo.supershield.utils.postOnMainThread
import com.velvavo.supershield.utils.toast
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AudioCleanActivity : BaseActivity<ActivityAudioCleanBinding>() {
    companion object {
        fun launch(context: Context?) {
            context?.apply {
                startActivity(Intent(context, AudioCleanActivity::class.java))
            }
        }
    }

    /**
     * Null until initView runs, so every handler reaches it through safe calls.
     */
    private var fileAdapter: AudioFileAdapter? = null

    override fun initView(binding: ActivityAudioCleanBinding) {
        setStatusBarMode(true)
        ScreenUtil.setStatusBarHeightToPadding(binding.appBar)
        binding.ivBack.setOnClickListener {
            finish()
        }

        // Queried synchronously on the main thread. The same mutable list is handed to the
        // adapter, which removes deleted entries from it in place.
        val musicList: MutableList<Music> = FileManager.getInstance().getMusics(this)
        binding.rvAudio.apply {//初始化RecyclerView
            //这里用线性显示 类似于listview
            layoutManager = LinearLayoutManager(this@AudioCleanActivity)
            // The listener receives the selected count. For example, 3 gives the label with "(3)",
            // and 0 gives the plain label.
            fileAdapter = AudioFileAdapter(musicList) {
                binding.btnAudioClean.text = if (it > 0) {
                    "删除 ($it)"
                } else {
                    "删除"
                }
            }
            adapter = fileAdapter
        }

        //全选/全不选
        binding.cbAudioCheck.setOnCheckedChangeListener { _, isChecked ->
            val selectCount = fileAdapter?.setAllSelectType(isChecked) ?: 0
            // Applies the same label rule as the adapter listener, this time to the count returned
            // by setAllSelectType. If the adapter is null, the count falls back to 0.
            binding.btnAudioClean.text = if (selectCount > 0) {
                "删除 ($selectCount)"
            } else {
                "删除"
            }
            fileAdapter?.notifyDataSetChanged()
        }

        // With nothing selected, the click does nothing at all, not even a toast.
        binding.btnAudioClean.setOnClickListener {
            fileAdapter?.apply {
                //必须要有选中才可以判断
                if (this.selectList.isNotEmpty()) {
                    binding.loading.root.show()
                    // The overlay stays for a fixed 4000 ms whatever the deletion takes;
                    // deleteSelect runs right after posting and refreshes the list itself.
                    postOnMainThread(4000) {
                        this.notifyDataSetChanged()
                        "删除完成".toast()
                        binding.loading.root.hide()
                    }
                    // Removes the selected items from the adapter's list, deletes their files,
                    // refreshes the rows, clears the selection and resets the label through the
                    // listener.
                    deleteSelect()
                }
            }
        }
    }

    override fun initLiveDataObserve() {

    }

    override fun initRequestData() {

    }
}
