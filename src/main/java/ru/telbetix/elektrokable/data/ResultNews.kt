/*
 * Gson mapping for one news JSON record, keyed by id, date, name and event, matching the fields of
 * News.
 */
package ru.telbetix.elektrokable.data

import com.google.gson.annotations.SerializedName

data class ResultNews(
    @SerializedName("id") val id: String,
    @SerializedName("date") val date: String,
    @SerializedName("name") val name: String,
    @SerializedName("event") val event: String
    )
