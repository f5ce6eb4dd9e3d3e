/*
 * Exposes CatalogApiImpl.loadListHome's Tovar LiveData, requested once when this ViewModel is
 * constructed.
 */
package ru.telbetix.elektrokable.data

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel

class HomeViewModel : ViewModel() {
    val items: LiveData<List<Tovar>> = CatalogApiImpl.loadListHome()
}
