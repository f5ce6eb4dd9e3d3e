/*
 * Shows news as name and date; setFunNewsClick installs the handler that receives the tapped News.
 */
package ru.telbetix.elektrokable.adapter

import ru.telbetix.elektrokable.data.News

class NewsAdapter : ItemAdapter<News>() {
    fun setFunNewsClick(funNewsClick: (News) -> Unit) {
        click = funNewsClick
    }

    override fun bind(holder: Holder, item: News) {
        holder.title.text = item.name
        holder.text.text = item.date
    }
}
