// Stand-in for the ad server (config and ad endpoints), used only in this app's tests.
package standin

import com.google.gson.Gson
import com.google.gson.JsonObject
import java.io.File
import java.io.IOException
import java.net.InetAddress
import java.util.concurrent.CountDownLatch
import kotlin.system.exitProcess
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest

/**
 * Serves the stand-in SDK on 127.0.0.1 from two JSON files, read again at each request:
 * a path ending in /config answers [placementsFile] (a JSON array of placements), a path ending in
 * /ads answers the entry of [adsFile] (a JSON object keyed by placement ID) named by the request's
 * "placement_id", or 404. Anything else is 404; a missing file is 500.
 */
class AdServer(private val placementsFile: File, private val adsFile: File) {
    /** The server itself; server.takeRequest() returns what the app sent. */
    val server = MockWebServer()

    fun start(port: Int = 0) {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse = answer(request)
        }
        server.start(InetAddress.getByName("127.0.0.1"), port)
    }

    /** The base URL to give the app as its API host, e.g. "http://127.0.0.1:8080/". */
    fun url(): String = "http://127.0.0.1:${server.port}/"

    fun shutdown() {
        server.shutdown()
    }

    private fun answer(request: RecordedRequest): MockResponse {
        val path = request.path.orEmpty().substringBefore('?')
        return when {
            path.endsWith("/config") && request.method in setOf("GET", "POST") ->
                readFile(placementsFile)?.let { jsonAnswer(it) } ?: status(500)
            path.endsWith("/ads") -> adAnswer(request)
            else -> status(404)
        }
    }

    private fun adAnswer(request: RecordedRequest): MockResponse {
        // A copy of the body is read, so takeRequest() still sees all of it.
        val placementId = try {
            gson.fromJson(request.body.clone().readUtf8(), JsonObject::class.java)
                ?.get("placement_id")?.takeIf { it.isJsonPrimitive }?.asString
        } catch (e: RuntimeException) {
            null
        } ?: return status(400)
        val ads = readFile(adsFile) ?: return status(500)
        val ad = try {
            gson.fromJson(ads, JsonObject::class.java)?.get(placementId)
        } catch (e: RuntimeException) {
            return status(500)
        }
        return if (ad == null || ad.isJsonNull) status(404) else jsonAnswer(ad.toString())
    }

    private fun readFile(file: File): String? = try {
        file.readText()
    } catch (e: IOException) {
        null
    }

    private fun jsonAnswer(body: String) =
        MockResponse().setHeader("Content-Type", "application/json").setBody(body)

    private fun status(code: Int) = MockResponse().setResponseCode(code)

    companion object {
        private val gson = Gson()

        /** Usage: AdServer <port> <placements.json> <ads.json>; prints its URL and runs until killed. */
        @JvmStatic
        fun main(args: Array<String>) {
            val port = args.firstOrNull()?.toIntOrNull()
            if (args.size != 3 || port == null) {
                System.err.println("usage: AdServer <port> <placements.json> <ads.json>")
                exitProcess(2)
            }
            val adServer = AdServer(File(args[1]), File(args[2]))
            adServer.start(port)
            println(adServer.url())
            CountDownLatch(1).await()
        }
    }
}
