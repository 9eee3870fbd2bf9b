// Stand-in for the backend servers the app calls: one TLS server on this machine's port 443 that answers for every
// host in stubs/hosts.txt (runs and tests point those names here) and hands each request to the stand-in of its host.
package stubs.server

import okhttp3.Protocol
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import java.io.FileInputStream
import java.net.InetAddress
import java.security.KeyStore
import javax.net.ssl.KeyManagerFactory
import javax.net.ssl.SSLContext

object StandInServers {
    private val handlers = mapOf<String, (RecordedRequest) -> MockResponse>(
        "relay.wallet.example" to { RelayStandIn.connect() },
        "rpc.mainnet.example" to EvmNodeStandIn::serve,
        "babel-api.mainnet.example" to EvmNodeStandIn::serve, // the chain's second built-in node
        "bitcoin.mainnet.example" to BitcoinApiStandIn::serve,
        "paymaster.mainnet.example" to PaymasterStandIn::serve,
        "email-binder.mainnet.example" to EmailBinderStandIn::serve,
        "gateway.wallet.example" to GatewayStandIn::serve,
        "gateway.example" to GatewayStandIn::serve,
        "gateway-prod.wallet.example" to GatewayStandIn::serve,
        "gateway-prod.example" to GatewayStandIn::serve,
        "api.wallet.example" to GraphQlStandIn::serve,
        "staking.wallet.example" to GraphQlStandIn::serve,
        "staking-index.example" to GraphQlStandIn::serve,
        "rewards.example" to GraphQlStandIn::serve,
        "app-config.example" to GraphQlStandIn::serve,
        "api.app.example" to GraphQlStandIn::serve,
        "nft.wallet.example" to NftStandIn::serve,
        "nft.iopay.me" to NftStandIn::serve, // the approve dialog's NFT logo
        "events.example" to PageEventStandIn::serve,
        "fio.mainnet.example" to NameServicesStandIn::fio,
        "api.notices.example" to GraphQlStandIn::serve,
        "bundler.mainnet.relay.example" to BundlerStandIn::serve,
        "bundler.mainnet.stream.example" to BundlerStandIn::serve,
        "bundler.mainnet.example" to BundlerStandIn::serve,
        "paymaster.mainnet.relay.example" to PaymasterStandIn::serve,
        "paymaster.mainnet.stream.example" to PaymasterStandIn::serve,
        "email-binder.mainnet.chain.example" to EmailBinderStandIn::serve,
        "graph.mainnet.chain.example" to SubgraphStandIn::serve,
        "swap-api.mimo.exchange" to SwapApiStandIn::serve,
        "gateway-prod.iopay.me" to GatewayStandIn::serve,
        "push-gateway.example" to PushStandIn::register,
        "chainid.network" to ChainListStandIn::serve,
        "api.iopay.me" to GraphQlStandIn::serve,
        "geo.service.example" to GeoStandIn::serve,
    )
    // Paths of a host that another stand-in answers (host and path prefix).
    private val paths = mapOf<String, (RecordedRequest) -> MockResponse>(
        "api.wallet.example/api/rest/" to WalletRestStandIn::serve,
        "gateway.example/iopay/userFeedBack" to FeedbackGatewayStandIn::serve,
        "gateway-prod.wallet.example/iopay/sendToAddress" to PushStandIn::serve,
        "gateway-prod.app.example/point/upload_event" to GiftStandIn::serve,
        "wallet-api.example/api/trpc/spaceId.getSpaceId" to NameServicesStandIn::spaceId,
        "gateway-prod.iopay.me/okx/" to AggregatorStandIn::serve,
        "rpc.mainnet.example/19998" to SolanaNodeStandIn::serve,
    )
    // Each test is a new install: the stand-ins begin as empty as a new install finds the servers.
    private val resets = listOf(
        RelayStandIn::reset, EvmNodeStandIn::reset, BitcoinApiStandIn::reset, PaymasterStandIn::reset,
        EmailBinderStandIn::reset, GatewayStandIn::reset, GraphQlStandIn::clear, NftStandIn::reset,
        WalletRestStandIn::clear, FeedbackGatewayStandIn::reset, PushStandIn::reset, GiftStandIn::reset,
        NameServicesStandIn::reset, PageEventStandIn::reset,
        BundlerStandIn::reset, AaAccountsStandIn::reset,
        StakingStandIn::reset,
        SolanaNodeStandIn::reset, ChainListStandIn::reset,
        GeoStandIn::reset,
    )
    private var server: MockWebServer? = null

    // The key store is the one the build makes for the hosts (target/stubs/server.p12), named by -Dstubs.keystore.
    // TestApp calls this at every test's start.
    @Synchronized
    fun start() {
        resets.forEach { it() }
        if (server != null) return
        val password = "changeit".toCharArray()
        val keys = KeyStore.getInstance("PKCS12").apply {
            FileInputStream(System.getProperty("stubs.keystore")).use { load(it, password) }
        }
        val keyManagers = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm()).apply { init(keys, password) }
        val tls = SSLContext.getInstance("TLS").apply { init(keyManagers.keyManagers, null, null) }
        server = MockWebServer().apply {
            useHttps(tls.socketFactory, false)
            protocols = listOf(Protocol.HTTP_1_1) // requests name their host in the Host header
            dispatcher = object : Dispatcher() {
                override fun dispatch(request: RecordedRequest): MockResponse {
                    val host = request.getHeader("Host")?.substringBefore(':')
                    val handler = paths.entries.firstOrNull { "$host${request.path}".startsWith(it.key) }?.value ?: handlers[host]
                    return handler?.invoke(request) ?: MockResponse().setResponseCode(404)
                }
            }
            start(InetAddress.getByName(handlers.keys.first()), 443) // the address the hosts file gives them
        }
    }
}
