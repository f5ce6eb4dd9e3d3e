/*
 * Hosts the two calculation pages in a ViewPager, with tabs built from ViewPagerAdapter's page
 * titles. The adapter must be set before setupWithViewPager so the tabs have titles to read. The
 * exit image finishes the activity.
 */
package ru.telbetix.elektrokable.ui.raschet

import android.os.Bundle
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import ru.telbetix.elektrokable.R

class RaschetActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_raschet)
        val vp=findViewById<ViewPager>(R.id.view_pager)
        val tl=findViewById<TabLayout>(R.id.tab_layout)
        vp.adapter=ViewPagerAdapter(supportFragmentManager)
        tl.setupWithViewPager(vp)
        findViewById<ImageView>(R.id.exit_imageview).setOnClickListener {
            finish()
        }
    }
}
