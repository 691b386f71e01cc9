/*
 * Holds one button's label; JvmOverloads adds a no-argument constructor for Java callers.
 */
package a.yumi.lib.base.ui.simple

data class BaseBtnItem @JvmOverloads constructor(var name: String = "")
