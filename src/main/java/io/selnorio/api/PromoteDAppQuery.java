/*
 * Defines a GraphQL query with no variables that fetches the list of promoted dApps and turns the
 * JSON reply into typed objects. The query object gives the Apollo client its document, id and
 * name. Parsing hands the reply to SimpleOperationResponseParser, which builds the result with
 * Data.Mapper; Data.Mapper reads the promote_dapps list and passes each element to
 * Promote_dapp.Mapper. The marshallers go the other way, writing the same fields through a
 * ResponseWriter. Readers and writers both look fields up by position in the $responseFields
 * arrays, so the arrays, mappers and marshallers must change together.
 */
package io.selnorio.api;

import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer;
import com.apollographql.apollo.api.internal.QueryDocumentMinifier;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser;
import com.apollographql.apollo.api.internal.Utils;
import io.selnorio.api.type.CustomType;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

/**
 * The promoted dApps. Takes no variables.
 */
public final class PromoteDAppQuery implements Query<PromoteDAppQuery.Data, PromoteDAppQuery.Data, Operation.Variables> {
  /**
   * Fixed id returned by operationId(). OperationRequestBodyComposer puts it in the request body
   * when autoPersistQueries is true.
   */
  public static final String OPERATION_ID = "4e7e20d634420b8401ba49da8ac2a6befb0f75869bea089390b926409f99bffa";

  /**
   * minify collapses the whitespace once, when the class loads. The fields selected here must
   * match Promote_dapp.$responseFields, because the mapper expects every one of them in the reply.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("query PromoteDApp {\n  promote_dapps {\n    __typename\n    id\n    title\n    img_url\n    chain\n    url\n    promote_content\n    promote_content_cn\n    display\n    token\n  }\n}");

  public static final OperationName OPERATION_NAME = new OperationName() {
    public String name() {
      return "PromoteDApp";
    }
  };

  /**
   * Always Operation.EMPTY_VARIABLES, because the query declares no arguments.
   */
  private final Operation.Variables variables;

  public PromoteDAppQuery() {
    this.variables = Operation.EMPTY_VARIABLES;
  }

  public String operationId() {
    return OPERATION_ID;
  }

  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  /**
   * The raw data type and the wrapped type are both Data, so parsed data passes through unchanged.
   */
  public Data wrapData(Data data) {
    return data;
  }

  public Operation.Variables variables() {
    return this.variables;
  }

  public ResponseFieldMapper<Data> responseFieldMapper() {
    return new Data.Mapper();
  }

  public OperationName name() {
    return OPERATION_NAME;
  }

  public Response<Data> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  /**
   * Copies the bytes into an okio Buffer, so both input kinds go through the same BufferedSource
   * path.
   */
  public Response<Data> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  /**
   * Uses the default scalar adapters. Callers that register their own custom scalar handling pass
   * them through the two-argument overload.
   */
  public Response<Data> parse(BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  public Response<Data> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * With autoPersistQueries the composer includes the operation id. withQueryDocument decides
   * whether the query text is sent as well.
   */
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  /**
   * Always sends the full document and never persisted queries, the same as compose(this, false,
   * true, ...).
   */
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Takes no inputs. build() returns a new query each time, the same as calling the constructor.
   */
  public static final class Builder {

    Builder() {
    }

    public PromoteDAppQuery build() {
      return new PromoteDAppQuery();
    }
  }

  /**
   * Root of the reply, holding the single top-level field promote_dapps.
   */
  public static class Data implements Operation.Data {
    /**
     * The response name and field name are both promote_dapps, there are no arguments, and the
     * false flag marks the list as required.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forList("promote_dapps", "promote_dapps", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final List<Promote_dapp> promote_dapps;

    public Data(List<Promote_dapp> promote_dapps) {
      this.promote_dapps = promote_dapps;
    }

    public List<Promote_dapp> promote_dapps() {
      return this.promote_dapps;
    }

    /**
     * Writes the list back one element at a time, each through that element's own marshaller, so
     * nested fields keep the order of Promote_dapp.$responseFields.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        public void marshal(ResponseWriter writer) {
          writer.writeList($responseFields[0], Data.this.promote_dapps, new ResponseWriter.ListWriter<Promote_dapp>() {
            public void write(List<? extends Promote_dapp> items, ResponseWriter.ListItemWriter itemWriter) {
              for (Promote_dapp item : items) {
                itemWriter.writeObject(item.marshaller());
              }
            }
          });
        }
      };
    }

    public String toString() {
      return "Data{promote_dapps=" + promote_dapps + "}";
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * Created once per Data.Mapper and reused for every list element; Promote_dapp.Mapper keeps
       * no state between calls.
       */
      final Promote_dapp.Mapper itemMapper = new Promote_dapp.Mapper();

      public Data map(ResponseReader reader) {
        // readList calls the ListReader once per element, and each element is read as an object
        // and passed to itemMapper. For example, a reply with two entries gives a list of size 2,
        // each built from its own object reader.
        return new Data(reader.readList($responseFields[0], new ResponseReader.ListReader<Promote_dapp>() {
          public Promote_dapp read(ResponseReader.ListItemReader itemReader) {
            return itemReader.readObject(new ResponseReader.ObjectReader<Promote_dapp>() {
              public Promote_dapp read(ResponseReader objectReader) {
                return itemMapper.map(objectReader);
              }
            });
          }
        }));
      }
    }
  }

