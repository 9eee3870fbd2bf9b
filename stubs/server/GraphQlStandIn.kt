// Stand-in for the app's GraphQL backends (Hasura style: api.wallet.example, staking, rewards, app config, app
// version). It keeps tables of rows that a test adds and answers a query's root fields from them: `where`
// (_eq, _neq, _gt, _gte, _lt, _lte, _in, _ilike), `order_by`, `limit` and `offset`, each row cut to the selection.
package stubs.server

import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest
import org.json.JSONArray
import org.json.JSONObject

object GraphQlStandIn {
    private val tables = HashMap<String, MutableList<JSONObject>>()

    @Synchronized
    fun add(table: String, vararg rows: JSONObject) {
        tables.getOrPut(table) { ArrayList() }.addAll(rows)
    }

    @Synchronized
    fun clear() = tables.clear()

    @Synchronized
    fun rows(table: String): List<JSONObject> = tables[table].orEmpty().toList()

    // Adds the row in place of those that agree with it on the key fields, as an upsert does.
    @Synchronized
    fun put(table: String, row: JSONObject, vararg keys: String) {
        val rows = tables.getOrPut(table) { ArrayList() }
        rows.removeAll { old -> keys.all { old.opt(it) == row.opt(it) } }
        rows.add(row)
    }

    private class Field(val key: String, val name: String, val args: Map<String, Any?>, val selection: List<Field>)

    // A reader of one query document; `$name` values come from the request's variables.
    private class Parser(val text: String, val variables: JSONObject) {
        var i = 0
        fun skip() { while (i < text.length && (text[i].isWhitespace() || text[i] == ',')) i++ }
        fun peek(): Char { skip(); return if (i < text.length) text[i] else '\u0000' }
        fun name(): String { skip(); val s = i; while (i < text.length && (text[i].isLetterOrDigit() || text[i] == '_')) i++; return text.substring(s, i) }

        fun selection(): List<Field> {
            i++ // {
            val fields = ArrayList<Field>()
            while (peek() != '}') {
                val key = name()
                val field = if (peek() == ':') { i++; name() } else key // an alias names the answer
                val args = if (peek() == '(') { i++; val m = HashMap<String, Any?>(); while (peek() != ')') { val k = name(); peek(); i++; m[k] = value() }; i++; m } else emptyMap()
                fields.add(Field(key, field, args, if (peek() == '{') selection() else emptyList()))
            }
            i++
            return fields
        }

        fun value(): Any? = when (val c = peek()) {
            '{' -> { i++; val m = LinkedHashMap<String, Any?>(); while (peek() != '}') { val k = name(); peek(); i++; m[k] = value() }; i++; m }
            '[' -> { i++; val l = ArrayList<Any?>(); while (peek() != ']') l.add(value()); i++; l }
            '$' -> { i++; variables.opt(name()).takeIf { it != JSONObject.NULL } }
            '"' -> { val e = text.indexOf('"', i + 1); text.substring(i + 1, e).also { i = e + 1 } }
            else -> if (c == '-' || c.isDigit()) { val s = i; i++; while (i < text.length && (text[i].isDigit() || text[i] == '.')) i++; text.substring(s, i).toBigDecimal() }
                else name().let { if (it == "true") true else if (it == "false") false else if (it == "null") null else it }
        }
    }

    fun serve(request: RecordedRequest): MockResponse {
        val url = request.requestUrl!!
        val body = if (request.method == "GET") JSONObject().put("query", url.queryParameter("query"))
            .put("variables", url.queryParameter("variables")?.let(::JSONObject)) else JSONObject(request.body.readUtf8())
        val query = body.optString("query").ifEmpty { return MockResponse().setResponseCode(404) }
        val parser = Parser(query, body.optJSONObject("variables") ?: JSONObject())
        // Parsing starts at the first brace, so a mutation is read as a query: its root fields are
        // looked up as tables and nothing is inserted, unlike Hasura, which runs the mutation.
        parser.i = query.indexOf('{')
        val data = JSONObject()
        synchronized(this) { parser.selection().forEach { data.put(it.key, answer(it)) } }
        return MockResponse().setHeader("Content-Type", "application/json").setBody(JSONObject().put("data", data).toString())
    }

    private fun answer(field: Field): JSONArray {
        // A root field naming no table gives an empty list, where Hasura rejects a field missing
        // from its schema. Every root field, `_by_pk` and `_aggregate` ones too, is answered as an
        // array.
        var rows = tables[field.name].orEmpty().filter { matches(it, field.args["where"]) }
        field.args["order_by"]?.let { it as? List<*> ?: listOf(it) }?.reversed()?.forEach { order ->
            (order as Map<*, *>).forEach { (key, dir) ->
                val sorted = rows.sortedWith { a, b -> compare(a.opt(key as String), b.opt(key)) }
                rows = if (dir.toString().startsWith("desc")) sorted.reversed() else sorted
            }
        }
        rows = rows.drop((field.args["offset"] as? Number)?.toInt() ?: 0)
        (field.args["limit"] as? Number)?.let { rows = rows.take(it.toInt()) }
        return JSONArray(rows.map { cut(it, field.selection) })
    }

    private fun matches(row: JSONObject, where: Any?): Boolean = (where as? Map<*, *>).orEmpty().all { (key, test) ->
        when (key) {
            "_and" -> (test as List<*>).all { matches(row, it) }
            "_or" -> (test as List<*>).any { matches(row, it) }
            else -> (test as Map<*, *>).all { (op, want) ->
                val have = row.opt(key as String)
                val c = compare(have, want)
                when (op) {
                    "_eq" -> c == 0; "_neq" -> c != 0; "_gt" -> c > 0; "_gte" -> c >= 0; "_lt" -> c < 0; "_lte" -> c <= 0
                    "_in" -> (want as List<*>).any { compare(have, it) == 0 }
                    "_ilike" -> have.toString().lowercase().matches(Regex(want.toString().lowercase().replace("%", ".*")))
                    else -> matches(row.optJSONObject(key) ?: JSONObject(), mapOf(op to want))
                }
            }
        }
    }

    private fun compare(a: Any?, b: Any?): Int {
        val x = a?.toString()?.toBigDecimalOrNull(); val y = b?.toString()?.toBigDecimalOrNull()
        return if (x != null && y != null) x.compareTo(y) else a.toString().compareTo(b.toString())
    }

    private fun cut(value: Any?, selection: List<Field>): Any? = when {
        selection.isEmpty() -> value
        value is JSONArray -> JSONArray((0 until value.length()).map { cut(value.get(it), selection) })
        value is JSONObject -> JSONObject().also { out -> selection.forEach { out.put(it.key, cut(value.opt(it.name) ?: JSONObject.NULL, it.selection)) } }
        else -> value
    }
}
