/*
 * Builds and reads a GraphQL mutation that sends a balance, chain id and platform and reads back
 * the full record, address and ads included, although neither is sent. The constructor and the
 * Builder both end in the null-checking constructor, whose three-entry Variables feed
 * composeRequestBody with the minified document. parse runs the response through Data.Mapper and
 * then UpdateWalletInfo.Mapper by the indexes of their $responseFields arrays, and the marshallers
 * write it back by the same indexes.
 */
package graphql;

import com.apollographql.apollo.api.Mutation;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer;
import com.apollographql.apollo.api.internal.QueryDocumentMinifier;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser;
import com.apollographql.apollo.api.internal.UnmodifiableMapBuilder;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

/**
 * Updates the balance of the wallet info on one chain and platform.
 */
public final class UpdateWalletInfoMutation implements Mutation<UpdateWalletInfoMutation.Data, UpdateWalletInfoMutation.Data, UpdateWalletInfoMutation.Variables> {
  /**
   * Constant returned by operationId(); OperationRequestBodyComposer reads it from the operation,
   * so it stays tied to this document text.
   */
  public static final String OPERATION_ID = "5b366611896fbca25bc4486e205e5458da136c1af4d9e7965bb34f01c12ffcce";

  /**
   * Declares three non-null variables that match the three constructor checks. The selection set
   * lists the six fields of UpdateWalletInfo.$responseFields in the same order.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("mutation UpdateWalletInfo($balance: String!, $chainId: Int!, $platform: String!) {\n  updateWalletInfo(balance: $balance, chainId: $chainId, platform: $platform) {\n    __typename\n    address\n    ads\n    balance\n    chainId\n    platform\n  }\n}");

  public static final OperationName OPERATION_NAME = new OperationName() {
    public String name() {
      return "UpdateWalletInfo";
    }
  };

  private final UpdateWalletInfoMutation.Variables variables;

  /**
   * A null for any of the three arguments throws before Variables exists; Builder.build() reaches
   * the same checks.
   */
  public UpdateWalletInfoMutation(String balance, Integer chainId, String platform) {
    this.variables = new Variables(Utils.checkNotNull(balance, "balance == null"), Utils.checkNotNull(chainId, "chainId == null"), Utils.checkNotNull(platform, "platform == null"));
  }

  public String operationId() {
    return OPERATION_ID;
  }

  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  /**
   * Data is both raw and wrapped type here, so it is returned as is.
   */
  public Data wrapData(Data data) {
    return data;
  }

  public UpdateWalletInfoMutation.Variables variables() {
    return this.variables;
  }

