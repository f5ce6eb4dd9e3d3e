/*
 * Drives the whole app under Robolectric against the local CatalogServer. Each test launches the
 * app as the launcher would, waits on the main looper for network answers to land, then checks
 * what the screens show. The helpers build on each other: launch starts MainActivity, items waits
 * for a recycler to fill and binds every row, raschet opens the calculator from the toolbar, and
 * calc fills one calculator page and reads its results. State carries across tests, since KatId is
 * a singleton and the server object starts only once per JVM.
 */
package ru.telbetix.elektrokable

import android.net.ConnectivityManager
import android.os.Looper.getMainLooper
import android.view.View
import android.widget.*
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.*
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ru.telbetix.elektrokable.adapter.ItemAdapter
import ru.telbetix.elektrokable.data.*
import ru.telbetix.elektrokable.ui.MainActivity
import ru.telbetix.elektrokable.ui.OneFragment
import ru.telbetix.elektrokable.ui.raschet.RaschetActivity
import ru.telbetix.elektrokable.ui.raschet.ViewPagerAdapter
import stubs.CatalogServer

/** The app's jobs, from its start, with the shop server's stand-in serving. */
@RunWith(RobolectricTestRunner::class)
class AppTest {
    /**
     * Runs before each test, but the object's init runs once per JVM, so the server binds only
     * once.
     */
    @Before
    fun serve() = CatalogServer.start()

    /** Starts the app as the launcher would. */
    private fun launch(): MainActivity {
        val app = RuntimeEnvironment.getApplication()
        // Fails unless the manifest declares a launcher activity, and asSubclass then requires it
        // to be MainActivity or a subclass.
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val activity = Class.forName(intent.component!!.className).asSubclass(MainActivity::class.java)
        // setup() takes the activity through create, start, resume and visible.
        return Robolectric.buildActivity(activity, intent).setup().get()
    }

    /** Idles the main looper until done() holds: answers come on other threads. */
    private fun waitFor(done: () -> Boolean) {
        // Tries up to 100 rounds of 50 ms, about five seconds; idling delivers the postValue calls
        // that network threads queued.
        repeat(100) {
            shadowOf(getMainLooper()).idle()
            if (done()) return
            Thread.sleep(50)
        }
        throw AssertionError("nothing came in time")
    }

    private fun MainActivity.text(id: Int) = findViewById<TextView>(id)?.text?.toString()

    /** The item views that recycler id binds, once it holds some. */
    private fun MainActivity.items(id: Int): List<View> {
        // Fails with a cast error if the recycler has no adapter yet.
        val adapter = findViewById<RecyclerView>(id).adapter as ItemAdapter<*>
        waitFor { adapter.itemCount > 0 }
        return (0 until adapter.itemCount).map {
            // Binds every position into a fresh holder, so all rows are checked and not only those
            // laid out on screen.
            adapter.createViewHolder(findViewById(id), 0).apply { adapter.bindViewHolder(this, it) }.itemView
        }
    }

    private fun titles(items: List<View>) = items.map { it.findViewById<TextView>(R.id.item_title).text.toString() }

    @Test
    fun startShowsHomeScreen() {
        val activity = launch()
        assertEquals(activity.getString(R.string.name0), activity.text(R.id.toolbar_title))
        assertTrue(activity.supportFragmentManager.findFragmentById(R.id.fragment_container) is OneFragment)
    }

    @Test
    fun homeShowsCategoriesProductsAndNews() {
        val activity = launch()
        // recycler1 and recycler2 have seven rows each, while recycler3 and news_recycler get
        // their rows over the network.
        assertEquals(listOf(7, 7), listOf(R.id.recycler1, R.id.recycler2).map { activity.items(it).size })
        assertEquals(listOf("ВВГ 3х2,5", "Короб 16х16"), titles(activity.items(R.id.recycler3)))
        assertEquals(listOf("Новинки", "Режим работы"), titles(activity.items(R.id.news_recycler)))
    }

