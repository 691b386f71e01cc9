/*
 * Plain platform Toolbar; the overloads allow building it in code or inflating it from layout XML.
 */
package a.yumi.lib.base.widget.toolbar

import android.content.Context
import android.util.AttributeSet
import android.widget.Toolbar

class YMToolbar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : Toolbar(context, attrs)
