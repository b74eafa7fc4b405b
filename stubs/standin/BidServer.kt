// Stand-in for the ad bid endpoints, used only in this app's tests.
package standin

import java.io.File
import java.io.IOException
import java.net.InetAddress
import java.security.KeyStore
import java.util.concurrent.CountDownLatch
import kotlin.system.exitProcess
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import okhttp3.mockwebserver.SocketPolicy
import okhttp3.tls.HandshakeCertificates
import okhttp3.tls.HeldCertificate

/**
 * Answers the app's bid requests to its fixed https bid URLs. It is an HTTPS tunnel proxy on
 * 127.0.0.1, reached through -Dhttps.proxyHost/-Dhttps.proxyPort: CONNECT opens a TLS tunnel with a
 * certificate for the bid hosts, signed by a CA that [start] writes to [trustStoreFile] (PKCS12,
 * password [TRUST_STORE_PASSWORD]). A POST whose path holds /bid/ answers the content of
 * [bidsFile], read at each request (500 when missing); anything else is 404.
 */
class BidServer(private val bidsFile: File, private val trustStoreFile: File) {
    /** The server itself; server.takeRequest() returns the CONNECT first, then the bid request. */
    val server = MockWebServer()

    val port: Int
        get() = server.port

    fun start(port: Int = 0) {
        val ca = HeldCertificate.Builder()
            .commonName("Stand-in bid CA")
            .certificateAuthority(0)
            .build()
        val serverCertificate = HeldCertificate.Builder()
            .commonName(HOSTS.first())
            .apply { HOSTS.forEach { addSubjectAlternativeName(it) } }
            .signedBy(ca)
            .build()
        writeTrustStore(ca)
        val certificates = HandshakeCertificates.Builder()
            .heldCertificate(serverCertificate, ca.certificate)
            .build()
        server.useHttps(certificates.sslSocketFactory(), true)
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse = answer(request)

            // MockWebServer asks peek() whether a tunnel request ends with the TLS upgrade.
            override fun peek(): MockResponse = tunnelAnswer()
        }
        server.start(InetAddress.getByName("127.0.0.1"), port)
    }

    fun shutdown() {
        server.shutdown()
    }

    /** The JVM flags that send https traffic through this server and trust its CA. */
    fun jvmFlags(): List<String> = listOf(
        "-Dhttps.proxyHost=127.0.0.1",
        "-Dhttps.proxyPort=$port",
        "-Djavax.net.ssl.trustStore=${trustStoreFile.absolutePath}",
        "-Djavax.net.ssl.trustStorePassword=$TRUST_STORE_PASSWORD",
        "-Djavax.net.ssl.trustStoreType=PKCS12",
    )

    private fun writeTrustStore(ca: HeldCertificate) {
        val store = KeyStore.getInstance("PKCS12")
        store.load(null, null)
        store.setCertificateEntry("standin-bid-ca", ca.certificate)
        trustStoreFile.absoluteFile.parentFile?.mkdirs()
        trustStoreFile.outputStream().use { store.store(it, TRUST_STORE_PASSWORD.toCharArray()) }
    }

    private fun answer(request: RecordedRequest): MockResponse = when {
        request.method == "CONNECT" -> tunnelAnswer()
        request.method == "POST" && request.path.orEmpty().contains("/bid/") -> {
            val bids = try {
                bidsFile.readText()
            } catch (e: IOException) {
                null
            }
            bids?.let { MockResponse().setHeader("Content-Type", "application/json").setBody(it) }
                ?: MockResponse().setResponseCode(500)
        }
        else -> MockResponse().setResponseCode(404)
    }

    private fun tunnelAnswer() = MockResponse()
        .setSocketPolicy(SocketPolicy.UPGRADE_TO_SSL_AT_END)
        .clearHeaders()

    companion object {
        const val TRUST_STORE_PASSWORD = "changeit"

        /** The hosts of the app's bid URLs (production, QA, e2e). */
        private val HOSTS = listOf("rtb.ads.vungle.com", "rtb.ads-qa.vungle.com", "rtb-apie2e.vungle.io")

        /** Usage: BidServer <port> <bids.json> <truststore.p12>; prints the JVM flags, runs until killed. */
        @JvmStatic
        fun main(args: Array<String>) {
            val port = args.firstOrNull()?.toIntOrNull()
            if (args.size != 3 || port == null) {
                System.err.println("usage: BidServer <port> <bids.json> <truststore.p12>")
                exitProcess(2)
            }
            val bidServer = BidServer(File(args[1]), File(args[2]))
            bidServer.start(port)
            println(bidServer.jvmFlags().joinToString(" "))
            CountDownLatch(1).await()
        }
    }
}
