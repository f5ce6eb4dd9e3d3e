/*
 * Base adapter: subclasses fill rows through bind and may set click, and updateAdapter swaps the
 * whole list and redraws every row.
 */
package ru.telbetix.elektrokable.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import ru.telbetix.elektrokable.R

/** Shows a list in layout item; a tap hands its entry to click. */
abstract class ItemAdapter<T>(private var list: List<T> = listOf()) :
    RecyclerView.Adapter<ItemAdapter.Holder>() {
    /**
     * Read at tap time, so a handler set after binding still works; the default ignores taps.
     */
    protected var click: (T) -> Unit = {}

    fun updateAdapter(list: List<T>) {
        this.list = list
        notifyDataSetChanged()
    }

    protected abstract fun bind(holder: Holder, item: T)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(LayoutInflater.from(parent.context).inflate(R.layout.item, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = list[position]
        bind(holder, item)
        // Set on every bind so that a recycled view reports its current entry.
        holder.itemView.setOnClickListener { click(item) }
    }

    override fun getItemCount() = list.size

    /**
     * Layout item must hold all three ids, or building a holder throws.
     */
    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        val foto: ImageView = view.findViewById(R.id.item_foto)
        val title: TextView = view.findViewById(R.id.item_title)
        val text: TextView = view.findViewById(R.id.item_text)
    }
}
