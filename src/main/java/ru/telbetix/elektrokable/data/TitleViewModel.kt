/*
 * Builds a fixed set of fourteen category tiles in memory, pairing each title with a drawable by
 * position, and deals them alternately into two lists. Nothing is fetched, and both lists are
 * complete as soon as construction ends.
 */
package ru.telbetix.elektrokable.data

import androidx.lifecycle.ViewModel
import ru.telbetix.elektrokable.R

class TitleViewModel : ViewModel() {

    private val mutableLines1= mutableListOf<HomeData>()
    private val mutableLines2 = mutableListOf<HomeData>()

    /**
     * Exposed as List so callers see no add or remove methods on the backing lists.
     */
    val lines1: List<HomeData> get() = mutableLines1
    val lines2: List<HomeData> get() = mutableLines2

    init {
        val title = listOf(
            "Кабели и провода",
            "Каналы монтажа",
            "Системы защиты",
            "Линии электропередач",
            "Комплектующие к кабелям",
            "Огнестойкие кабельканалы",
            "Соединители",
            "Кабеленесущие системы",
            "Проводка под полом",
            "Короба кабельные",
            "Арматура кабельная",
            "Изоляционные трубы",
            "Защита кабеля",
            "ЛЭП"
        )
        var i = 0
        // Must keep the same length and order as title, because index i pairs title[i] with
        // foto[i].
        val foto = listOf(
            R.drawable.p0,
            R.drawable.p1,
            R.drawable.p2,
            R.drawable.p3,
            R.drawable.p4,
            R.drawable.p5,
            R.drawable.p6,
            R.drawable.p7,
            R.drawable.p8,
            R.drawable.p9,
            R.drawable.p10,
            R.drawable.p11,
            R.drawable.p12,
            R.drawable.p13
        )
        // The bound 14 must match both lists' size: a larger value throws
        // IndexOutOfBoundsException, a smaller one drops tiles. For example, i = 3 puts title[3]
        // with p3 into lines2, and each list ends with 7 entries.
        while (i < 14) {
            val home = HomeData()
            home.title= title[i]
            home.foto= foto[i]
            // even-indexed entries go to lines1, odd ones to lines2
            if(i % 2 == 0)
                mutableLines1.add(home)
            else
                mutableLines2.add(home)
            i++
        }
    }
}
