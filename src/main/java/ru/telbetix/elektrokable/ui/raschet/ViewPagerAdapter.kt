/*
 * Supplies the two calculation pages and their tab titles to the ViewPager, keyed by the SECHENIE
 * and LENGTH positions. Both fragments are created once with the adapter and reused. Any other
 * position falls back to the cross-section page and its title.
 */
package ru.telbetix.elektrokable.ui.raschet

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

class ViewPagerAdapter(
    private val fragmentManager: FragmentManager
) : FragmentStatePagerAdapter(fragmentManager) {

    private val fragments = arrayOf(
    RaschetAFragment(),
        RaschetLFragment()
    )

    override fun getItem(position: Int): Fragment {
        when(position){
            SECHENIE->return fragments[0]
            LENGTH->return fragments[1]
        }
        return fragments[0]
    }
    /**
     * Always 2, the size of the fragments array.
     */
    override fun getCount(): Int=fragments.size
    override fun getPageTitle(position: Int): CharSequence{
        when(position){
            SECHENIE-> return "Расчет\nсечения кабеля"
            LENGTH->return "Расчет\nдлины кабеля"
        }
        return "Расчет\nсечения кабеля"
    }
}
private const val SECHENIE=0
private const val LENGTH=1
