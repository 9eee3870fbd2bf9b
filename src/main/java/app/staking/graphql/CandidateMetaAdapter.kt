/*
 * Converts the meta object nested in a delegate entry between JSON and DelegateQuery.DelegateMeta.
 * CandidateAdapter reaches it through obj().nullable(), so this code sees only a non-null object
 * whose braces are already handled. fromJson fills thirteen locals by key index and builds the
 * value when the names run out, and toJson writes the same thirteen keys in the same order.
 * temp_eth_address is the one required field: it is read and written with the non-null
 * StringAdapter, while the other twelve go through nullable adapters.
 */
package app.staking.graphql

import app.delegate.query.DelegateQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object CandidateMetaAdapter : Adapter<DelegateQuery.DelegateMeta> {

    /**
     * Each name's index is the branch number used in fromJson, for example reward_plan at 4 and
     * social_media at 12; inserting a name in the middle shifts every later branch unless the when
     * is renumbered to match.
     */
    val keys =
        listOf(
            "logo",
            "blurb",
            "name",
            "location",
            "reward_plan",
            "introduction",
            "temp_eth_address",
            "banner_url",
            "team",
            "tech_setup",
            "community_plan",
            "website",
            "social_media"
        )


    /**
     * Locals start null, so any key absent from the object leaves its field null, except
     * tempEthAddress, which the builder requires.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DelegateQuery.DelegateMeta {
        var logo: String? = null
        var blurb: String? = null
        var name: String? = null
        var location: String? = null
        var rewardPlan: String? = null
        var introduction: String? = null
        var tempEthAddress: String? = null
        var bannerUrl: String? = null
        var team: String? = null
        var techSetup: String? = null
        var communityPlan: String? = null
        var website: String? = null
        var socialMedia: Any? = null

        // When selectName reports no more names, the else branch builds the value, and the !! on
        // tempEthAddress throws NullPointerException if temp_eth_address never appeared, so a meta
        // object lacking it fails the whole parse.
        while (true) {
            when (reader.selectName(keys)) {
                0 -> logo = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                1 -> blurb = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                2 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                3 -> location = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                4 -> rewardPlan = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                5 -> introduction = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                // StringAdapter returns a non-null String, unlike the nullable adapter used on the
                // neighbouring keys.
                6 -> tempEthAddress =
                    StringAdapter.fromJson(reader, customScalarAdapters)
                7 -> bannerUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                8 -> team = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                9 -> techSetup = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                10 -> communityPlan = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                11 -> website = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                // social_media is kept as an untyped value, so a nested object or array here
                // arrives as whatever structure NullableAnyAdapter builds rather than as a String.
                12 -> socialMedia = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
                else -> return DelegateQuery.DelegateMeta(
                    logo = logo,
                    blurb = blurb,
                    name = name,
                    location = location,
                    rewardPlan = rewardPlan,
                    introduction = introduction,
                    tempEthAddress = tempEthAddress!!,
                    bannerUrl = bannerUrl,
                    team = team,
                    techSetup = techSetup,
                    communityPlan = communityPlan,
                    website = website,
                    socialMedia = socialMedia
                )
            }
        }
    }

    /**
     * Null optional fields are written as JSON null, so all thirteen keys always appear, in the
     * order of keys.
     */
    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: DelegateQuery.DelegateMeta,
    ) {
        writer.name("logo")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.logo)
        writer.name("blurb")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.blurb)
        writer.name("name")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
        writer.name("location")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.location)
        writer.name("reward_plan")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.rewardPlan)
        writer.name("introduction")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.introduction)
        writer.name("temp_eth_address")
        StringAdapter.toJson(writer, customScalarAdapters, value.tempEthAddress)
        writer.name("banner_url")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.bannerUrl)
        writer.name("team")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.team)
        writer.name("tech_setup")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.techSetup)
        writer.name("community_plan")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.communityPlan)
        writer.name("website")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.website)
        writer.name("social_media")
        NullableAnyAdapter.toJson(writer, customScalarAdapters, value.socialMedia)
    }
}
