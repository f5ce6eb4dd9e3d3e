/*
 * Shows products as name and price and leaves the image as it is; setFunProductClick installs the
 * tap handler.
 */
package ru.telbetix.elektrokable.adapter

import ru.telbetix.elektrokable.data.Tovar

class MyAdapter : ItemAdapter<Tovar>() {
    fun setFunProductClick(funProductClick: (Tovar) -> Unit) {
        click = funProductClick
    }

    override fun bind(holder: Holder, item: Tovar) {
        holder.title.text = item.name
        holder.text.text = item.price
    }
}
