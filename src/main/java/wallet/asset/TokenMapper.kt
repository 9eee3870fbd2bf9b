/*
 * Builds TokenDetailBean values from visitor token items, market tokens and stored token entries.
 * Visitor items carry their chains as text that the Gson helpers below read as a JSON object of
 * platform key to contract address, to derive a chain id, an address and a joined short-name list.
 * Each helper returns a default instead of throwing when the text does not parse. Decimals is
 * fixed at "18" except for stored entries, which keep their own value.
 */
package wallet.asset

import app.utils.ToastUtils2
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import io.selnorio.iopay.data.UserStore
import io.selnorio.iopay.data.bean.MarketToken
import io.selnorio.iopay.data.db.TokenEntry
import app.token.VisitorTokenModels
import java.lang.reflect.Type

object TokenMapper {
    /**
     * platforms() is turned into text with toString and passed to all three helpers, which expect
     * a JSON object; isVisitorToken is always true here.
     */
    fun fromTokenInfo(token: VisitorTokenModels.TokenItem):TokenDetailBean {
        return TokenDetailBean(
            id = token.id() ?: "",
            logo = token.logo() ?: "",
            symbol = token.symbol() ?: "",
            name = token.name() ?: "",
            chainId = parseChainId(token.platforms().toString()),
            address = firstPlatformAddress(token.platforms().toString()),
            decimals = "18",
            price = token.price().toString(),
            price_change_percentage_24h = token.priceChangePercentage24h().toString(),
            website = token.website().toString(),
            chains = platformsShortName(token.platforms().toString()),
            isVisitorToken =true
        )
    }

    /**
     * The chain id conversion must yield a value, because !! throws when it returns null. Chain
     * name and logo are set after construction and fall back to empty text when the chain is
     * missing.
     */
    fun fromMarketToken(token: MarketToken): TokenDetailBean {
        return TokenDetailBean(
            id = token.id ?: "",
            logo = token.image ?: "",
            symbol = token.symbol ?: "",
            name = token.name ?: "",
            chainId = ToastUtils2.toChainIdInt(token.chain?.chainId)!!,
            address = token.chain?.contract ?: "",
            decimals = "18",
            price = token.current_price ?: "",
            price_change_percentage_24h = token.price_change_percentage_24h ?: "",
            website = "",
            chains = "",
            isVisitorToken=UserStore.getVisitorModel()
        ).apply {
            setChainName(token.chain?.name?:"")
        setChainLogo(token.chain?.logo?:"")
    }
    }

    /**
     * Copies a stored entry field by field, turning decimals into text; chains is left empty and
     * isVisitorToken defaults to false.
     */
    fun fromTokenEntry(erC20Entry: TokenEntry, isVisitorToken: Boolean = false): TokenDetailBean {
        return TokenDetailBean(
            id = erC20Entry.id,
            logo = erC20Entry.logo,
            symbol = erC20Entry.symbol,
            name = erC20Entry.name,
            chainId = erC20Entry.chainId,
            address = erC20Entry.address,
            decimals = erC20Entry.decimals.toString(),
            price = erC20Entry.price,
            price_change_percentage_24h = erC20Entry.price_change_percentage_24h,
            website = erC20Entry.website,
            chains = "",
            isVisitorToken  = isVisitorToken,
        )
    }


    /**
     * A non-empty polygon address wins over ethereum; otherwise the first key decides, in HashMap
     * iteration order, which need not follow the JSON order. For example, {"base":"0xab"} gives
     * 8453, and an unrecognised first key gives 4689.
     */
    fun parseChainId(platforms: String): Int {
        return runCatching {
            val type: Type = object : TypeToken<HashMap<String, String>>() {}.type
            val map: Map<String, String> = Gson().fromJson(platforms, type)
            when {
                !map["polygon-pos"].isNullOrEmpty() -> 137
                !map["ethereum"].isNullOrEmpty() -> 1
                else -> when (map.keys.first()) {
                    "arbitrum-one" -> 42161
                    "base" -> 8453
                    "avalanche" -> 43114
                    "solana" -> 19998
                    "binance-smart-chain" -> 56
                    "fantom" -> 250
                    "bitcoin" -> 1999

                    else -> 4689
                }
            }
        }.getOrElse {

            // Any failure, such as text that is not a JSON object, a null result from Gson, or an
            // empty map whose first() throws, falls back to 1.
            1
        }
    }

    /**
     * Appends one short name per key with no separator, in map iteration order, and unknown keys
     * add nothing. Keys ethereum and polygon-pos yield "ETHpolygon" or "polygonETH" depending on
     * that order, and any parse failure yields empty text.
     */
    fun platformsShortName(platforms: String): String {
        return runCatching {
            val type: Type = object : TypeToken<HashMap<String, String>>() {}.type
            val map: Map<String, String> = Gson().fromJson(platforms, type)
            var result = ""
            map.forEach {
                result += when (it.key) {
                    "polygon-pos" -> "polygon"
                    "solana" -> "solana"
                    "binance-smart-chain" -> "BSC"
                    "fantom" -> "FTM"
                    "bitcoin" -> "bitcoin"
                    "arbitrum-one" -> "ARB"
                    "base" -> "base"
                    "avalanche" -> "Avax"
                    "selnorio" -> "selnorio"
                    "ethereum" -> "ETH"
                    else -> ""
                }
            }
            result
        }.getOrElse {
            ""
        }
    }

    /**
     * Prefers the polygon value, then ethereum, then the first non-null value. Unlike
     * parseChainId, an empty polygon string is returned as it is. The return inside runCatching
     * exits the function directly. When every value is null, firstNotNullOf throws and the result
     * is empty text.
     */
    fun firstPlatformAddress(platforms: String): String {
        return runCatching {
            val type: Type = object : TypeToken<HashMap<String, String?>>() {}.type
            val map: Map<String, String?> = Gson().fromJson(platforms, type)
            return map["polygon-pos"] ?: map["ethereum"] ?: map.values.firstNotNullOf { it }
        }.getOrElse {
            return ""
        }
    }

}
