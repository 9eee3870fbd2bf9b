/*
 * Converts the JSON response of ContractErrorMsgQuery to and from its generated types. Data reads
 * the required "contract_error_msg" array and passes each element, as an object, to
 * Contract_error_msg, which fills four fields by name in whatever order they arrive. Both fromJson
 * methods fail when a required field is missing. Both toJson methods write names and values
 * without braces and rely on the obj() wrapper or the caller to open and close the object.
 */
package io.selnorio.api.adapter

import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import io.selnorio.api.ContractErrorMsgQuery

internal object ContractErrorMsgQuery_ResponseAdapter {
  object Contract_error_msg : Adapter<ContractErrorMsgQuery.Contract_error_msg> {
    /**
     * The when branches match on indices into this list, so its order must stay in step with them.
     */
    val RESPONSE_NAMES: kotlin.collections.List<kotlin.String> = listOf("id", "error", "msg", "msg_cn")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ContractErrorMsgQuery.Contract_error_msg {
      var id: kotlin.Int? = null
      var error: kotlin.String? = null
      var msg: kotlin.String? = null
      var msg_cn: kotlin.String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = IntAdapter.fromJson(reader, customScalarAdapters)
          1 -> error = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> msg = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> msg_cn = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Both id and error are required: if either key is absent, its !! throws
      // NullPointerException, while msg and msg_cn simply stay null when missing.
      return ContractErrorMsgQuery.Contract_error_msg(
          id = id!!,
          error = error!!,
          msg = msg,
          msg_cn = msg_cn
      )
    }

    /**
     * All four fields are written every time, nulls included, in the same order they appear in
     * RESPONSE_NAMES.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ContractErrorMsgQuery.Contract_error_msg) {
      writer.name("id")
      IntAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("error")
      StringAdapter.toJson(writer, customScalarAdapters, value.error)
      writer.name("msg")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.msg)
      writer.name("msg_cn")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.msg_cn)
    }
  }

  object Data : Adapter<ContractErrorMsgQuery.Data> {
    val RESPONSE_NAMES: kotlin.collections.List<kotlin.String> = listOf("contract_error_msg")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ContractErrorMsgQuery.Data {
      var contract_error_msg: kotlin.collections.List<ContractErrorMsgQuery.Contract_error_msg>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Elements are not wrapped in nullable(), so each array entry must be a JSON object.
          0 -> contract_error_msg = Contract_error_msg.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // With no "contract_error_msg" key in the data object the !! throws; an empty array yields
      // an empty list.
      return ContractErrorMsgQuery.Data(
          contract_error_msg = contract_error_msg!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ContractErrorMsgQuery.Data) {
      writer.name("contract_error_msg")
      Contract_error_msg.obj().list().toJson(writer, customScalarAdapters, value.contract_error_msg)
    }
  }
}
