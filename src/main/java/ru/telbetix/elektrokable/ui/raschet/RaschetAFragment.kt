/*
 * Computes the minimum cable cross-section from two entered values and three spinner choices when
 * the chip is tapped. It also shows the diameter of a round conductor with that area. The click
 * handler calls raschet, which derives a current tok from v over an adjusted u. It then returns
 * the sech entry at the count of amper-row values below tok. The binding exists only from
 * onViewCreated to onDestroyView.
 */
package ru.telbetix.elektrokable.ui.raschet

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import ru.telbetix.elektrokable.R
import ru.telbetix.elektrokable.databinding.FragmentRaschetABinding
import ru.telbetix.elektrokable.dataclass.Sech_aI
import ru.telbetix.elektrokable.dataclass.Sech_mI
import kotlin.math.sqrt

/**
 * A simple [Fragment] subclass.
 * Use the [RaschetAFragment.newInstance] factory method to
 * create an instance of this fragment.
 */
class RaschetAFragment : Fragment(R.layout.fragment_raschet_a) {
    private var _binding: FragmentRaschetABinding? = null
    /**
     * Throws IllegalStateException when read outside the view lifetime, because _binding is then
     * null.
     */
    private val b get() = checkNotNull(_binding)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _binding = FragmentRaschetABinding.bind(view)
        b.raschetChip.setOnClickListener {

            val sech=raschet()
            b.sechTv.text="Минимальное сечение (кв.мм.): $sech"
            // This is the diameter of a circle of that area, 2·sqrt(S/3.14), so a result of 4
            // gives about 2.26.
            val dm=2* sqrt(sech.toFloat()/3.14f)
            b.sechD.text="Минимальный диаметр (мм): ${String.format("%.2f",dm)}"

        }

    }

    private fun raschet(): String{
        val al= Sech_mI()
        val cu= Sech_aI()
        // A blank or lone-dot field yields "0" here, before toFloat could throw on it.
        if (b.vEditText.text.toString().trim()==".")
                return "0"
        if (b.vEditText.text.toString().trim()=="")
            return "0"
        if (b.uEditText.text.toString().trim()==".")
            return "0"
        if (b.uEditText.text.toString().trim()=="")
            return "0"
        val v: Float = b.vEditText.text.toString().trim().toFloat()
        var u: Float = b.uEditText.text.toString().toFloat()
        var tok:Float
        // Values of u below 2 give "0", which also keeps the divisions below away from zero.
        if (u<2)
            return "0"
        // With v=1000 and u=220, position 0 gives 4.55, position 1 gives 1000/209 = 4.78 and
        // position 2 gives 1000/362 = 2.76.
        when(b.spinnerTok.selectedItemPosition){
            0->{
                tok=v/u
            }
            1->{
                u*=0.95f
                tok=v/u
            }
            2->{
                u*=0.95f
                u*=sqrt(3.0).toFloat()
                tok=v/u
            }
            else->tok=0f
        }
        // The spinner position selects the amper row directly.
        val p=b.spinnerUklad.selectedItemPosition

        if (b.spinnerMaterial.selectedItemPosition==0) {
            var i=0
            // i counts the leading row values below tok and stops at the first one that is not, so
            // tok 15 against a row of 10, 20, 30 gives i=1.
            for (it in al.amper[p]) {
                if (it<tok) i++
                else break
            }
            return al.sech[i].toString()
        }else{
            var i=0
            for (it in cu.amper[p]) {
                if (it<tok) i++
                else break
            }
            return cu.sech[i].toString()
        }
    }

    override fun onDestroyView() {
        _binding=null
        super.onDestroyView()
    }

    companion object {
        @JvmStatic
        fun newInstance() =
            RaschetAFragment()

    }
}
