/*
 * Defines a GraphQL query that takes no variables and fetches a list of point tasks, along with
 * the Apollo plumbing to send it and read the reply. Data.Mapper turns a response into Data by
 * asking Point_task.Mapper to read each list element. The marshallers write the same fields back
 * out in the same order. Both directions index $responseFields by position, so the readers,
 * writers and constructors must agree on that order. The parse overloads all end in
 * SimpleOperationResponseParser, which uses responseFieldMapper to build the result. The
 * composeRequestBody overloads hand this operation and its flags to OperationRequestBodyComposer.
 */
package io.selnorio.api;

import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ScalarTypeAdapters;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.QueryDocumentMinifier;
import com.apollographql.apollo.api.internal.Utils;

import io.selnorio.api.type.CustomType;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

public final class IoPayPointTaskQuery implements Query<IoPayPointTaskQuery.Data, IoPayPointTaskQuery.Data, Operation.Variables> {
    /**
     * Identifier returned by operationId(); the request composer can send it in place of the full
     * query text when asked to.
     */
    public static final String OPERATION_ID = "48ce527ab1931c2ba4d1aac101a4faae116ce16ad21ae70ea3ab45c8cc262f9c";
    /**
     * Minified once when the class loads, so every request reuses the same compact query text.
     */
    public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("query IoPayPointTask {\n  point_task {\n    __typename\n    action_type\n    id\n    point\n    released\n    transaction\n  }\n}");
    public static final OperationName OPERATION_NAME = new OperationName() {
        public String name() {
            return "IoPayPointTask";
        }
    };
    /**
     * Always set to Operation.EMPTY_VARIABLES, because the query takes no arguments.
     */
    private final Operation.Variables variables;

    /**
     * Has nothing to configure: build() always returns a new query with empty variables.
     */
    public static final class Builder {
        public Builder() {
        }

        public IoPayPointTaskQuery build() {
            return new IoPayPointTaskQuery();
        }
    }

    /**
     * Top-level result, which holds only the non-null point_task list.
     */
    public static class Data implements Operation.Data {
        /**
         * Declared non-null, which matches the constructor's null check on the list.
         */
        static final ResponseField[] $responseFields = {ResponseField.forObject("point_task", "point_task", null, false, Collections.emptyList())};
        /**
         * Memo fields for hashCode and toString; they can be cached because every field they read
         * is final.
         */
        private volatile transient int $hashCode;
        private volatile transient boolean $hashCodeMemoized;
        private volatile transient String $toString;
        final List<Point_task> point_task;

        public static final class Mapper implements ResponseFieldMapper<Data> {
            final Point_task.Mapper point_taskFieldMapper = new Point_task.Mapper();

            /**
             * Reads the list field, and for each element reads a nested object and hands it to the
             * shared Point_task mapper.
             */
            public Data map(ResponseReader responseReader) {
                return new Data(responseReader.readList(Data.$responseFields[0], new ResponseReader.ListReader<Point_task>() {
                    public Point_task read(ResponseReader.ListItemReader listItemReader) {
                        return listItemReader.readObject(new ResponseReader.ObjectReader<Point_task>() {
                            public Point_task read(ResponseReader reader) {
                                return Mapper.this.point_taskFieldMapper.map(reader);
                            }
                        });
                    }
                }));
            }
        }

        public Data(List<Point_task> list) {
            // A null list fails at once with this message instead of producing Data with no list.
            this.point_task = Utils.checkNotNull(list, "point_task == null");
        }

