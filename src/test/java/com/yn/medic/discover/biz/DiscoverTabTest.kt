/*
 * Runs the discover tab of the main screen against the test backend. A login through the screens
 * opens the main activity, and a click on the discover button shows the home tab fragment. Server
 * replies arrive asynchronously, so every check first waits through TestBackend.await on a
 * condition. One test checks the top tabs and the kind of page each one hosts. The other opens the
 * note search from the tab and runs a search, a like, the opening of a note and two further
 * searches.
 */
package com.yn.medic.discover.biz

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.chad.library.adapter.base.loadmore.LoadMoreStatus
import com.lorvozo.doctor.chat.server.TestBackend
import com.lorvozo.doctor.chat.ui.main.MainActivity
import com.lorvozo.doctor.chat.work.loginThroughScreens
import com.yn.medic.discover.biz.adapter.DiscoverAdapter
import com.yn.medic.discover.biz.home.HomeTabFragment
import com.yn.medic.discover.biz.home.NoteSearchActivity
import com.yn.medic.discover.biz.home.detail.NoteVideoDetailActivity
import com.yn.medic.discover.biz.home.fragment.DiscoverFragment
import com.yn.medic.discover.biz.home.fragment.DiscoverTabFragment
import com.yn.medic.discover.biz.home.fragment.DoctorFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The discover tab of the main screen: the server's menus as top tabs, and the note search it opens. */
@RunWith(RobolectricTestRunner::class)
class DiscoverTabTest {

    private fun discoverTab(): Pair<MainActivity, HomeTabFragment> {
        // The intent from loginThroughScreens starts the main screen as a logged-in user.
        val main = Robolectric.buildActivity(MainActivity::class.java, loginThroughScreens("13700005566")).setup().get()
        main.mBinding!!.discoverBtnGroup.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // single requires exactly one HomeTabFragment after the click and throws on none or
        // several.
        return main to main.supportFragmentManager.fragments.filterIsInstance<HomeTabFragment>().single()
    }

    @Test
    fun topTabsAreTheServersMenusEachHostingItsKindOfPage() {
        val (_, home) = discoverTab()
        val pager = home.mBinding.mViewPager
        // The pager reaches three pages only once the server's menus have arrived.
        TestBackend.await { pager.adapter?.itemCount == 3 }
        val strip = home.mBinding.mTabLayout.getChildAt(0) as ViewGroup
        assertEquals(listOf("推荐", "图文", "医生"), (0 until strip.childCount).map { (strip.getChildAt(it) as TextView).text.toString() })

        // Drains the looper before pages are created. The last assertion expects every created
        // page to be added.
        shadowOf(Looper.getMainLooper()).idle()
        val pages = (0 until 3).map { (pager.adapter as FragmentStateAdapter).createFragment(it) }
        assertEquals(listOf(DiscoverTabFragment::class.java, DiscoverFragment::class.java, DoctorFragment::class.java), pages.map { it.javaClass })
        // The first page carries its menu under the tab key, and the second under the type key.
        assertEquals("recommend", pages[0].requireArguments().getString("discover_tab_key"))
        assertEquals("image", pages[1].requireArguments().getString("discover_type_key"))
        assertTrue(pages.all { it.isAdded })
    }

    @Test
    fun searchFromTheDiscoverTabFindsLikesAndOpensANote() {
        val (main, home) = discoverTab()
        home.mBinding.ivSearch.performClick()
        // The search icon starts the search activity, whose recorded intent is then built into the
        // screen.
        val started = shadowOf(main).nextStartedActivity
        assertEquals(NoteSearchActivity::class.java.name, started.component!!.className)
        val search = Robolectric.buildActivity(NoteSearchActivity::class.java, started).setup().get()
        val binding = search.mBinding!!
        val adapter = binding.rcvNote.adapter as DiscoverAdapter
        fun searchFor(keyword: String) {
            binding.etContent.setText(keyword)
            binding.etContent.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        }
        // A search is answered once its empty next page has ended paging; a search sent before that races the old page.
        fun paged() = adapter.loadMoreModule.loadMoreStatus == LoadMoreStatus.End
        // The page opens with the empty keyword, which lists every note; scrolled to its end, the empty next page ends paging.
        TestBackend.await { adapter.data.size > 1 }
        binding.rcvNote.scrollToPosition(adapter.itemCount - 1)
        // Load more switches off after the empty next page, and only then is the full list known.
        TestBackend.await { !adapter.loadMoreModule.isEnableLoadMore }
        // Ids of every note, kept to compare against the blank search at the end.
        val every = adapter.data.map { it.id }

        searchFor("血糖")
        // The wait needs both a single result and paging ended, so that the next search does not
        // race the old page.
        TestBackend.await { adapter.data.size == 1 && paged() }
        assertEquals("三分钟学会测血糖", adapter.data[0].title)
        shadowOf(Looper.getMainLooper()).idle()
        val row = binding.rcvNote.findViewHolderForAdapterPosition(0)!!.itemView
        // Counts like requests in the server's log, so the wait below confirms that the like
        // reached the server, not just the row.
        fun likes() = TestBackend.server.logLines.count { it.contains("find/note/like") }
        val likesBefore = likes()
        row.findViewById<View>(R.id.tvPraise).performClick()
        TestBackend.await { likes() > likesBefore }

        // A row click opens the video detail screen with the note id, 2 for this note.
        row.performClick()
        val detail = shadowOf(search).nextStartedActivity
        assertEquals(NoteVideoDetailActivity::class.java.name, detail.component!!.className)
        assertEquals(2, detail.getIntExtra("discover_note_key", 0))

        // Searching again shows the server's like; blanks trim to the empty keyword, every note again.
        val liked = adapter.data[0]
        searchFor("血糖")
        // A new object rather than the one liked locally shows that the like state came back in a
        // fresh reply.
        TestBackend.await { adapter.data.size == 1 && adapter.data[0] !== liked && adapter.data[0].isLikeFormat && paged() }
        // Blanks trim to the empty keyword, so the full list of ids returns.
        searchFor("  ")
        TestBackend.await { adapter.data.map { it.id } == every }
    }
}
