/*
 * Describes a GraphQL query that fetches the reward records of one address whose date lies between
 * startDate and endDate inclusive, sorted by ascending date. Apollo calls serializeVariables to
 * write the three constructor values as query variables, sends the document() text, and reads the
 * response through the adapter from adapter() into Data, a list of RewardRecord.
 */
package app.delegate.query

import app.staking.graphql.RewardQueryInputAdapter
import app.staking.graphql.RewardRecordsAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.CustomScalarAdapters
import java.io.IOException

/**
 * startDate and endDate are typed Any because the document declares them with the custom timestamp
 * scalar.
 */
data class RewardQuery(
  val address: String,
  val startDate: Any,
  val endDate: Any,
) : Query<RewardQuery.Data> {
  companion object {
    // GraphQL document sent for this operation.
    public val query: String
      get() = """query RewardQuery(${'$'}address: String!, ${'$'}startDate: timestamp!, ${'$'}endDate: timestamp!) { RewardRecord(where: { address: { _eq: ${'$'}address }  date: { _gte: ${'$'}startDate _lte: ${'$'}endDate }  } , order_by: [{ date: asc } ]) { apy burndrop_reward_delta hermes_reward_delta total_reward_delta date } }"""
  }

  override fun adapter(): Adapter<Data> = RewardRecordsAdapter.obj()

  override fun document(): String = query

  override fun id(): String = "8d0c07b34c5a1760bdead1202aa464aeef7212105c69a2a2500a9b67d62c054b"

  override fun name(): String = "RewardQuery"

  override fun rootField(): com.apollographql.apollo3.api.CompiledField =
    com.apollographql.apollo3.api.CompiledField.Builder("data", com.apollographql.apollo3.api.ObjectType.Builder("query_root").build()).build()

  @Throws(IOException::class)
  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    RewardQueryInputAdapter.toJson(writer, customScalarAdapters, this)
  }

  data class Data(
    val rewardRecords: List<RewardRecord>,
  ) : Query.Data

  /**
   * Only date is non-null; the other four fields may come back null.
   */
  data class RewardRecord(
    val apy: Any?,
    val burndropRewardDelta: Any?,
    val hermesRewardDelta: Any?,
    val totalRewardDelta: Any?,
    val date: Any,
  )
}
