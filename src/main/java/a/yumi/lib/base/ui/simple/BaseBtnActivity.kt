/*
 * Abstract screen that shows a grid of text buttons and passes each tap to the subclass as the
 * button's name. Subclasses supply the items, the toolbar title and the tap handler, and may
 * change the column count and spacing. bindView attaches the layout, spacing, tap listener and
 * shared adapter to the recycler view, and initData then fills that same adapter and sets the
 * title. No presenter is created.
 */
package a.yumi.lib.base.ui.simple

import a.yumi.lib.base.R
import a.yumi.lib.base.frame.mvp.BaseMVPActivity
import a.yumi.lib.base.frame.mvp.BaseMVPPresenter
import a.yumi.lib.base.frame.mvp.BaseMVPView
import a.yumi.lib.base.util.ResUtil
import a.yumi.lib.base.widget.swipetoload.decoration.CommItemGirdDecoration
import a.yumi.lib.base.widget.toolbar.YMToolbar

import android.os.Bundle
import android.support.v7.widget.GridLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.View

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.listener.OnItemClickListener

abstract class BaseBtnActivity : BaseMVPActivity<BaseMVPView, BaseMVPPresenter<BaseMVPView>>() {
    override fun getLayout(): Int = R.layout.ym_simple_recycler_activity

    override fun initPresenter(): BaseMVPPresenter<BaseMVPView>? = null

    protected abstract fun getBtnData(): List<BaseBtnItem>

    protected abstract fun onClickBtn(btn: String)

    protected abstract fun getToolBarTitle(): String
    /**
     * Number of grid columns. With the default of 4, ten items fill rows of 4, 4 and 2 buttons.
     */
    protected open fun getSpanCount() = 4
    protected open fun getItemDecorationSpace() = 5f
    private val mAdapter = MyAdapter()
    override fun bindView(bundle: Bundle?) {
        findViewById<RecyclerView>(R.id.recycler_view).apply {
            layoutManager = GridLayoutManager(this@BaseBtnActivity, getSpanCount())
            addItemDecoration(CommItemGirdDecoration(ResUtil.dp2px(getItemDecorationSpace())))
            addOnItemTouchListener(menuTouchListener)
            adapter = mAdapter
        }
    }

    override fun initData() {
        findViewById<YMToolbar>(R.id.toolbar).setTitle(getToolBarTitle())
        mAdapter.setNewData(getBtnData())
    }

    /**
     * The safe cast yields null for anything that is not a BaseBtnItem, so such taps are ignored.
     * Only the name reaches onClickBtn, so two buttons with the same name cannot be told apart.
     */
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
