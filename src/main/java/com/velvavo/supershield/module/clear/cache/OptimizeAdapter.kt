/*
 * Feeds an expandable list with CacheClearBean groups and their CacheItemBean entries. Each size
 * label shows a selected or unselected icon. Tapping a group's size sets all of its entries to the
 * group's new state. Tapping an entry's size marks the group as checked only when every entry is
 * checked. Both taps then call onItemClick and notifyDataSetChanged, so every row is rebuilt from
 * the beans. The owner replaces `lists` directly.
 */
package com.velvavo.supershield.module.clear.cache

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseExpandableListAdapter
import com.velvavo.supershield.R
import com.velvavo.supershield.databinding.ItemChildOptimizeBinding
import com.velvavo.supershield.databinding.ItemOptimizeBinding
import com.velvavo.supershield.ext.transformUnit

class OptimizeAdapter(
    val context: Context,
    var lists: MutableList<CacheClearBean>,
    var onItemClick: ((View, Int) -> Unit)? = null
) : BaseExpandableListAdapter() {

    /**
     * Loaded once and shared by every row; either may be null, and a null drawable draws no icon.
     */
    private val select = context.getDrawable(R.drawable.ic_selected)
    private val normal = context.getDrawable(R.drawable.ic_unselected)

    /**
     * setCompoundDrawables draws nothing unless bounds are set, so each drawable is sized to its
     * minimum dimensions here.
     */
    init {
        select?.setBounds(0, 0, select.minimumWidth, select.minimumHeight)
        normal?.setBounds(0, 0, normal.minimumWidth, normal.minimumHeight)
    }

    override fun getGroupCount(): Int = lists.size

    override fun getChildrenCount(groupPosition: Int): Int = lists[groupPosition].cacheList.size

    override fun getGroup(groupPosition: Int): Any = lists[groupPosition]

    override fun getChild(groupPosition: Int, childPosition: Int): Any = lists[groupPosition].cacheList[childPosition]

    override fun getGroupId(groupPosition: Int): Long = groupPosition.toLong()

    /**
     * Child ids are positions and repeat across groups, which matches hasStableIds returning
     * false.
     */
    override fun getChildId(groupPosition: Int, childPosition: Int): Long = childPosition.toLong()

    override fun hasStableIds(): Boolean = false

    override fun getGroupView(groupPosition: Int, isExpanded: Boolean, convertView: View?, parent: ViewGroup?): View {
        // A new row is inflated on every call and convertView is not reused.
        val binding = ItemOptimizeBinding.inflate(LayoutInflater.from(context), parent, false)
        val bean = lists[groupPosition]
        binding.size.text = bean.size.transformUnit()
        binding.name.text = bean.name
        binding.size.setOnClickListener {
            // For example, an unchecked group with entries [checked, unchecked] becomes checked,
            // and both entries become checked.
            bean.check = !bean.check
            bean.cacheList.forEach { c ->
                c.check = bean.check
            }
            // The group position is passed here, while entry taps pass the child position.
            onItemClick?.invoke(it, groupPosition)
            notifyDataSetChanged()
        }
        if (bean.check) {
            binding.size.setCompoundDrawables(null, null, select, null)
        } else {
            binding.size.setCompoundDrawables(null, null, normal, null)
        }
        return binding.root
    }

    override fun getChildView(
        groupPosition: Int,
        childPosition: Int,
        isLastChild: Boolean,
        convertView: View?,
        parent: ViewGroup?
    ): View {
        val binding = ItemChildOptimizeBinding.inflate(LayoutInflater.from(context), parent, false)
        val bean = lists[groupPosition].cacheList[childPosition]
        binding.size.text = bean.size.transformUnit()
        binding.name.text = bean.name
        binding.size.setOnClickListener {
            bean.check = !bean.check
            onItemClick?.invoke(it, childPosition)
            // The group is checked only when all its items are checked
            val list = lists[groupPosition].cacheList.filter { c -> c.check }
            // For example, 2 of 3 checked gives false; an empty entry list gives 0 == 0, so true.
            lists[groupPosition].check = (list.size == lists[groupPosition].cacheList.size)
            notifyDataSetChanged()
        }
        if (bean.check) {
            binding.size.setCompoundDrawables(null, null, select, null)
        } else {
            binding.size.setCompoundDrawables(null, null, normal, null)
        }
        return binding.root
    }

    override fun isChildSelectable(groupPosition: Int, childPosition: Int): Boolean = true
}
