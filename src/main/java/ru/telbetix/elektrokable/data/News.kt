/*
 * One news entry, and every field defaults to an empty string, so News() needs no arguments.
 */
package ru.telbetix.elektrokable.data

data class News(
    var id: String = "",
    var date:String = "",
    var name: String = "",
    var event: String = ""
    )
