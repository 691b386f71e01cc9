// Stand-in for BaseRecyclerViewAdapterHelper 2.x, which no registry here serves: called members only.
package com.chad.library.adapter.base.listener

import android.support.v7.widget.RecyclerView
import android.view.MotionEvent
import android.view.View

import com.chad.library.adapter.base.BaseQuickAdapter

/**
 * Calls onSimpleItemClick when a touch goes down and up on the same row; the events stay with the
 * list.
 */
abstract class OnItemClickListener : RecyclerView.SimpleOnItemTouchListener() {
    private var mDownView: View? = null

    abstract fun onSimpleItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int)

    /**
     * Fires on any down and up over one row; the library detects taps with a GestureDetector
     * instead.
     */
    override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
        val view = rv.findChildViewUnder(e.x, e.y)
        when (e.actionMasked) {
            MotionEvent.ACTION_DOWN -> mDownView = view
            MotionEvent.ACTION_UP -> {
                val adapter = rv.adapter
                if (view != null && view === mDownView && adapter is BaseQuickAdapter<*, *>) {
                    val position = rv.getChildAdapterPosition(view)
                    if (position != RecyclerView.NO_POSITION) onSimpleItemClick(adapter, view, position)
                }
            }
        }
        return false
    }
}
