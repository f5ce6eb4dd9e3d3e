/*
 * Holds one tile's title text and an Int drawable id, filled by TitleViewModel.
 */
package ru.telbetix.elektrokable.data

data class HomeData(
    var title: String = "",
    var foto: Int = 0,
    )
