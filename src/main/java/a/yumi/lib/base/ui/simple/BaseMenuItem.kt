/*
 * Mutable menu entry: label and icon resource id, defaulting to empty text and zero.
 */
package a.yumi.lib.base.ui.simple

data class BaseMenuItem @JvmOverloads constructor(var name: String = "", var iconResId: Int = 0)
