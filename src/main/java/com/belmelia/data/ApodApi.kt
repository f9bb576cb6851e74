/*
 * Fetches the pictures of the day for a range of dates from a JSON web API and turns each array
 * element into an AstroPhoto. The base address and key come from system properties, and the
 * request is built, sent and parsed inside one IO-dispatcher block. Callers get either a finished
 * list or an exception.
 */
package com.belmelia.data

import com.belmelia.domain.model.AstroPhoto
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONArray
import java.io.IOException
import java.time.LocalDate
import javax.inject.Inject
import javax.inject.Singleton

/**
 * The web API's pictures of the day (planetary/apod). The system properties apod.base.url and
 * apod.api.key point it at another server or key. One for the app, so its HTTP client is shared.
 */
@Singleton
class ApodApi @Inject constructor() {
    private val client = OkHttpClient()
    /**
     * Both properties are read only when the instance is built, so changing them later has no
     * effect. toHttpUrl throws IllegalArgumentException if the value is not a valid http or https
     * address.
     */
    private val baseUrl = System.getProperty("apod.base.url", "https://api.nasa.gov/").toHttpUrl()
    private val apiKey = System.getProperty("apod.api.key", "DEMO_KEY")

    suspend fun photos(startDate: LocalDate, endDate: LocalDate): List<AstroPhoto> =
        withContext(Dispatchers.IO) {
            val url = baseUrl.newBuilder()
                .addPathSegments("planetary/apod")
                .addQueryParameter("api_key", apiKey)
                .addQueryParameter("start_date", startDate.toString())
                .addQueryParameter("end_date", endDate.toString())
                .build()
            // execute blocks the calling thread, which is why this runs under Dispatchers.IO. use
            // closes the response on every path, including the throw for a failed status.
            client.newCall(Request.Builder().url(url).build()).execute().use { response ->
                if (!response.isSuccessful) throw IOException("The API answered ${response.code}")
                val array = JSONArray(response.body!!.string())
                List(array.length()) { index ->
                    array.getJSONObject(index).run {
                        // getString throws a JSONException when date, title or explanation is
                        // missing, which fails the whole list. url goes through optString, so a
                        // missing url does not. isFavorite keeps its default of false.
                        AstroPhoto(getString("date"), getString("title"), getString("explanation"), optString("url"))
                    }
                }
            }
        }
}
