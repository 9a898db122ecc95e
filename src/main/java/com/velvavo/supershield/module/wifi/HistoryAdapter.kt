/*
 * Lists saved speed-test records, each one a list of strings read from SpUtils. updateData
 * replaces the whole list and redraws every row, and each row spreads one record over its text
 * fields.
 */
package com.velvavo.supershield.module.wifi

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.velvavo.supershield.databinding.ItemHistoryBinding
import com.velvavo.supershield.utils.SpUtils

class HistoryAdapter : RecyclerView.Adapter<HistoryAdapter.HistoryHolder>() {

    private val list = arrayListOf<List<String>>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HistoryHolder {
        val binding =
            ItemHistoryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return HistoryHolder(binding)
    }

    override fun getItemCount() = list.size

    override fun onBindViewHolder(holder: HistoryHolder, position: Int) {
        val his = list[position]
        // Positions 0 and 1 go on two lines of the time field, and 2 to 4 go to speed, download
        // and upload; a record with fewer entries leaves the missing fields blank instead of
        // throwing.
        holder.viewBinding.tvTime.text = "${his.getOrNull(0) ?: ""}\n${his.getOrNull(1) ?: ""}"
        holder.viewBinding.tvSpeed.text = "${his.getOrNull(2) ?: ""}"
        holder.viewBinding.tvDownload.text = "${his.getOrNull(3) ?: ""}"
        holder.viewBinding.tvUpload.text = "${his.getOrNull(4) ?: ""}"
    }

    /**
     * The callback runs only when stored history is non-empty, and before the rows change; with
     * empty history the current rows stay and the callback is not called.
     */
    fun updateData(callback: () -> Unit) {
        val history = SpUtils.getHistory()
        if (history.isNotEmpty()) {
            callback.invoke()
            list.clear()
            list.addAll(history)
            notifyDataSetChanged()
        }
    }

    class HistoryHolder(val viewBinding: ItemHistoryBinding) :
        RecyclerView.ViewHolder(viewBinding.root)
}
