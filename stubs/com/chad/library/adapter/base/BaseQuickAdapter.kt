// Stand-in for BaseRecyclerViewAdapterHelper 2.x, which no registry here serves: called members only.
package com.chad.library.adapter.base

import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.ViewGroup

/**
 * Rows inflated from layoutResId and filled by convert; the holder type K is BaseViewHolder.
 */
abstract class BaseQuickAdapter<T, K : BaseViewHolder>(private val layoutResId: Int) : RecyclerView.Adapter<K>() {
    private var mData: List<T> = emptyList()

    protected abstract fun convert(helper: K, item: T)

    fun setNewData(data: List<T>?) {
        mData = data ?: emptyList()
        notifyDataSetChanged()
    }

    fun getItem(position: Int): T? = mData.getOrNull(position)

    /**
     * Counts data rows only; the library also counts header, footer, empty and load-more views.
     */
    override fun getItemCount() = mData.size

    @Suppress("UNCHECKED_CAST")
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): K =
        BaseViewHolder(LayoutInflater.from(parent.context).inflate(layoutResId, parent, false)) as K

    override fun onBindViewHolder(holder: K, position: Int) = convert(holder, mData[position])
}
