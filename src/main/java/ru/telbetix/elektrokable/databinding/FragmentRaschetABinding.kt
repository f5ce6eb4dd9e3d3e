/*
 * Finds the section calculator page's inputs, calculate chip and result views in an inflated page.
 */
package ru.telbetix.elektrokable.databinding

import android.view.View
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import com.google.android.material.chip.Chip
import ru.telbetix.elektrokable.R

/** Binding of fragment_raschet_a, written by hand. */
class FragmentRaschetABinding(val root: View) {
    val vEditText: EditText = root.findViewById(R.id.v_edit_text)
    val uEditText: EditText = root.findViewById(R.id.u_edit_text)
    val spinnerTok: Spinner = root.findViewById(R.id.spinner_tok)
    val spinnerUklad: Spinner = root.findViewById(R.id.spinner_uklad)
    /**
     * AppTest's worked cases match Sech_mI at position 0 and Sech_aI at position 1.
     */
    val spinnerMaterial: Spinner = root.findViewById(R.id.spinner_material)
    val raschetChip: Chip = root.findViewById(R.id.raschet_chip)
    /**
     * AppTest reads the text after ': '; its pairs 2.5/1.78 and 6.0/2.76 fit a round core's
     * diameter √(4S/π).
     */
    val sechTv: TextView = root.findViewById(R.id.sech_tv)
    val sechD: TextView = root.findViewById(R.id.sech_d)

    companion object {
        fun bind(view: View) = FragmentRaschetABinding(view)
    }
}
