/*
 * Sets an ImageView's picture from a drawable resource id.
 */
package a.yumi.lib.base.util.img

import android.widget.ImageView

object ImageUtil {
    fun loadRes(view: ImageView, resId: Int) {
        view.setImageResource(resId)
    }
}
