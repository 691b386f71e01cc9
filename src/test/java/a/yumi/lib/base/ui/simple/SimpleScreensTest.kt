/*
 * Starts three small screen subclasses under Robolectric and checks each one's toolbar title, the
 * cells its lists show, and the label a tap hands back to its click hook, which stores it in
 * clicked. Helpers read and tap only the laid-out children, so each step idles the main looper
 * first.
 */
package a.yumi.lib.base.ui.simple

import a.yumi.lib.base.R
import a.yumi.lib.base.widget.toolbar.YMToolbar
import android.R.drawable
import android.app.Activity
import android.os.Looper
import android.support.v7.widget.RecyclerView
import android.view.MotionEvent
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Five labels; the taps below at indices 4, 2 and 1 expect E, C and B.
 */
private val LABELS = listOf("A", "B", "C", "D", "E")
/**
 * Platform icons zipped with LABELS in MenuScreen; the menu test matches each cell's drawable to
 * them in order.
 */
private val ICONS = listOf(drawable.ic_menu_add, drawable.ic_menu_delete, drawable.ic_menu_edit, drawable.ic_menu_help, drawable.ic_menu_search)

@RunWith(RobolectricTestRunner::class)
class SimpleScreensTest {
    class BtnScreen : BaseBtnActivity() {
        var clicked = ""
        override fun getBtnData() = LABELS.map { BaseBtnItem(it) }
        override fun onClickBtn(btn: String) { clicked = btn }
        override fun getToolBarTitle() = "Buttons"
        override fun getSpanCount() = 3
    }

    class MenuScreen : BaseMenuActivity() {
        var clicked = ""
        override fun getMenuData() = LABELS.zip(ICONS) { name, icon -> BaseMenuItem(name, icon) }
        override fun onClickMenu(menu: String) { clicked = menu }
        override fun getToolBarTitle() = "Menu"
    }

    class TestBtnScreen : BaseTestBtnActivity<String>() {
        var clicked = ""
        /**
         * Kept in a field so getShowAdapter returns one instance on every call.
         */
        private val showAdapter = object : BaseQuickAdapter<String, BaseViewHolder>(android.R.layout.simple_list_item_1) {
            override fun convert(helper: BaseViewHolder, item: String) = helper.setText(android.R.id.text1, item)
        }
        override fun getBtnData() = LABELS.map { BaseBtnItem(it) }
        override fun onClickBtn(btn: String) { clicked = btn }
        override fun getToolBarTitle() = "Test"
        override fun getShowAdapter() = showAdapter
    }

    // Runs work queued on the main looper, such as posted layout, before views are read.
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun <A : Activity> start(type: Class<A>) = Robolectric.buildActivity(type).setup().get().also { idle() }

    private fun title(screen: Activity) = screen.findViewById<YMToolbar>(R.id.toolbar).title

    // Attached children only: cells off screen are missed, so all five labels are expected to fit.
    private fun cells(list: RecyclerView) = (0 until list.childCount).map { list.getChildAt(it) }

    private fun texts(list: RecyclerView, id: Int) = cells(list).map { it.findViewById<TextView>(id).text.toString() }

    /** Cells on the first cell's row. */
    private fun columns(list: RecyclerView) = cells(list).count { it.top == list.getChildAt(0).top }

    // Child left and top are list-relative, so the centre is in list coordinates; down and up hit
    // the same cell.
    private fun tap(list: RecyclerView, index: Int) {
        val cell = list.getChildAt(index)
        for (action in intArrayOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            list.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, cell.left + cell.width / 2f, cell.top + cell.height / 2f, 0))
        }
    }

    @Test
    fun btnScreenShowsLabelsInColumnsAndPassesTappedLabel() {
        val screen = start(BtnScreen::class.java)
        val list = screen.findViewById<RecyclerView>(R.id.recycler_view)
        assertEquals("Buttons", title(screen))
        assertEquals(LABELS, texts(list, R.id.name_btn))
        // 3 from getSpanCount: A, B and C fill row one, leaving E alone on row two.
        assertEquals(3, columns(list))
        tap(list, 4)
        assertEquals("E", screen.clicked)
    }

    @Test
    fun menuScreenShowsIconsAndNamesInFourColumnsAndPassesTappedName() {
        val screen = start(MenuScreen::class.java)
        val list = screen.findViewById<RecyclerView>(R.id.recycler_view)
        assertEquals("Menu", title(screen))
        assertEquals(LABELS, texts(list, R.id.name_menu))
        // createdFromResId records which resource a drawable came from in Robolectric.
        assertEquals(ICONS, cells(list).map { shadowOf(it.findViewById<ImageView>(R.id.ic_menu).drawable).createdFromResId })
        // MenuScreen sets no span count, so the four per row checked here must come from the base
        // screen.
        assertEquals(4, columns(list))
        tap(list, 2)
        assertEquals("C", screen.clicked)
    }

    @Test
    fun testBtnScreenPassesTappedLabelAndShowsSetData() {
        val screen = start(TestBtnScreen::class.java)
        val buttons = screen.findViewById<RecyclerView>(R.id.recycler_btn)
        val show = screen.findViewById<RecyclerView>(R.id.recycler_show)
        assertEquals("Test", title(screen))
        assertEquals(LABELS, texts(buttons, R.id.name_btn))
        // Buttons must end at or above the top of the shown list.
        assertTrue(buttons.bottom <= show.top)
        tap(buttons, 1)
        assertEquals("B", screen.clicked)
        screen.setData(listOf("x", "y"))
        idle()
        assertEquals(listOf("x", "y"), texts(show, android.R.id.text1))
        // Null must empty the shown list, not leave the old rows.
        screen.setData(null)
        idle()
        assertEquals(0, show.childCount)
    }
}
