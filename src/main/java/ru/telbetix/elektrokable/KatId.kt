/*
 * Process-wide mutable fields: the last write wins and persists until overwritten.
 */
package ru.telbetix.elektrokable

/** What the screens hand on to the view models that they build. */
object KatId {
    var id: Int = 0
    var search: String = ""
    var kat: Int = 0
}
