/*
 * Gaps list items apart through top offsets only, leaving other sides as given.
 */
package a.yumi.lib.base.widget.swipetoload.decoration

import android.graphics.Rect
import android.support.v7.widget.RecyclerView
import android.view.View

/**
 * Space pixels above every row of a vertical list but the first.
 */
class SpaceItemDecoration(private val space: Int) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // Position 0 and views with no adapter position (-1) get no gap.
        if (parent.getChildAdapterPosition(view) > 0) outRect.top = space
    }
}
