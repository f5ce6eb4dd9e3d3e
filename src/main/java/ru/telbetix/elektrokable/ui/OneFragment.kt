/*
 * Builds the home screen by setting the host toolbar title, filling two horizontal lists from the
 * title view model, and, only when the activity reports a network connection, filling product and
 * news lists as well. Product and news items flow from view-model LiveData into each adapter's
 * update method. A tap on either kind of item replaces the activity's fragment container with a
 * detail screen and adds that change to the back stack, so Back returns here. The code assumes the
 * host activity is MainActivity.
 */
package ru.telbetix.elektrokable.ui

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ru.telbetix.elektrokable.KatId
import ru.telbetix.elektrokable.R
import ru.telbetix.elektrokable.adapter.HomeAdapter
import ru.telbetix.elektrokable.adapter.MyAdapter
import ru.telbetix.elektrokable.adapter.NewsAdapter
import ru.telbetix.elektrokable.data.HomeViewModel
import ru.telbetix.elektrokable.data.NewsViewModel
import ru.telbetix.elektrokable.data.TitleViewModel
import ru.telbetix.elektrokable.ui.catalog.ProductFragment

class OneFragment : Fragment(R.layout.fragment_one) {

    private val titleViewModel: TitleViewModel by viewModels()
    private val myAdapter = MyAdapter()
    private val newsAdapter = NewsAdapter()
    private val homeViewModel: HomeViewModel by viewModels()
    private val newsViewModel: NewsViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as MainActivity).binding.toolbarTitle.setText(R.string.name0)
        val recycler1 = view.findViewById<RecyclerView>(R.id.recycler1)
        recycler1.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        // The adapter receives lines1 once here, and nothing in this fragment observes it for
        // later changes.
        recycler1.adapter = HomeAdapter(titleViewModel.lines1)

        val recycler2 = view.findViewById<RecyclerView>(R.id.recycler2)
        recycler2.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        recycler2.adapter = HomeAdapter(titleViewModel.lines2)
        // When offline, recycler3 and news_recycler get no layout manager or adapter, so they stay
        // empty.
        if ((activity as MainActivity).isNetworkConnect(context)) {
            // KatId.kat is shared state and is set only on the connected path.
            KatId.kat = 3

            val recycler3 = view.findViewById<RecyclerView>(R.id.recycler3)
            recycler3.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            recycler3.adapter = myAdapter

            // Observers are bound to this fragment's view and go with it.
            homeViewModel.items.observe(viewLifecycleOwner) { list ->
                myAdapter.updateAdapter(list)
            }
            // The item's id and name must be non-null, or the click throws.
            myAdapter.setFunProductClick {
                val fragment = ProductFragment.newInstance(it.id!!.toInt(), it.name!!)
                activity?.supportFragmentManager
                    ?.beginTransaction()
                    ?.replace(R.id.fragment_container, fragment)
                    ?.addToBackStack(null)
                    ?.commit()
            }
            val newsRecycler = view.findViewById<RecyclerView>(R.id.news_recycler)
            newsRecycler.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            newsRecycler.adapter = newsAdapter
            newsViewModel.items.observe(viewLifecycleOwner) { list2 ->
                newsAdapter.updateAdapter(list2)
            }
            newsAdapter.setFunNewsClick {
                // The news detail screen receives only the item's event value.
                val fragment = NewsFragment.newInstance(it.event)
                activity?.supportFragmentManager
                    ?.beginTransaction()
                    ?.replace(R.id.fragment_container, fragment)
                    ?.addToBackStack(null)
                    ?.commit()
            }
        }
    }

    companion object {
        @JvmStatic
        fun newInstance() = OneFragment()
    }
}
