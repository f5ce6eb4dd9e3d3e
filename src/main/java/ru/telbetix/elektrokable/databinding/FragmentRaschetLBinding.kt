/*
 * Finds the cable length page's four inputs, its calculate chip and its single result view.
 */
package ru.telbetix.elektrokable.databinding

import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.google.android.material.chip.Chip
import ru.telbetix.elektrokable.R

/** Binding of fragment_raschet_l, written by hand. */
class FragmentRaschetLBinding(val root: View) {
    val lEditText: EditText = root.findViewById(R.id.l_edit_text)
    val dhEditText: EditText = root.findViewById(R.id.dh_edit_text)
    val dEditText: EditText = root.findViewById(R.id.d_edit_text)
    val dkEditText: EditText = root.findViewById(R.id.dk_edit_text)
    val raschetChip: Chip = root.findViewById(R.id.raschet_chip)
    /**
     * AppTest expects l·π·(Dh²−d²)/(4·dk²·1000) here: 1000, 600, 200 and 10 give 2512.0, and an
     * empty field gives 0.
     */
    val sechTv: TextView = root.findViewById(R.id.sech_tv)

    companion object {
        fun bind(view: View) = FragmentRaschetLBinding(view)
    }
}
