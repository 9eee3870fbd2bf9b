package io.selnorio.api.adapter

import c0.f_2
import c0.g_2
import io.selnorio.api.CertifiedContractQuery
import y.b_2
import y.d
import y.r_2

object CertifiedContractQuery_ResponseAdapter {
  object Data: b_2<CertifiedContractQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("certified_contract")


    override fun fromJson(reader: f_2, customScalarAdapters: r_2):
        CertifiedContractQuery.Data {
      var _certified_contract: List<CertifiedContractQuery.Certified_contract>? = null

      while(true) {
        when (reader.X0(RESPONSE_NAMES)) {
          0 -> _certified_contract = d.a(d.d(Certified_contract, false, 1, null)).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Throws NullPointerException when certified_contract was never read.
      return CertifiedContractQuery.Data(
        certified_contract = _certified_contract!!
      )
    }

    override fun toJson(
      writer: g_2,
      customScalarAdapters: r_2,
      value: CertifiedContractQuery.Data
    ) {
      writer.i0("certified_contract")
      d.a(d.d(Certified_contract, false, 1, null)).toJson(writer, customScalarAdapters, value.certified_contract)

    }
  }

  object Certified_contract: b_2<CertifiedContractQuery.Certified_contract> {
    /**
     * fromJson branches 0, 1 and 2 map to contract, name and option, in this order.
     */
    val RESPONSE_NAMES: List<String> = listOf("contract", "name", "option")

    override fun fromJson(reader: f_2, customScalarAdapters: r_2):
        CertifiedContractQuery.Certified_contract {
      var _contract: String? = null
      var _name: String? = null
      var _option: String? = null

      // Reading stops at the first index without a branch. A repeated key overwrites the earlier
      // one.
      while(true) {
        when (reader.X0(RESPONSE_NAMES)) {
          0-> _contract = d.a.fromJson(reader, customScalarAdapters)
          1-> _name = d.a.fromJson(reader, customScalarAdapters)
          2-> _option = d.i.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // contract and name are required. option is the only field left null when missing.
      return CertifiedContractQuery.Certified_contract(
        contract = _contract!!,
        name = _name!!,
        option = _option
      )
    }

    /**
     * option is written even when null.
     */
    override fun toJson(writer: g_2, customScalarAdapters: r_2,
        value: CertifiedContractQuery.Certified_contract) {
      writer.i0("contract")
      d.a.toJson(writer, customScalarAdapters, value.contract)
      
      writer.i0("name")
      d.a.toJson(writer, customScalarAdapters, value.name)
      
      writer.i0("option")
      d.i.toJson(writer, customScalarAdapters, value.option)
    }
  }
}
