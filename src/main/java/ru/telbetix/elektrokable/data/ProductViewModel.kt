/*
 * Reads KatId.id only at construction, so later changes to it do not reload items.
 */
package ru.telbetix.elektrokable.data

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import ru.telbetix.elektrokable.KatId

class ProductViewModel : ViewModel() {
    val items: LiveData<List<Tovar>> = CatalogApiImpl.loadProduct(KatId.id)
}
