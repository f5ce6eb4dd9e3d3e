/*
 * Fills rows with a drawable and a title; with no click setter, its taps do nothing.
 */
package ru.telbetix.elektrokable.adapter

import ru.telbetix.elektrokable.data.HomeData

class HomeAdapter(list: List<HomeData>) : ItemAdapter<HomeData>(list) {
    override fun bind(holder: Holder, item: HomeData) {
        holder.foto.setImageResource(item.foto)
        holder.title.text = item.title
    }
}
