/*
 * Estimates how much cable fits between two diameters from four entered sizes when the chip is
 * tapped, and shows the result with one decimal. raschet returns "0" if any field is blank or a
 * lone dot; otherwise it parses all four fields as floats and applies the ring formula. The
 * binding exists only from onViewCreated to onDestroyView, and b fails outside that window.
 */
package ru.telbetix.elektrokable.ui.raschet

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import ru.telbetix.elektrokable.R
import ru.telbetix.elektrokable.databinding.FragmentRaschetLBinding
import kotlin.math.pow

/**
 * A simple [Fragment] subclass.
 * Use the [RaschetLFragment.newInstance] factory method to
 * create an instance of this fragment.
 */
class RaschetLFragment : Fragment(R.layout.fragment_raschet_l) {
    private var _binding: FragmentRaschetLBinding? = null
    private val b get() = checkNotNull(_binding)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _binding = FragmentRaschetLBinding.bind(view)
        b.raschetChip.setOnClickListener {

            val length = raschet()
            b.sechTv.text = "Длина кабеля (примерно) (м): $length"


        }
    }

    private fun raschet(): String {
        // Each of the four fields is checked before any parsing, because toFloat would throw on
        // these inputs.
        if (b.lEditText.text.toString().trim()==".")
            return "0"
        if (b.lEditText.text.toString().trim()=="")
            return "0"
        if (b.dhEditText.text.toString().trim()==".")
            return "0"
        if (b.dhEditText.text.toString().trim()=="")
            return "0"
        if (b.dEditText.text.toString().trim()==".")
            return "0"
        if (b.dEditText.text.toString().trim()=="")
            return "0"
        if (b.dkEditText.text.toString().trim()==".")
            return "0"
        if (b.dkEditText.text.toString().trim()=="")
            return "0"
        val l = b.lEditText.text.toString().trim().toFloat()
        val dh = b.dhEditText.text.toString().toFloat()
        val d = b.dEditText.text.toString().trim().toFloat()
        val dk = b.dkEditText.text.toString().toFloat()
        // объём кольца между dh и d шириной l, делённый на квадрат диаметра кабеля dk; /1000 — перевод мм в м
        val length = l * 3.14 * (dh.pow(2) - d.pow(2)) / (4 * dk.pow(2) * 1000)
        // String.format uses the default locale, so the decimal separator may be a comma.
        return String.format("%.1f",length)
    }

    override fun onDestroyView() {
        _binding = null
        super.onDestroyView()
    }

    companion object {
        @JvmStatic
        fun newInstance() =
            RaschetLFragment()
    }
}
