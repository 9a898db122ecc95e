/*
 * Shows installed applications in a RecyclerView, one row per ApplicationInfo with its icon,
 * label, last update date and APK size. Tapping a row's uninstall control passes that row's
 * application to the constructor callback. The adapter owns its list, and setList replaces the
 * whole list and redraws every row.
 */
package com.velvavo.supershield.module.clear.app

import android.content.pm.ApplicationInfo
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.velvavo.supershield.databinding.ItemAppBinding
import com.velvavo.supershield.ext.transformUnit
import com.velvavo.supershield.utils.DateUtils
import java.io.File

class AppAdapter(private val clickListener: (app: ApplicationInfo) -> Unit) : RecyclerView.Adapter<AppAdapter.AppViewHolder>() {
    /**
     * Backing list for the rows, changed only by setList.
     */
    private val apps = mutableListOf<ApplicationInfo>()

    class AppViewHolder(val viewBinding: ItemAppBinding) : RecyclerView.ViewHolder(viewBinding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AppViewHolder {
        return AppViewHolder(ItemAppBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun getItemCount(): Int {
        return apps.size
    }

    override fun onBindViewHolder(holder: AppViewHolder, position: Int) {
        val app = apps[position]
        holder.viewBinding.apply {
            ivAppIcon.setImageDrawable(app.loadIcon(ivAppIcon.context.packageManager))
            tvAppName.text = app.loadLabel(tvAppName.context.packageManager).toString()
            // The package info is looked up again on every bind, on the main thread, only to read
            // lastUpdateTime. Flags 0 ask for no extra data.
            val packageInfo = root.context.packageManager.getPackageInfo(app.packageName, 0)
            tvAppTime.text = "日期 : ${DateUtils.getDateFormatString(packageInfo.lastUpdateTime,"yyyy-MM-dd")}"
            // The size is the length of the single file at sourceDir, formatted by transformUnit.
            val file = File(app.sourceDir)
            tvAppSize.text = "大小 : ${file.length().transformUnit()}"

            tvUninstall.setOnClickListener {
                clickListener(app)
            }
        }
    }

    fun setList(allApp: List<ApplicationInfo>?) {
        // A null or empty list returns early, so the rows already shown stay in place and are not
        // cleared.
        if (allApp.isNullOrEmpty()) return
        apps.clear()
        apps.addAll(allApp)
        notifyDataSetChanged()
    }
}
