/*
 * Holds the inflated activity_main root and its toolbar title view.
 */
package ru.telbetix.elektrokable.databinding

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import ru.telbetix.elektrokable.R

/** Binding of activity_main, written by hand. */
class ActivityMainBinding(val root: View) {
    val toolbarTitle: TextView = root.findViewById(R.id.toolbar_title)

    companion object {
        // Inflated without a parent, so the root's layout_ attributes are dropped.
        fun inflate(inflater: LayoutInflater) =
            ActivityMainBinding(inflater.inflate(R.layout.activity_main, null, false))
    }
}