    @Test
    fun withoutNetworkShowsOnlyCategories() {
        val app = RuntimeEnvironment.getApplication()
        // A null active network makes isNetworkConnect false.
        shadowOf(app.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        val activity = launch()
        val ids = listOf(R.id.recycler1, R.id.recycler2, R.id.recycler3, R.id.news_recycler)
        // Offline, the two network lists get no adapter at all, so itemCount is null rather than
        // 0.
        assertEquals(listOf(7, 7, null, null), ids.map { activity.findViewById<RecyclerView>(it).adapter?.itemCount })
    }

    @Test
    fun productTapOpensItsPageAndBackReturns() {
        val activity = launch()
        val home = activity.supportFragmentManager.findFragmentById(R.id.fragment_container)!!
        // Row 1 is Короб 16х16, per the order checked in the home test.
        activity.items(R.id.recycler3)[1].performClick()
        waitFor { !activity.text(R.id.product_name).isNullOrEmpty() }
        // the home view is gone, and its observers with it
        assertFalse(ViewModelProvider(home).get(HomeViewModel::class.java).items.hasObservers())
        val ids = listOf(R.id.product_name, R.id.product_prop, R.id.product_price, R.id.toolbar_title)
        assertEquals(listOf("Короб 16х16", "ПВХ, 2 м", "45 руб./шт.", "Короб 16х16"), ids.map { activity.text(it) })
        // Back pops the product page, and the home title must return.
        activity.onBackPressedDispatcher.onBackPressed()
        shadowOf(getMainLooper()).idle()
        assertEquals(activity.getString(R.string.name0), activity.text(R.id.toolbar_title))
    }

    @Test
    fun newsTapOpensItsEvent() {
        val activity = launch()
        // Row 1 is the second news item; idling commits the fragment transaction before the check.
        activity.items(R.id.news_recycler)[1].performClick()
        shadowOf(getMainLooper()).idle()
        assertEquals("31 декабря работаем до 15:00.", activity.text(R.id.news_event))
    }

    private fun names(items: LiveData<List<Tovar>>): List<String?> {
        // An empty answer still counts, because [] gives an empty list and not null.
        waitFor { items.value != null }
        return items.value!!.map { it.name }
    }

    @Test
    fun categoryGivesItsProductsOnly() {
        // KatId persists across tests, so each test sets the field it needs before building its
        // view model.
        KatId.id = 1
        assertEquals(listOf("ВВГ 3х2,5", "ВВГ 3х1,5"), names(TovarsViewModel().items))
    }

    @Test
    fun searchIgnoresCaseAndMayFindNothing() {
        KatId.search = "ввг"
        assertEquals(listOf("ВВГ 3х2,5", "ВВГ 3х1,5"), names(SearchViewModel().items))
        KatId.search = "розетка"
        // Builds a fresh SearchViewModel per term; no match still sets an empty list, so waitFor
        // returns.
        assertEquals(listOf<String>(), names(SearchViewModel().items))
    }

    /** The calculator, opened from the toolbar. */
    private fun raschet(): RaschetActivity {
        val main = launch()
        main.findViewById<View>(R.id.raschet_button).performClick()
        // Robolectric does not start activities by itself, so this takes the intent the click sent
        // from the shadow and builds the activity from it.
        return Robolectric.buildActivity(RaschetActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
    }

    /** Fills the page's views ids with values, clicks and gives the results. */
    private fun calc(position: Int, ids: List<Int>, vararg values: Any): List<String?> {
        val pager = raschet().findViewById<ViewPager>(R.id.view_pager)
        // requireView needs getItem to return a fragment whose view already exists.
        val page = (pager.adapter as ViewPagerAdapter).getItem(position).requireView()
        // zip stops at the shorter list; Spinner ids take Int positions and text fields take
        // Strings.
        ids.zip(values) { id, value ->
            val view = page.findViewById<View>(id)
            if (view is Spinner) view.setSelection(value as Int) else (view as EditText).setText(value as String)
        }
        page.findViewById<View>(R.id.raschet_chip).performClick()
        // Reads results after ': '; a page without sech_d yields null for it.
        return listOf(R.id.sech_tv, R.id.sech_d).map { page.findViewById<TextView>(it)?.text?.split(": ")?.get(1) }
    }

    @Test
    fun calculatorHasTwoTabsAndCloses() {
        val activity = raschet()
        val tabs = activity.findViewById<TabLayout>(R.id.tab_layout)
        assertEquals(listOf("Расчет\nсечения кабеля", "Расчет\nдлины кабеля"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text })
        activity.findViewById<View>(R.id.exit_imageview).performClick()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun sectionComesFromTheTableRow() {
        val ids = listOf(R.id.v_edit_text, R.id.u_edit_text, R.id.spinner_tok, R.id.spinner_uklad, R.id.spinner_material)
        // 5000 / (220 * 0.95) = 23.9 A; aluminium, open: 21 A at 2 mm2, 24 A at 2.5 mm2
        assertEquals(listOf("2.5", "1.78"), calc(0, ids, "5000", "220", 1, 0, 0))
        // 20000 / (380 * 0.95 * 1.732) = 32.0 A; copper, three-core in a pipe: 31 A at 5, 34 A at 6
        assertEquals(listOf("6.0", "2.76"), calc(0, ids, "20000", "380", 2, 5, 1))
        // An empty power field gives 0 and 0.00, not a crash.
        assertEquals(listOf("0", "0.00"), calc(0, ids, "", "220", 1, 0, 0))
    }

    @Test
    fun lengthFollowsTheDrumFormula() {
        val ids = listOf(R.id.l_edit_text, R.id.dh_edit_text, R.id.d_edit_text, R.id.dk_edit_text)
        // 1000 * 3.14 * (600^2 - 200^2) / (4 * 10^2 * 1000) = 2512
        assertEquals(listOf("2512.0", null), calc(1, ids, "1000", "600", "200", "10"))
        // An empty d field gives 0.
        assertEquals(listOf("0", null), calc(1, ids, "1000", "600", "", "10"))
    }
}
