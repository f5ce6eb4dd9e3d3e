/*
 * Fetches catalog data over HTTP with Retrofit and hands it to the UI as LiveData. Each public
 * load call starts one new request and at once returns a fresh LiveData, which stays empty until
 * the answer arrives. Product endpoints map their rows to Tovar through tovars, news maps to News,
 * and both go through the generic load.
 */
package ru.telbetix.elektrokable.data

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.GET
import retrofit2.http.Query

/** The shop's server: each call answers a JSON array. */
interface CatalogApi {
    @GET("home") fun home(): Call<List<Result>>
    @GET("news") fun news(): Call<List<ResultNews>>
    @GET("product") fun product(@Query("id") id: Int): Call<List<Result>>
    @GET("tovars") fun tovars(@Query("kat") kat: Int): Call<List<Result>>
    @GET("search") fun search(@Query("text") text: String): Call<List<Result>>
}

object CatalogApiImpl {
    /** The shop's server; by default the stand-in from stubs/ on this machine. */
    const val BASE_URL = "http://localhost:8765/"

    /**
     * Built once, when the object is first touched.
     */
    private val api = Retrofit.Builder()
        .baseUrl(BASE_URL)
        .addConverterFactory(GsonConverterFactory.create())
        .build()
        .create(CatalogApi::class.java)

    fun loadListHome() = tovars(api.home())
    fun loadNewsList() = load(api.news()) { News(it.id, it.date, it.name, it.event) }
    fun loadProduct(id: Int) = tovars(api.product(id))
    /**
     * The argument is sent as the kat query: loadListTovars(1) requests tovars?kat=1.
     */
    fun loadListTovars(id: Int) = tovars(api.tovars(id))
    fun loadListSearch(search: String) = tovars(api.search(search))

    private fun tovars(call: Call<List<Result>>) =
        load(call) { Tovar(it.id, it.name, it.prop, it.foto, it.price) }

    /** The list is set when the answer comes, off the main thread; a failed call leaves it unset. */
    private fun <R, T> load(call: Call<List<R>>, map: (R) -> T): LiveData<List<T>> {
        val data = MutableLiveData<List<T>>()
        call.enqueue(object : Callback<List<R>> {
            override fun onResponse(call: Call<List<R>>, response: Response<List<R>>) {
                // Retrofit gives a null body for non-2xx answers, so those also leave the value
                // unset and observers never fire.
                response.body()?.let { data.postValue(it.map(map)) }
            }

            override fun onFailure(call: Call<List<R>>, t: Throwable) {}
        })
        return data
    }
}
