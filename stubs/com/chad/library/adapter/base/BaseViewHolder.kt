// Stand-in for BaseRecyclerViewAdapterHelper 2.x, which no registry here serves: called members only.
package com.chad.library.adapter.base

import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.TextView

open class BaseViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    fun <T : View> getView(viewId: Int): T = itemView.findViewById(viewId)

    /**
     * Returns nothing; the library's setText returns the holder for chaining.
     */
    fun setText(viewId: Int, value: CharSequence) {
        getView<TextView>(viewId).text = value
    }
}
