/*
 * Abstract screen that shows a fixed four-column grid of icon-and-label menu entries and passes
 * each tap to the subclass as the entry's name. Subclasses supply the entries, the toolbar title
 * and the tap handler. bindView sets up the recycler view with the shared adapter and tap
 * listener, and initData fills that adapter and sets the title. The column count and spacing
 * cannot be overridden here.
 */
package a.yumi.lib.base.ui.simple

import a.yumi.lib.base.R
import a.yumi.lib.base.frame.mvp.BaseMVPActivity
import a.yumi.lib.base.frame.mvp.BaseMVPPresenter
import a.yumi.lib.base.frame.mvp.BaseMVPView
import a.yumi.lib.base.util.ResUtil
import a.yumi.lib.base.util.img.ImageUtil
import a.yumi.lib.base.widget.swipetoload.decoration.CommItemGirdDecoration
import a.yumi.lib.base.widget.toolbar.YMToolbar

import android.os.Bundle
import android.support.v7.widget.GridLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.listener.OnItemClickListener

abstract class BaseMenuActivity : BaseMVPActivity<BaseMVPView, BaseMVPPresenter<BaseMVPView>>() {
    override fun getLayout(): Int = R.layout.ym_simple_recycler_activity

    override fun initPresenter(): BaseMVPPresenter<BaseMVPView>? = null

    protected abstract fun getMenuData(): List<BaseMenuItem>

    protected abstract fun onClickMenu(menu: String)

    protected abstract fun getToolBarTitle(): String
    private val mAdapter = MyAdapter()
    override fun bindView(bundle: Bundle?) {
        findViewById<RecyclerView>(R.id.recycler_view).apply {
            // The four columns are fixed, unlike in the button screen. Seven entries fill rows of
            // 4 and 3.
            layoutManager = GridLayoutManager(this@BaseMenuActivity, 4)
            addItemDecoration(CommItemGirdDecoration(ResUtil.dp2px(5f)))
            addOnItemTouchListener(menuTouchListener)
            adapter = mAdapter
        }
    }

    override fun initData() {
        findViewById<YMToolbar>(R.id.toolbar).setTitle(getToolBarTitle())
        mAdapter.setNewData(getMenuData())
    }

    private val menuTouchListener = object : OnItemClickListener() {
        override fun onSimpleItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
            (adapter.getItem(position) as? BaseMenuItem)?.let {
                onClickMenu(it.name)
            }
        }
    }

    private inner class MyAdapter : BaseQuickAdapter<BaseMenuItem, BaseViewHolder>(R.layout.ym_simple_menu_item) {
        override fun convert(helper: BaseViewHolder, item: BaseMenuItem) {
            // The icon is loaded on every bind, so a recycled row replaces whatever image it
            // showed before.
            val view: ImageView = helper.getView(R.id.ic_menu)
            ImageUtil.loadRes(view, item.iconResId)
            helper.setText(R.id.name_menu, item.name)
        }
    }
}
