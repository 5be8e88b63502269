/*
 * Exercises four widgets and helpers directly, without an activity: the rating bar, the drop-down
 * menu, the observer adapter tied to a lifecycle, and the web view client's routing of link
 * clicks. Each test wires a listener that appends to a list, then compares that list with the
 * expected sequence of events.
 */
package com.misanix.common.widget

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.view.ContextThemeWrapper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import com.misanix.common.util.webview.impl.WebViewClientImpl
import com.misanix.common.widget.drop.DropDownMenu
import com.misanix.common.widget.viewer.ObserverAdapter
import com.tencent.smtt.sdk.WebView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class WidgetTest {

    private val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), androidx.appcompat.R.style.Theme_AppCompat_Light)

    @Test
    fun tappingAStarRatesAndReports() {
        // The bar is built with null attributes, so it starts from its defaults.
        val bar = RatingHorBar(context, null)
        val ratings = mutableListOf<Float>()
        bar.setOnRatingChangeListener(object : RatingHorBar.OnRatingChangeListener {
            override fun onRatingChange(ratingCount: Float) {
                ratings.add(ratingCount)
            }
        })
        // setStar(5f) reports 5, and a click on child 2 reports 3 (index plus one). setStar(7f) is
        // reported as 5, so a value above five is capped, giving [5, 3, 5].
        bar.setStar(5f)
        bar.getChildAt(2).performClick()
        bar.setStar(7f)
        assertEquals(listOf(5f, 3f, 5f), ratings)
    }

    @Test
    fun dropDownMenuOpensRenamesAndCloses() {
        val menu = DropDownMenu(context, null)
        val events = mutableListOf<String>()
        val popups = listOf(View(context), View(context))
        // Two tab titles pair with the two popup views in order.
        menu.setDropDownMenu(listOf("全部科室", "综合排序"), popups, View(context))
        menu.setOnSwitchMenuTabListener(object : DropDownMenu.OnSwitchMenuTabListener {
            override fun onTabMenuClick() {
                events.add("open")
            }

            override fun onTabMenuClose() {
                events.add("close")
            }
        })
        // The tab strip is the menu's first child. The second tab sits at index 2, not 1, because
        // another child lies between the tabs.
        val tabs = menu.getChildAt(0) as LinearLayout
        tabs.getChildAt(2).performClick()
        assertTrue(menu.isShowing)
        // Opening the second tab shows only its own popup and hides the first.
        assertEquals(View.GONE, popups[0].visibility)
        assertEquals(View.VISIBLE, popups[1].visibility)

        // setTabText renames the open tab, and the tab keeps the new text after the menu closes.
        menu.setTabText("价格")
        menu.closeMenu()
        // The second closeMenu comes while the menu is already closed and adds no close event, so
        // the list stays open, close.
        menu.closeMenu()
        assertFalse(menu.isShowing)
        assertEquals("价格", (tabs.getChildAt(2) as TextView).text.toString())
        assertEquals(listOf("open", "close"), events)
    }

    @Test
    fun observerAdapterIsDisposedWhenItsLifecycleEnds() {
        val owner = object : LifecycleOwner {
            // createUnsafe skips the main-thread checks of the lifecycle registry.
            val registry = LifecycleRegistry.createUnsafe(this)
            override val lifecycle: Lifecycle get() = registry
        }
        owner.registry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE)
        val observer = ObserverAdapter<String>(owner.lifecycle)
        // Moving the lifecycle to destroyed disposes the observer with no explicit dispose call.
        owner.registry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        assertTrue(observer.isDisposed)
    }

    @Test
    fun linksGoToThePageListenerWhenOneIsSet() {
        val client = WebViewClientImpl()
        // With no listener set, the method returns false and leaves loading to the web view. A
        // null web view is passed in.
        assertFalse(client.shouldOverrideUrlLoading(null as WebView?, "https://a.example/1"))
        val urls = mutableListOf<String>()
        client.webViewClickListener = object : WebViewClientImpl.WebViewClickListener {
            override fun onPageFinished(webView: WebView?, url: String?) {}
            override fun shouldOverrideUrl(url: String) {
                urls.add(url)
            }
        }
        // Once a listener is set, the url goes to shouldOverrideUrl and the method returns true,
        // claiming the load.
        assertTrue(client.shouldOverrideUrlLoading(null as WebView?, "https://a.example/2"))
        assertEquals(listOf("https://a.example/2"), urls)
    }
}
