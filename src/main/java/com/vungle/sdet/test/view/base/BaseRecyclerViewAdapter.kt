package com.vungle.sdet.test.view.base

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

/**
 * Adapter over a list of items, updated through DiffUtil, with one item click listener.
 */
abstract class BaseRecyclerViewAdapter<T, VH : RecyclerView.ViewHolder> : RecyclerView.Adapter<VH>() {

    protected val dataList = mutableListOf<T>()

    /**
     * Read by subclasses when an item is clicked; null when none is registered.
     */
    var itemClickListener: ((T) -> Unit)? = null

    override fun getItemCount(): Int = dataList.size

    /**
     * Null when position is outside the list.
     */
    fun getItem(position: Int): T? = dataList.getOrNull(position)

    /**
     * Replaces the items with list and notifies only the changes; a null list clears them.
     */
    fun addData(list: MutableList<T>?) {
        val newList = list?.toList().orEmpty()
        val diffResult = DiffUtil.calculateDiff(BaseDiffUtil(dataList.toList(), newList))
        dataList.clear()
        dataList.addAll(newList)
        diffResult.dispatchUpdatesTo(this)
    }

    fun registerItemClickListener(listener: (T) -> Unit) {
        itemClickListener = listener
    }

    fun unRegisterItemClickListener() {
        itemClickListener = null
    }
}
