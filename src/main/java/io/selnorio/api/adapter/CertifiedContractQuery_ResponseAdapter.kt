/*
 * Converts the CertifiedContractQuery response between JSON and its model types. Data handles the
 * certified_contract array and gives each element to Certified_contract. Certified_contract reads
 * contract, name and option in any key order and then builds the model. contract and name are
 * required and option may be null. Writing produces the three keys in RESPONSE_NAMES order.
 */
package io.selnorio.api.adapter

import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import io.selnorio.api.CertifiedContractQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters

object CertifiedContractQuery_ResponseAdapter {
  object Data: Adapter<CertifiedContractQuery.Data> {
    /**
     * With a single key, a successful selectName always returns 0.
     */
    val RESPONSE_NAMES: List<String> = listOf("certified_contract")


    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CertifiedContractQuery.Data {
      var _certified_contract: List<CertifiedContractQuery.Certified_contract>? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() manages each element's object and list() the enclosing array, so
          // Certified_contract reads only the fields.
          0 -> _certified_contract = Certified_contract.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return CertifiedContractQuery.Data(
        certified_contract = _certified_contract!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: CertifiedContractQuery.Data
    ) {
      writer.name("certified_contract")
      Certified_contract.obj().list().toJson(writer, customScalarAdapters, value.certified_contract)

    }
  }

  object Certified_contract: Adapter<CertifiedContractQuery.Certified_contract> {
    /**
     * contract is index 0, name 1 and option 2, matching the when branches below.
     */
    val RESPONSE_NAMES: List<String> = listOf("contract", "name", "option")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CertifiedContractQuery.Certified_contract {
      var _contract: String? = null
      var _name: String? = null
      var _option: String? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0-> _contract = StringAdapter.fromJson(reader, customScalarAdapters)
          1-> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          // option uses the nullable adapter, so a JSON null is accepted and a missing key leaves
          // it null.
          2-> _option = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // contract and name are forced with !!, so an element lacking either key throws a
      // NullPointerException.
      return CertifiedContractQuery.Certified_contract(
        contract = _contract!!,
        name = _name!!,
        option = _option
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: CertifiedContractQuery.Certified_contract) {
      writer.name("contract")
      StringAdapter.toJson(writer, customScalarAdapters, value.contract)
      
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      
      writer.name("option")
      // A null option is written as an explicit JSON null rather than being left out.
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.option)
    }
  }
}
