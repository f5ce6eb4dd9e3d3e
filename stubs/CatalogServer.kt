// Stand-in for the shop's catalog server, which can't be had here: it serves the products and news
// of stubs/catalog.json over HTTP at CatalogApiImpl.BASE_URL, computing each answer from that data.
package stubs

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import ru.telbetix.elektrokable.data.CatalogApiImpl
import java.io.File
import java.net.InetSocketAddress
import java.net.URI

object CatalogServer {
    private val data = JsonParser().parse(File("stubs/catalog.json").readText()).asJsonObject

    init {
        val url = URI(CatalogApiImpl.BASE_URL)
        HttpServer.create(InetSocketAddress(url.host, url.port), 0).apply { createContext("/", ::answer) }.start()
    }

    /** Makes sure that it serves: the server starts when this object is first used. */
    fun start() {}

    private fun answer(exchange: HttpExchange) {
        val query = exchange.requestURI.query.orEmpty().split("&").associate {
            it.substringBefore("=") to it.substringAfter("=")
        }
        val products = data["products"].asJsonArray
        fun JsonElement.field(name: String) = asJsonObject[name].asString
        val list = when (exchange.requestURI.path) {
            "/home" -> products.filter { it.field("home") == "true" }
            "/news" -> data["news"].asJsonArray.toList()
            "/product" -> products.filter { it.field("id") == query["id"] }
            "/tovars" -> products.filter { it.field("kat") == query["kat"] }
            "/search" -> products.filter { it.field("name").contains(query["text"].orEmpty(), true) }
            else -> listOf()
        }
        val body = JsonArray().apply { list.forEach { add(it) } }.toString().toByteArray()
        exchange.sendResponseHeaders(200, body.size.toLong())
        exchange.responseBody.use { it.write(body) }
    }
}
