/*
 * Shows one product: it writes the passed name to the activity toolbar at once, stores the id in
 * KatId, then fills three text views when the view model's list arrives.
 */
package ru.telbetix.elektrokable.ui.catalog

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import ru.telbetix.elektrokable.KatId
import ru.telbetix.elektrokable.R
import ru.telbetix.elektrokable.data.ProductViewModel
import ru.telbetix.elektrokable.ui.MainActivity

/** The product page: its name on the toolbar, the loaded product below. */
class ProductFragment : Fragment(R.layout.fragment_product) {
    /**
     * Lazy: it is built on first access below and kept while this fragment lives.
     */
    private val productViewModel: ProductViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as MainActivity).binding.toolbarTitle.text = requireArguments().getString("name")
        // ProductViewModel reads KatId.id when it is built, on first use below.
        KatId.id = requireArguments().getInt("id")
        // Tied to the view's lifecycle, so the observer goes away with the view; an empty list
        // leaves the views as they are.
        productViewModel.items.observe(viewLifecycleOwner) { list ->
            list.firstOrNull()?.let {
                view.findViewById<TextView>(R.id.product_name).text = it.name
                view.findViewById<TextView>(R.id.product_prop).text = it.prop
                view.findViewById<TextView>(R.id.product_price).text = it.price
            }
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(id: Int, name: String) =
            ProductFragment().apply { arguments = bundleOf("id" to id, "name" to name) }
    }
}
