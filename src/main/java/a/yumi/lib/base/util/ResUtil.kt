/*
 * Converts dp to pixels with the system display density, rounded to nearest: 10dp at density 1.5
 * gives 15.
 */
package a.yumi.lib.base.util

import android.content.res.Resources

object ResUtil {
    fun dp2px(dp: Float): Int = (dp * Resources.getSystem().displayMetrics.density + 0.5f).toInt()
}