  public ResponseFieldMapper<Data> responseFieldMapper() {
    return new Data.Mapper();
  }

  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * Every parse overload ends here, and the parser uses responseFieldMapper() to build Data.
   */
  public Response<Data> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  /**
   * Copies the bytes into a new okio Buffer so they go through the BufferedSource overload.
   */
  public Response<Data> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  public Response<Data> parse(BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  public Response<Data> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * The two shorter overloads pass autoPersistQueries false and withQueryDocument true, so they
   * always include the full document.
   */
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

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
   * Setters do no checking; a field never set stays null, and build() throws with its message,
   * e.g. "platform == null".
   */
  public static final class Builder {
    private String balance;
    private Integer chainId;
    private String platform;

    Builder() {
    }

    public Builder balance(String balance) {
      this.balance = balance;
      return this;
    }

    /**
     * The int is boxed on assignment, so chainId stays null only if this setter is never called.
     */
    public Builder chainId(int chainId) {
      this.chainId = chainId;
      return this;
    }

    public Builder platform(String platform) {
      this.platform = platform;
      return this;
    }

    public UpdateWalletInfoMutation build() {
      return new UpdateWalletInfoMutation(balance, chainId, platform);
    }
  }

  /**
   * Immutable after construction; each of the three values is kept as a field and in valueMap.
   */
  public static final class Variables extends Operation.Variables {
    private final String balance;
    private final Integer chainId;
    private final String platform;
    /**
     * LinkedHashMap keeps the order balance, chainId, platform; transient leaves the map out of
     * Java serialization.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(String balance, Integer chainId, String platform) {
      this.balance = balance;
      this.valueMap.put("balance", balance);
      this.chainId = chainId;
      this.valueMap.put("chainId", chainId);
      this.platform = platform;
      this.valueMap.put("platform", platform);
    }

    public String balance() {
      return balance;
    }

    public Integer chainId() {
      return chainId;
    }

    public String platform() {
      return platform;
    }

    /**
     * Returns a read-only view, not a copy.
     */
    public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(valueMap);
    }

    /**
     * Names written here must match the $ variables in QUERY_DOCUMENT; chainId is written as an
     * int for its Int! type.
     */
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        public void marshal(InputFieldWriter writer) throws IOException {
          writer.writeString("balance", balance);
          writer.writeInt("chainId", chainId);
          writer.writeString("platform", platform);
        }
      };
    }
  }

  /**
   * Root of the response, holding the one updateWalletInfo object.
   */
  public static class Data implements Operation.Data {
    /**
     * The argument map ties balance, chainId and platform to the variables of the same names, and
     * the true flag marks the object optional, so updateWalletInfo may be null.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("updateWalletInfo", "updateWalletInfo", new UnmodifiableMapBuilder<String, Object>(3).put("balance", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "balance").build()).put("chainId", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "chainId").build()).put("platform", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "platform").build()).build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    final UpdateWalletInfo updateWalletInfo;

    public Data(UpdateWalletInfo updateWalletInfo) {
      this.updateWalletInfo = updateWalletInfo;
    }

    public UpdateWalletInfo updateWalletInfo() {
      return this.updateWalletInfo;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        public void marshal(ResponseWriter writer) {
          // A null object is written as null without calling a marshaller.
          writer.writeObject($responseFields[0], Data.this.updateWalletInfo != null ? Data.this.updateWalletInfo.marshaller() : null);
        }
      };
    }

    public String toString() {
      return "Data{updateWalletInfo=" + updateWalletInfo + "}";
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      final UpdateWalletInfo.Mapper objMapper = new UpdateWalletInfo.Mapper();

      /**
       * The nested mapper, created once per Data.Mapper, reads the object the reader is positioned
       * on.
       */
      public Data map(ResponseReader reader) {
        return new Data(reader.readObject($responseFields[0], new ResponseReader.ObjectReader<UpdateWalletInfo>() {
          public UpdateWalletInfo read(ResponseReader objectReader) {
            return objMapper.map(objectReader);
          }
        }));
      }
    }
  }

  public static class UpdateWalletInfo {
    /**
     * Shared index order for the mapper, marshaller and constructor; ads and balance are the only
     * optional fields (true).
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("address", "address", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("ads", "ads", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("balance", "balance", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("chainId", "chainId", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("platform", "platform", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;
    final String address;
    final String ads;
    final String balance;
    final Integer chainId;
    final String platform;

    /**
     * Required fields throw on null as marked in $responseFields, while ads and balance may be
     * null.
     */
    public UpdateWalletInfo(String __typename, String address, String ads, String balance, Integer chainId, String platform) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.address = Utils.checkNotNull(address, "address == null");
      this.ads = ads;
      this.balance = balance;
      this.chainId = Utils.checkNotNull(chainId, "chainId == null");
      this.platform = Utils.checkNotNull(platform, "platform == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public String address() {
      return this.address;
    }

    public String ads() {
      return this.ads;
    }

    public String balance() {
      return this.balance;
    }

    public Integer chainId() {
      return this.chainId;
    }

    public String platform() {
      return this.platform;
    }

    /**
     * Writes each field at the index the mapper reads it from.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], UpdateWalletInfo.this.__typename);
          writer.writeString($responseFields[1], UpdateWalletInfo.this.address);
          writer.writeString($responseFields[2], UpdateWalletInfo.this.ads);
          writer.writeString($responseFields[3], UpdateWalletInfo.this.balance);
          writer.writeInt($responseFields[4], UpdateWalletInfo.this.chainId);
          writer.writeString($responseFields[5], UpdateWalletInfo.this.platform);
        }
      };
    }

    public String toString() {
      return "UpdateWalletInfo{" + "__typename=" + __typename + ", " + "address=" + address + ", " + "ads=" + ads + ", " + "balance=" + balance + ", " + "chainId=" + chainId + ", " + "platform=" + platform + "}";
    }

    public static final class Mapper implements ResponseFieldMapper<UpdateWalletInfo> {
      public UpdateWalletInfo map(ResponseReader reader) {
        // Arguments are passed by position from indexes 0 to 5, so changing either order would
        // swap same-typed String values without an error.
        return new UpdateWalletInfo(reader.readString($responseFields[0]), reader.readString($responseFields[1]), reader.readString($responseFields[2]), reader.readString($responseFields[3]), reader.readInt($responseFields[4]), reader.readString($responseFields[5]));
      }
    }
  }
}
