/*
 * Gson mapping for one catalog JSON record with the same fields as Tovar; every field is nullable,
 * so a missing or null key fits.
 */
package ru.telbetix.elektrokable.data

import com.google.gson.annotations.SerializedName

data class Result(
    @SerializedName("id") val id: String?,
    @SerializedName("name") val name: String?,
    @SerializedName("prop") val prop: String?,
    @SerializedName("foto") val foto: String?,
    @SerializedName("price") val price: String?
    )