  public static class Promote_dapp {
    /**
     * Positions 0 to 9 are the indexes the marshaller and Mapper use. token, at 9, is the only
     * field flagged optional (true). It is a JSONB custom scalar, so it arrives as a plain object.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("id", "id", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("title", "title", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("img_url", "img_url", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("chain", "chain", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("url", "url", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("promote_content", "promote_content", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("promote_content_cn", "promote_content_cn", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("display", "display", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("token", "token", null, true, CustomType.JSONB, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;
    final String id;
    final String title;
    final String img_url;
    final String chain;
    final String url;
    final String promote_content;
    final String promote_content_cn;
    final Integer display;
    final Object token;

    /**
     * Every field except token goes through Utils.checkNotNull. A reply missing, for example,
     * title throws with the message "title == null", while token may be null.
     */
    public Promote_dapp(String __typename, String id, String title, String img_url, String chain, String url, String promote_content, String promote_content_cn, Integer display, Object token) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = Utils.checkNotNull(id, "id == null");
      this.title = Utils.checkNotNull(title, "title == null");
      this.img_url = Utils.checkNotNull(img_url, "img_url == null");
      this.chain = Utils.checkNotNull(chain, "chain == null");
      this.url = Utils.checkNotNull(url, "url == null");
      this.promote_content = Utils.checkNotNull(promote_content, "promote_content == null");
      this.promote_content_cn = Utils.checkNotNull(promote_content_cn, "promote_content_cn == null");
      this.display = Utils.checkNotNull(display, "display == null");
      this.token = token;
    }

    public String __typename() {
      return this.__typename;
    }

    public String id() {
      return this.id;
    }

    public String title() {
      return this.title;
    }

    public String img_url() {
      return this.img_url;
    }

    public String chain() {
      return this.chain;
    }

    public String url() {
      return this.url;
    }

    public String promote_content() {
      return this.promote_content;
    }

    public String promote_content_cn() {
      return this.promote_content_cn;
    }

    public Integer display() {
      return this.display;
    }

    public Object token() {
      return this.token;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], Promote_dapp.this.__typename);
          writer.writeString($responseFields[1], Promote_dapp.this.id);
          writer.writeString($responseFields[2], Promote_dapp.this.title);
          writer.writeString($responseFields[3], Promote_dapp.this.img_url);
          writer.writeString($responseFields[4], Promote_dapp.this.chain);
          writer.writeString($responseFields[5], Promote_dapp.this.url);
          writer.writeString($responseFields[6], Promote_dapp.this.promote_content);
          writer.writeString($responseFields[7], Promote_dapp.this.promote_content_cn);
          writer.writeInt($responseFields[8], Promote_dapp.this.display);
          // The cast holds because index 9 was built with forCustomType, and writeCustom needs a
          // CustomTypeField.
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[9], Promote_dapp.this.token);
        }
      };
    }

    public String toString() {
      return "Promote_dapp{" + "__typename=" + __typename + ", " + "id=" + id + ", " + "title=" + title + ", " + "img_url=" + img_url + ", " + "chain=" + chain + ", " + "url=" + url + ", " + "promote_content=" + promote_content + ", " + "promote_content_cn=" + promote_content_cn + ", " + "display=" + display + ", " + "token=" + token + "}";
    }

    /**
     * Reads the ten fields in $responseFields index order and passes them straight to the
     * constructor, so the null checks happen there.
     */
    public static final class Mapper implements ResponseFieldMapper<Promote_dapp> {
      public Promote_dapp map(ResponseReader reader) {
        return new Promote_dapp(reader.readString($responseFields[0]), reader.readString($responseFields[1]), reader.readString($responseFields[2]), reader.readString($responseFields[3]), reader.readString($responseFields[4]), reader.readString($responseFields[5]), reader.readString($responseFields[6]), reader.readString($responseFields[7]), reader.readInt($responseFields[8]), reader.readCustomType((ResponseField.CustomTypeField) $responseFields[9]));
      }
    }
  }
}
