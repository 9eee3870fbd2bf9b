/*
 * Reads and writes the top-level data object of the delegate query, whose single field
 * iopay_delegate holds the list of delegate entries. Each entry goes through CandidateAdapter,
 * wrapped by obj() for that entry's braces and by list() for the surrounding array.
 */
package app.staking.graphql

import app.delegate.query.DelegateQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object IopayDelegateListAdapter : Adapter<DelegateQuery.Data> {
    val keys = listOf("iopay_delegate")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DelegateQuery.Data {
        var iopayDelegate: List<DelegateQuery.DelegateItem>? = null

        // The list is required: if iopay_delegate is missing, the !! in the else branch throws
        // NullPointerException when the names run out.
        while (true) {
            when (reader.selectName(keys)) {
                0 -> iopayDelegate = CandidateAdapter.obj().list().fromJson(
                    reader,
                    customScalarAdapters
                )

                else -> return DelegateQuery.Data(iopayDelegate = iopayDelegate!!)
            }
        }
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: DelegateQuery.Data,
    ) {
        writer.name("iopay_delegate")
        CandidateAdapter.obj().list().toJson(
            writer,
            customScalarAdapters,
            value.iopayDelegate
        )
    }
}
