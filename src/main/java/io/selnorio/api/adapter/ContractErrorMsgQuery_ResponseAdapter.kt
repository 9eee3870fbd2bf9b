package io.selnorio.api.adapter

import io.selnorio.api.ContractErrorMsgQuery

internal object ContractErrorMsgQuery_ResponseAdapter {
  object Contract_error_msg : y.b_2<ContractErrorMsgQuery.Contract_error_msg> {
    /**
     * The index of each name here is the branch number in fromJson. The list order and the
     * branches must change together.
     */
    val RESPONSE_NAMES: kotlin.collections.List<kotlin.String> = ag.s_2.p("id", "error", "msg", "msg_cn")

    override fun fromJson(reader: c0.f_2, customScalarAdapters: y.r_2): ContractErrorMsgQuery.Contract_error_msg {
      var id: kotlin.Int? = null
      var error: kotlin.String? = null
      var msg: kotlin.String? = null
      var msg_cn: kotlin.String? = null

      while (true) {
        when (reader.X0(RESPONSE_NAMES)) {
          0 -> id = y.d.b.fromJson(reader, customScalarAdapters)
          1 -> error = y.d.a.fromJson(reader, customScalarAdapters)
          2 -> msg = y.d.i.fromJson(reader, customScalarAdapters)
          3 -> msg_cn = y.d.i.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Both id and error must have been read, or the !! throws. A missing msg or msg_cn leaves
      // that field null.
      return ContractErrorMsgQuery.Contract_error_msg(
          id = id!!,
          error = error!!,
          msg = msg,
          msg_cn = msg_cn
      )
    }

    /**
     * All four names are written in RESPONSE_NAMES order, even when msg or msg_cn is null.
     */
    override fun toJson(writer: c0.g_2, customScalarAdapters: y.r_2, value: ContractErrorMsgQuery.Contract_error_msg) {
      writer.i0("id")
      y.d.b.toJson(writer, customScalarAdapters, value.id)
      writer.i0("error")
      y.d.a.toJson(writer, customScalarAdapters, value.error)
      writer.i0("msg")
      y.d.i.toJson(writer, customScalarAdapters, value.msg)
      writer.i0("msg_cn")
      y.d.i.toJson(writer, customScalarAdapters, value.msg_cn)
    }
  }

  object Data : y.b_2<ContractErrorMsgQuery.Data> {
    val RESPONSE_NAMES: kotlin.collections.List<kotlin.String> = ag.r_2.e("contract_error_msg")

    override fun fromJson(reader: c0.f_2, customScalarAdapters: y.r_2): ContractErrorMsgQuery.Data {
      var contract_error_msg: kotlin.collections.List<ContractErrorMsgQuery.Contract_error_msg>? = null

      while (true) {
        when (reader.X0(RESPONSE_NAMES)) {
          0 -> contract_error_msg = y.d.a(y.d.d(Contract_error_msg, false, 1, null)).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A response lacking contract_error_msg throws here. An absent list is not treated as empty.
      return ContractErrorMsgQuery.Data(
          contract_error_msg = contract_error_msg!!
      )
    }

    override fun toJson(writer: c0.g_2, customScalarAdapters: y.r_2, value: ContractErrorMsgQuery.Data) {
      writer.i0("contract_error_msg")
      y.d.a(y.d.d(Contract_error_msg, false, 1, null)).toJson(writer, customScalarAdapters, value.contract_error_msg)
    }
  }
}
