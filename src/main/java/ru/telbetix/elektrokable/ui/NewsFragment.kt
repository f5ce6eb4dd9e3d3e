/*
 * Reads the event string from its arguments into news_event once its view exists.
 */
package ru.telbetix.elektrokable.ui

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import ru.telbetix.elektrokable.R

/** The news page: the text of one news item. */
class NewsFragment : Fragment(R.layout.fragment_news) {
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // requireArguments throws if the fragment was built without newInstance; a missing key
        // shows empty text.
        view.findViewById<TextView>(R.id.news_event).text = requireArguments().getString("event")
    }

    companion object {
        @JvmStatic
        fun newInstance(event: String) =
            NewsFragment().apply { arguments = bundleOf("event" to event) }
    }
}
