/*
 * Captures KatId.search once, at construction, and exposes CatalogApiImpl.loadListSearch's result
 * for that query.
 */
package ru.telbetix.elektrokable.data

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import ru.telbetix.elektrokable.KatId

class SearchViewModel : ViewModel() {
    val items: LiveData<List<Tovar>> = CatalogApiImpl.loadListSearch(KatId.search)
}
