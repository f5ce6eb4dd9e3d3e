/*
 * Goods item mirroring Result's fields, and all of them are nullable and default to null.
 */
package ru.telbetix.elektrokable.data

data class Tovar(
    var id: String? = null,
    var name: String? = null,
    var prop: String? = null,
    var foto: String? = null,
    var price: String? = null
    )