        public List<Point_task> point_task() {
            return this.point_task;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter responseWriter) {
                    // Writes the list under the same field definition the mapper reads, and each
                    // element writes itself through its own marshaller.
                    responseWriter.writeList(Data.$responseFields[0], Data.this.point_task, new ResponseWriter.ListWriter() {
                        public void write(List list, ResponseWriter.ListItemWriter listItemWriter) {
                            for (Point_task point_task : (List<Point_task>) list) {
                                listItemWriter.writeObject(point_task.marshaller());
                            }
                        }
                    });
                }
            };
        }

        public String toString() {
            if (this.$toString == null) {
                this.$toString = "Data{point_task=" + this.point_task + "}";
            }
            return this.$toString;
        }

        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (!(o instanceof Data)) {
                return false;
            }
            return this.point_task.equals(((Data) o).point_task);
        }

        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                // With an empty list, whose hash is 1, this gives 1000003 ^ 1 = 1000002.
                this.$hashCode = 1000003 ^ this.point_task.hashCode();
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }
    }

    public static class Point_task {
        /**
         * Field definitions by index: 0 __typename, 1 action_type, 2 id, 3 point, 4 released, 5
         * transaction. Only action_type and transaction are declared nullable.
         */
        static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("action_type", "action_type", null, true, Collections.emptyList()), ResponseField.forInt("id", "id", null, false, Collections.emptyList()), ResponseField.forCustomType("point", "point", null, false, CustomType.NUMERIC, Collections.emptyList()), ResponseField.forBoolean("released", "released", null, false, Collections.emptyList()), ResponseField.forString("transaction", "transaction", null, true, Collections.emptyList())};
        private volatile transient int $hashCode;
        private volatile transient boolean $hashCodeMemoized;
        private volatile transient String $toString;
        final String __typename;
        final String action_type;
        final int id;
        /**
         * Held as Object because point is the NUMERIC custom scalar, whose Java value depends on
         * the scalar adapters used when parsing.
         */
        final Object point;
        final boolean released;
        final String transaction;

        public static final class Mapper implements ResponseFieldMapper<Point_task> {
            public Point_task map(ResponseReader responseReader) {
                // Constructor arguments are read by index 0 to 5, in the constructor's parameter
                // order; reordering either one would mix up fields.
                return new Point_task(responseReader.readString($responseFields[0]), responseReader.readString($responseFields[1]), responseReader.readInt($responseFields[2]), responseReader.readCustomType((ResponseField.CustomTypeField) $responseFields[3]), responseReader.readBoolean($responseFields[4]), responseReader.readString($responseFields[5]));
            }
        }

        public Point_task(String __typename, String action_type, int id, Object point, boolean released, String transaction) {
            // Only the two string or object fields declared non-null are checked here; the
            // nullable action_type and transaction are stored as given.
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.action_type = action_type;
            this.id = id;
            this.point = Utils.checkNotNull(point, "point == null");
            this.released = released;
            this.transaction = transaction;
        }

        public String __typename() {
            return this.__typename;
        }

        public String action_type() {
            return this.action_type;
        }

        public int id() {
            return this.id;
        }

        public Object point() {
            return this.point;
        }

        public boolean released() {
            return this.released;
        }

        public String transaction() {
            return this.transaction;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter responseWriter) {
                    responseWriter.writeString($responseFields[0], Point_task.this.__typename);
                    responseWriter.writeString($responseFields[1], Point_task.this.action_type);
                    responseWriter.writeInt($responseFields[2], Point_task.this.id);
                    // The custom field is written through writeCustom, so the same scalar adapters
                    // that decoded point convert it back.
                    responseWriter.writeCustom((ResponseField.CustomTypeField) $responseFields[3], Point_task.this.point);
                    responseWriter.writeBoolean($responseFields[4], Point_task.this.released);
                    responseWriter.writeString($responseFields[5], Point_task.this.transaction);
                }
            };
        }

        public String toString() {
            if (this.$toString == null) {
                this.$toString = "Point_task{__typename=" + this.__typename + ", action_type=" + this.action_type + ", id=" + this.id + ", point=" + this.point + ", released=" + this.released + ", transaction=" + this.transaction + "}";
            }
            return this.$toString;
        }

        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (!(o instanceof Point_task)) {
                return false;
            }
            Point_task point_task = (Point_task) o;
            // Compares every field except transaction and returns false on the first difference;
            // action_type is compared in a null-safe way because it may be null.
            if (!this.__typename.equals(point_task.__typename) || ((this.action_type != null ? !this.action_type.equals(point_task.action_type) : point_task.action_type != null) || this.id != point_task.id || !this.point.equals(point_task.point) || this.released != point_task.released)) {
                return false;
            }
            // transaction may also be null, so two nulls count as equal here.
            if (this.transaction == null ? point_task.transaction == null : this.transaction.equals(point_task.transaction)) {
                return true;
            }
            return false;
        }

        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                // Folds each field in turn: multiply the running value by 1000003, then XOR in the
                // next field's hash, using 0 for a null action_type or transaction.
                this.$hashCode = (((1 * 1000003) ^ this.__typename.hashCode()) * 1000003) ^ (this.action_type == null ? 0 : this.action_type.hashCode());
                this.$hashCode = (this.$hashCode * 1000003) ^ this.id;
                this.$hashCode = (this.$hashCode * 1000003) ^ this.point.hashCode();
                // Boolean.hashCode gives 1231 for true and 1237 for false, so released always
                // changes the result.
                this.$hashCode = (this.$hashCode * 1000003) ^ Boolean.valueOf(this.released).hashCode();
                this.$hashCode = (this.$hashCode * 1000003) ^ (this.transaction == null ? 0 : this.transaction.hashCode());
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }
    }

    public Operation.Variables variables() {
        return this.variables;
    }

    public String operationId() {
        return OPERATION_ID;
    }

    public String queryDocument() {
        return QUERY_DOCUMENT;
    }

    public Data wrapData(Data data) {
        return data;
    }

    public ResponseFieldMapper<Data> responseFieldMapper() {
        return new Data.Mapper();
    }

    public OperationName name() {
        return OPERATION_NAME;
    }

    public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
        // Defaults used here are no automatic query persistence and sending the full query
        // document.
        return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
    }

    public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
        return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
    }

    public ByteString composeRequestBody() {
        return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
    }

    public Response<Data> parse(BufferedSource bufferedSource, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
        // Every parse overload ends here; the parser builds Data through responseFieldMapper.
        return SimpleOperationResponseParser.parse(bufferedSource, this, scalarTypeAdapters);
    }

    public Response<Data> parse(BufferedSource bufferedSource) throws IOException {
        return parse(bufferedSource, ScalarTypeAdapters.DEFAULT);
    }

    public Response<Data> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
        // Wraps the bytes in a new Okio Buffer so they can be read through the BufferedSource
        // overload.
        return parse(new Buffer().write(byteString), scalarTypeAdapters);
    }

    public Response<Data> parse(ByteString byteString) throws IOException {
        return parse(byteString, ScalarTypeAdapters.DEFAULT);
    }

    public static Builder builder() {
        return new Builder();
    }

    public IoPayPointTaskQuery() {
        // The query has no arguments, so it always carries the shared empty variables object.
        this.variables = Operation.EMPTY_VARIABLES;
    }
}
