/*
 * Works out list differences by position for DiffUtil. The item and content checks call a lambda
 * if one was registered through the matching setter, or else fall back to equals. setData replaces
 * both lists and has to be called before a diff is computed.
 */
package com.vungle.sdet.test.view.base

import androidx.recyclerview.widget.DiffUtil

open class BaseDiffUtil<T>(
    var oldList: List<T> = mutableListOf(),
    var newList: List<T> = mutableListOf()
) : DiffUtil.Callback() {

    private var areItemsTheSame: ((T, T) -> Boolean)? = null
    private var areContentsTheSame: ((T, T) -> Boolean)? = null

    /**
     * With no lambda set, old [a, b] against new [a, c] gives false at position 1, because b == c
     * is false.
     */
    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        if (areItemsTheSame != null) {
            return areItemsTheSame!!(oldList[oldItemPosition], newList[newItemPosition])
        }
        return oldList[oldItemPosition] == newList[newItemPosition]
    }

    override fun getOldListSize(): Int = oldList.size

    override fun getNewListSize(): Int = newList.size

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        if (areContentsTheSame != null) {
            return areContentsTheSame!!(oldList[oldItemPosition], newList[newItemPosition])
        }
        return oldList[oldItemPosition] == newList[newItemPosition]
    }

    fun setData(old: List<T>, newList: List<T>) {
        this.oldList = old
        this.newList = newList
    }

    /**
     * This overload only stores the lambda; the override with the same name is the one that uses
     * it.
     */
    fun areContentsTheSame(function: (T, T) -> Boolean) {
        areContentsTheSame = function
    }

    fun areItemsTheSame(function: (T, T) -> Boolean) {
        areItemsTheSame = function
    }


}
