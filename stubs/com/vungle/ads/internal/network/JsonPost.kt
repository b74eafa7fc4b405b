// Stand-in for the ad SDK, used only in this app's build and tests.
package com.vungle.ads.internal.network

import com.google.gson.JsonObject
import com.vungle.ads.VungleError
import java.io.IOException
import okhttp3.Call
import okhttp3.Callback
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response

private val JSON = "application/json; charset=utf-8".toMediaType()

/**
 * Posts [body] to VungleApiClient.BASE_URL + [path] off the calling thread. [done] gets, on an
 * OkHttp thread, the body of a 2xx answer, or a VungleError saying why there is none.
 */
internal fun postJson(path: String, body: JsonObject, done: (Result<String>) -> Unit) {
    val url = VungleApiClient.BASE_URL + path
    val request = try {
        Request.Builder().url(url).post(body.toString().toRequestBody(JSON)).build()
    } catch (e: IllegalArgumentException) {
        done(Result.failure(VungleError("Bad URL $url: ${e.message}")))
        return
    }
    VungleApiClient.client().newCall(request).enqueue(object : Callback {
        override fun onFailure(call: Call, e: IOException) {
            done(Result.failure(VungleError("Request to $url failed: $e")))
        }

        override fun onResponse(call: Call, response: Response) {
            val result = try {
                response.use {
                    val text = it.body?.string().orEmpty()
                    if (it.isSuccessful) {
                        Result.success(text)
                    } else {
                        Result.failure(VungleError("Server answered ${it.code} for $url"))
                    }
                }
            } catch (e: IOException) {
                Result.failure(VungleError("Reading the answer from $url failed: $e"))
            }
            done(result)
        }
    })
}
