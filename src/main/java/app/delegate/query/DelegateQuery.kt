/*
 * Defines one Apollo Kotlin GraphQL query that fetches the delegate list, ordered by vote weight
 * through a single order_by variable, together with typed classes for its result. The caller
 * builds a DelegateQuery with an optional orderBy. Apollo then calls id, document and name to
 * identify the operation and serializeVariables to write the variables. It uses adapter() to parse
 * the response into Data. Data holds a list of DelegateItem, and each item may hold a DelegateMeta
 * and a SmartStake. All of these classes compare field by field and build hashes with the usual
 * 31-multiplier scheme, so equal responses give equal objects.
 */
package app.delegate.query

import io.selnorio.api.type.order_by as OrderByInput
import app.staking.graphql.IopayDelegateListAdapter
import app.staking.graphql.OrderByInputAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import java.io.IOException

/**
 * orderBy is the only variable, and when it is not given it defaults to Optional.Absent.
 */
class DelegateQuery(
  val orderBy: Optional<OrderByInput?> = Optional.Absent,
) : Query<DelegateQuery.Data> {
  /**
   * The id is a fixed constant and does not depend on orderBy, so every instance reports the same
   * id.
   */
  override fun id(): String = OPERATION_ID

  /**
   * The text wraps $order_by inside a one-element order_by list keyed by votes_weight, so callers
   * only choose the ordering applied to votes_weight.
   */
  override fun document(): String = QUERY_DOCUMENT

  override fun name(): String = OPERATION_NAME

  @Throws(IOException::class)
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      ) {
    OrderByInputAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * Response parsing is handed to IopayDelegateListAdapter, which is wrapped with obj() so it
   * reads a JSON object.
   */
  override fun adapter(): Adapter<Data> = IopayDelegateListAdapter.obj()

  /**
   * Each call builds a new field named "data" whose type is query_root.
   */
  override fun rootField(): com.apollographql.apollo3.api.CompiledField =
    com.apollographql.apollo3.api.CompiledField.Builder("data", com.apollographql.apollo3.api.ObjectType.Builder("query_root").build()).build()

  /**
   * Equality looks only at orderBy, so two queries with the same variable value are equal, and
   * hashCode matches that.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is DelegateQuery) return false
    if (orderBy != other.orderBy) return false
    return true
  }

  override fun hashCode(): Int {
    var result = orderBy.hashCode()
    return result
  }

  override fun toString(): String {
    return "DelegateQuery(order_by=$orderBy)"
  }

  companion object {
    const val OPERATION_ID: String =
        "cba8df599f9ebd4490cc8feae834914672e7a198e7236f92f1d1efdc4429061c"

    /**
     * The backslash before each dollar sign keeps $order_by as literal query text instead of
     * Kotlin string interpolation.
     */
    val QUERY_DOCUMENT: String
      get() = "query Delegate(\$order_by: order_by) { iopay_delegate(order_by: [{ votes_weight: \$order_by } ]) { badge dynamic_badges owner_address candidate name meta { logo blurb name location reward_plan introduction temp_eth_address banner_url team tech_setup community_plan website social_media } rank smart_stake { liveVotes netApr } votes productivity } }"

    const val OPERATION_NAME: String = "Delegate"
  }

  class Data(val iopayDelegate: List<DelegateItem>) : Query.Data {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Data) return false
      if (iopayDelegate != other.iopayDelegate) return false
      return true
    }

    override fun hashCode(): Int {
      var result = iopayDelegate.hashCode()
      return result
    }

    override fun toString(): String {
      return "Data(iopay_delegate=$iopayDelegate)"
    }
  }

  /**
   * Several fields are typed Any?, so their equality and hashing depend on whatever objects the
   * response adapter creates for them.
   */
  class DelegateItem(
    val badge: kotlin.Any?,
    val dynamicBadges: kotlin.Any?,
    val ownerAddress: String?,
    val candidate: String?,
    val name: String?,
    val meta: DelegateMeta?,
    val rank: kotlin.Any?,
    val smartStake: SmartStake?,
    val votes: String?,
    val productivity: kotlin.Any?,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is DelegateItem) return false
      if (badge != other.badge) return false
      if (dynamicBadges != other.dynamicBadges) return false
      if (ownerAddress != other.ownerAddress) return false
      if (candidate != other.candidate) return false
      if (name != other.name) return false
      if (meta != other.meta) return false
      if (rank != other.rank) return false
      if (smartStake != other.smartStake) return false
      if (votes != other.votes) return false
      if (productivity != other.productivity) return false
      return true
    }

    /**
     * Each nullable field adds 0 when it is null. The running value is multiplied by 31 before the
     * next field is added, so the order of fields changes the result.
     */
    override fun hashCode(): Int {
      var result = badge?.hashCode() ?: 0
      result = 31 * result + (dynamicBadges?.hashCode() ?: 0)
      result = 31 * result + (ownerAddress?.hashCode() ?: 0)
      result = 31 * result + (candidate?.hashCode() ?: 0)
      result = 31 * result + (name?.hashCode() ?: 0)
      result = 31 * result + (meta?.hashCode() ?: 0)
      result = 31 * result + (rank?.hashCode() ?: 0)
      result = 31 * result + (smartStake?.hashCode() ?: 0)
      result = 31 * result + (votes?.hashCode() ?: 0)
      result = 31 * result + (productivity?.hashCode() ?: 0)
      return result
    }

    /**
     * The printed names use the GraphQL field names, such as owner_address, rather than the Kotlin
     * property names.
     */
    override fun toString(): String {
      return "Iopay_delegate(badge=$badge, dynamic_badges=$dynamicBadges, owner_address=$ownerAddress, candidate=$candidate, name=$name, meta=$meta, rank=$rank, smart_stake=$smartStake, votes=$votes, productivity=$productivity)"
    }
  }

  class SmartStake(
    val liveVotes: kotlin.Any?,
    val netApr: kotlin.Any?,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is SmartStake) return false
      if (liveVotes != other.liveVotes) return false
      if (netApr != other.netApr) return false
      return true
    }

    /**
     * Example: if liveVotes is null and netApr hashes to 5, the result is 31 * 0 + 5 = 5.
     */
    override fun hashCode(): Int {
      var result = liveVotes?.hashCode() ?: 0
      result = 31 * result + (netApr?.hashCode() ?: 0)
      return result
    }

    override fun toString(): String {
      return "Smart_stake(liveVotes=$liveVotes, netApr=$netApr)"
    }
  }

  /**
   * tempEthAddress is the only non-nullable field here, so hashCode calls its hashCode directly
   * with no null fallback.
   */
  class DelegateMeta(
    val logo: String?,
    val blurb: String?,
    val name: String?,
    val location: String?,
    val rewardPlan: String?,
    val introduction: String?,
    val tempEthAddress: String,
    val bannerUrl: String?,
    val team: String?,
    val techSetup: String?,
    val communityPlan: String?,
    val website: String?,
    val socialMedia: kotlin.Any?,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is DelegateMeta) return false
      if (logo != other.logo) return false
      if (blurb != other.blurb) return false
      if (name != other.name) return false
      if (location != other.location) return false
      if (rewardPlan != other.rewardPlan) return false
      if (introduction != other.introduction) return false
      if (tempEthAddress != other.tempEthAddress) return false
      if (bannerUrl != other.bannerUrl) return false
      if (team != other.team) return false
      if (techSetup != other.techSetup) return false
      if (communityPlan != other.communityPlan) return false
      if (website != other.website) return false
      if (socialMedia != other.socialMedia) return false
      return true
    }

    override fun hashCode(): Int {
      var result = logo?.hashCode() ?: 0
      result = 31 * result + (blurb?.hashCode() ?: 0)
      result = 31 * result + (name?.hashCode() ?: 0)
      result = 31 * result + (location?.hashCode() ?: 0)
      result = 31 * result + (rewardPlan?.hashCode() ?: 0)
      result = 31 * result + (introduction?.hashCode() ?: 0)
      // No null check is needed here because the type guarantees a value.
      result = 31 * result + tempEthAddress.hashCode()
      result = 31 * result + (bannerUrl?.hashCode() ?: 0)
      result = 31 * result + (team?.hashCode() ?: 0)
      result = 31 * result + (techSetup?.hashCode() ?: 0)
      result = 31 * result + (communityPlan?.hashCode() ?: 0)
      result = 31 * result + (website?.hashCode() ?: 0)
      result = 31 * result + (socialMedia?.hashCode() ?: 0)
      return result
    }

    override fun toString(): String {
      return "Meta(logo=$logo, blurb=$blurb, name=$name, location=$location, reward_plan=$rewardPlan, introduction=$introduction, temp_eth_address=$tempEthAddress, banner_url=$bannerUrl, team=$team, tech_setup=$techSetup, community_plan=$communityPlan, website=$website, social_media=$socialMedia)"
    }
  }
}
