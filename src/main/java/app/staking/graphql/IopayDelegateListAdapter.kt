package app.staking.graphql

import app.delegate.query.DelegateQuery
import y.Adapter
import y.Adapters
import y.CustomScalarAdapters
import c0.JsonReader
import c0.JsonWriter

/**
 * Top-level data object that holds the delegate list under the single key "iopay_delegate".
 */
object IopayDelegateListAdapter : Adapter<DelegateQuery.DelegateData> {
    val keys = listOf("iopay_delegate")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DelegateQuery.DelegateData {
        var iopayDelegate: List<DelegateQuery.DelegateItem>? = null

        // A repeated key overwrites the earlier list. Any result other than 0 ends the object, and
        // a missing "iopay_delegate" then throws on the !! below.
        while (true) {
            when (reader.selectName(keys)) {
                0 -> iopayDelegate = Adapters.list(Adapters.obj(CandidateAdapter)).fromJson(
                    reader,
                    customScalarAdapters
                )

                else -> return DelegateQuery.DelegateData(iopayDelegate = iopayDelegate!!)
            }
        }
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: DelegateQuery.DelegateData,
    ) {
        writer.name("iopay_delegate")
        Adapters.list<DelegateQuery.DelegateItem>(Adapters.obj(CandidateAdapter)).toJson(
            writer,
            customScalarAdapters,
            value.iopayDelegate
        )
    }
}
