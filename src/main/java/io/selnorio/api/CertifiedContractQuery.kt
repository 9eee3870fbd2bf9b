package io.selnorio.api

import c0.g_2
import io.selnorio.api.adapter.CertifiedContractQuery_ResponseAdapter
import io.selnorio.api.selections.CertifiedContractQuerySelections
import io.selnorio.api.type.Query_root
import y.b_2
import y.d
import y.e0_2
import y.i0_2
import y.j_2
import y.r_2

class CertifiedContractQuery() : i0_2<CertifiedContractQuery.Data> {
  override fun document(): String = OPERATION_DOCUMENT

  /**
   * Returns the same text as OPERATION_NAME, which differs from the class name.
   */
  override fun name(): String = "CertifiedContract"

  override fun id(): String = OPERATION_ID

  override fun adapter(): b_2<Data> = CertifiedContractQuery_ResponseAdapter.Data.d()

  // The query takes no variables, so there is nothing to write.
  override fun serializeVariables(writer: g_2, customScalarAdapters: r_2) {
  }

  override fun equals(other: Any?): Boolean {
    if (other == null) return false

    // With no fields, every instance of this class equals every other. hashCode depends only on
    // the class to match.
    if (this::class != other::class) return false

    return true
  }

  override fun hashCode(): Int = this::class.hashCode()

  fun rootField(): j_2 = j_2.a_2("data", Query_root.type).c(CertifiedContractQuerySelections.__root).b()

  data class Data(
    val certified_contract: List<Certified_contract>
  ) : e0_2.a_2

  data class Certified_contract(
    val contract: String,
    val name: String,
    val option: String?
  )

  companion object {
    const val OPERATION_ID: String =
        "0aff8b2abbb4994ec11ee5266fe6fcb40011e1608bb51203f529a88d5c946639"

    const val OPERATION_NAME: String = "CertifiedContract"

    val OPERATION_DOCUMENT: String
      get() =
        "query ${OPERATION_NAME} { certified_contract { contract name option } }"
  }
}
