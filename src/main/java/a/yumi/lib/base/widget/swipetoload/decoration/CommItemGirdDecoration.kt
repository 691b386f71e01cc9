/*
 * Pads each cell alike on all sides, so outer edges also get half a gap.
 */
package a.yumi.lib.base.widget.swipetoload.decoration

import android.graphics.Rect
import android.support.v7.widget.RecyclerView
import android.view.View

/**
 * Half the space on each side of every cell, so neighbouring cells of a grid stand space pixels
 * apart.
 */
class CommItemGirdDecoration(private val space: Int) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val half = space / 2
        // Right and bottom take the remainder: space 5 gives 2 plus 3, still 5 between cells.
        outRect.set(half, half, space - half, space - half)
    }
}
