/*
 * No members; it only binds a presenter type to its view type V.
 */
package a.yumi.lib.base.frame.mvp

abstract class BaseMVPPresenter<V : BaseMVPView>
