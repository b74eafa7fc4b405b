/*
 * Runs the header-bidding flow for one banner placement. A local bid server answers from a JSON
 * file that the test rewrites between taps. The test checks the bid request's contents, then that
 * the returned markup is sent with the ad load. Finally it checks the failed and error labels for
 * an empty markup and for an empty seatbid list.
 */
package com.vungle.sdet.test

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.io.File
import java.nio.file.Files
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.BidServer

@RunWith(RobolectricTestRunner::class)
class BidMarkupTest {

    /**
     * Walks the keys in order and takes the first element wherever a value is an array. For
     * example, ("imp", "ext", "networkids") on {"imp":[{"ext":{"networkids":{...}}}]} ends at the
     * networkids object. A missing key fails with an exception.
     */
    private fun JsonObject.at(vararg path: String) =
        path.fold(this) { o, key -> o.get(key).let { if (it.isJsonArray) it.asJsonArray[0] else it }.asJsonObject }

    @Test
    fun markupComesFromTheBidEndpointAndGoesWithTheLoad() {
        val dir = Files.createTempDirectory("bids").toFile()
        val bids = File(dir, "bids.json").apply { writeText("""{"seatbid":[{"bid":[{"adm":"<m/>"}]}]}""") }
        val bidServer = BidServer(bids, File(dir, "trust.p12")).apply { start() }
        // The app's fixed https bid URLs reach the stand-in through the JVM's proxy and trust-store settings.
        val flags = bidServer.jvmFlags().map { it.removePrefix("-D").split("=", limit = 2) }
        // Each flag is split only at its first "=", so a value that holds "=" stays whole. System
        // properties are JVM-wide, so they are cleared in finally.
        flags.forEach { (key, value) -> System.setProperty(key, value) }
        resetSdk()
        val server = adServer("""[{"referenceId":"hb1","type":"banner","headerBidding":true}]""", """{"hb1":{"title":"T"}}""")
        try {
            val activity = launch().apply { start(server, "app7") }
            val v = activity.tap("hb1")
            val loading = activity.loadingEvents()
            v.btnGetAdMarkup.performClick()
            idleUntil { v.lbAdMarkupLoaded.dark }
            assertEquals(listOf("+LOADING_DIALOG", "-LOADING_DIALOG"), loading)
            // Https through a proxy opens a CONNECT tunnel first, so the bid request itself is the
            // next recorded request.
            assertEquals("CONNECT", bidServer.server.takeRequest().method)
            val bid = JsonParser.parseString(bidServer.server.takeRequest().body.readUtf8()).asJsonObject
            assertEquals("hb1", bid.at("imp", "ext", "networkids")["placementid"].asString)
            assertEquals("app7", bid.at("app")["id"].asString)
            assertEquals(listOf(320, 50), bid.at("imp", "banner").let { listOf(it["w"].asInt, it["h"].asInt) })

            v.btnLoadAd.performClick()
            idleUntil { v.lbAdLoaded.dark }
            // Discards the ad server's oldest recorded request so that the next one taken is the
            // load carrying the markup.
            server.server.takeRequest()
            assertEquals("<m/>", JsonParser.parseString(server.server.takeRequest().body.readUtf8()).asJsonObject["adm"].asString)

            bids.writeText("""{"seatbid":[{"bid":[{"adm":""}]}]}""")
            v.btnGetAdMarkup.performClick()
            idleUntil { v.lbAdMarkupFailed.dark }
            assertFalse(v.lbAdMarkupLoaded.dark)

            bids.writeText("""{"id":"1","seatbid":[]}""")
            v.btnGetAdMarkup.performClick()
            idleUntil { v.lbError.dark }
            // With no seatbid entries, reading the first one fails, and the label shows "Error"
            // followed by that exception's message.
            assertEquals("Error\nIndex 0 out of range [0..0)", v.lbError.text)
        } finally {
            flags.forEach { System.clearProperty(it[0]) }
            server.shutdown()
            bidServer.shutdown()
        }
    }
}
