/*
 * Fixes the order of a screen's four setup hooks within onCreate and holds the presenter one of
 * them returns.
 */
package a.yumi.lib.base.frame.mvp

import android.app.Activity
import android.os.Bundle

/**
 * Screen skeleton: onCreate sets the layout, keeps the presenter, then binds the views and loads
 * the data.
 */
abstract class BaseMVPActivity<V : BaseMVPView, P : BaseMVPPresenter<V>> : Activity() {
    protected var mPresenter: P? = null

    abstract fun getLayout(): Int

    abstract fun initPresenter(): P?

    abstract fun bindView(bundle: Bundle?)

    abstract fun initData()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(getLayout())
        // Assigned before bindView, so view setup can already call it; stays null when
        // initPresenter returns null.
        mPresenter = initPresenter()
        bindView(savedInstanceState)
        initData()
    }
}
