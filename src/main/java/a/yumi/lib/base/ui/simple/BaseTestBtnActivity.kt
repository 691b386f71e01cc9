/*
 * Abstract test screen with two lists. The first is a grid of text buttons that reports each tap
 * to the subclass by name. The second is a vertical list whose adapter and item type T the
 * subclass provides. bindView sets up both recycler views, initData sets the title and loads the
 * buttons, and setData lets the subclass push results into the second list. The column count and
 * both spacings can be overridden.
 */
package a.yumi.lib.base.ui.simple

import a.yumi.lib.base.R
import a.yumi.lib.base.frame.mvp.BaseMVPActivity
import a.yumi.lib.base.frame.mvp.BaseMVPPresenter
import a.yumi.lib.base.frame.mvp.BaseMVPView
import a.yumi.lib.base.util.ResUtil
import a.yumi.lib.base.widget.swipetoload.decoration.CommItemGirdDecoration
import a.yumi.lib.base.widget.swipetoload.decoration.SpaceItemDecoration
import a.yumi.lib.base.widget.toolbar.YMToolbar

import android.os.Bundle
import android.support.v7.widget.GridLayoutManager
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.View

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.listener.OnItemClickListener

abstract class BaseTestBtnActivity<T> : BaseMVPActivity<BaseMVPView, BaseMVPPresenter<BaseMVPView>>() {
    override fun getLayout(): Int = R.layout.ym_simple_btn_test_activity

    override fun initPresenter(): BaseMVPPresenter<BaseMVPView>? = null

    protected abstract fun getBtnData(): List<BaseBtnItem>

    protected abstract fun onClickBtn(btn: String)

    protected abstract fun getToolBarTitle(): String
    protected open fun getSpanCount() = 4
    protected open fun getBtnItemDecorationSpace() = 5f
    /**
     * Gap between rows of the result list, smaller by default than the 5 used between buttons.
     */
    protected open fun getShowItemDecorationSpace() = 1f
    private val mAdapter = MyAdapter()
    override fun bindView(bundle: Bundle?) {
        findViewById<RecyclerView>(R.id.recycler_btn).apply {
            layoutManager = GridLayoutManager(this@BaseTestBtnActivity, getSpanCount())
            addItemDecoration(CommItemGirdDecoration(ResUtil.dp2px(getBtnItemDecorationSpace())))
            addOnItemTouchListener(menuTouchListener)
            adapter = mAdapter
        }
        findViewById<RecyclerView>(R.id.recycler_show).apply {
            layoutManager = LinearLayoutManager(this@BaseTestBtnActivity)
            addItemDecoration(SpaceItemDecoration(ResUtil.dp2px(getShowItemDecorationSpace())))
            // getShowAdapter is called here and again in setData. It must return the same instance
            // each time, or setData fills an adapter that is not on screen.
            adapter = getShowAdapter()
        }
    }

    override fun initData() {
        findViewById<YMToolbar>(R.id.toolbar).setTitle(getToolBarTitle())
        mAdapter.setNewData(getBtnData())
    }

    protected abstract fun getShowAdapter(): BaseQuickAdapter<T, BaseViewHolder>

    /**
     * A null list is passed straight to setNewData, so how null is handled is left to that
     * adapter.
     */
    fun setData(data: List<T>?) {
        getShowAdapter().setNewData(data)
    }

    private val menuTouchListener = object : OnItemClickListener() {
        override fun onSimpleItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
            (adapter.getItem(position) as? BaseBtnItem)?.let {
                onClickBtn(it.name)
            }
        }
    }

    private inner class MyAdapter : BaseQuickAdapter<BaseBtnItem, BaseViewHolder>(R.layout.ym_simple_btn_item) {
        override fun convert(helper: BaseViewHolder, item: BaseBtnItem) {
            helper.setText(R.id.name_btn, item.name)
        }
    }
}
