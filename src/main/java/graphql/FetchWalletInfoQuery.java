/*
 * Apollo query for the walletInfos rows of one address, chain id and platform. The constructor or
 * the Builder takes the three variables, which must all be non-null. composeRequestBody sends the
 * minified document together with the values that Variables.marshaller writes. parse hands the
 * response to SimpleOperationResponseParser, which reads it with Data.Mapper, and that mapper
 * reads each list item with WalletInfo.Mapper. The marshaller methods of Data and WalletInfo write
 * the same fields back in the order they are read.
 */
package graphql;

import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Query;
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
 * The stored wallet info rows for an address on one chain and platform.
 */
public final class FetchWalletInfoQuery implements Query<FetchWalletInfoQuery.Data, FetchWalletInfoQuery.Data, FetchWalletInfoQuery.Variables> {
  public static final String OPERATION_ID = "50fe143684913e293496db46c9246f8a444b46bd32793fdfeb0b194d16999bea";

  /**
   * Minified once at class load. The selection includes __typename, which WalletInfo requires to
   * be non-null.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("query FetchWalletInfo($address: String!, $chainId: Int!, $platform: String!) {\n  walletInfos(address: $address, chainId: $chainId, platform: $platform) {\n    __typename\n    address\n    ads\n    balance\n    chainId\n    platform\n  }\n}");

  /**
   * A fixed name, FetchWalletInfo, matching the operation name in the document.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    public String name() {
      return "FetchWalletInfo";
    }
  };

  /**
   * Set once by the constructor; variables() returns this same object.
   */
  private final FetchWalletInfoQuery.Variables variables;

  /**
   * A null variable makes checkNotNull throw here with the given message, so a bad query fails
   * when it is built rather than when it is sent.
   */
  public FetchWalletInfoQuery(String address, Integer chainId, String platform) {
    this.variables = new Variables(Utils.checkNotNull(address, "address == null"), Utils.checkNotNull(chainId, "chainId == null"), Utils.checkNotNull(platform, "platform == null"));
  }

  public String operationId() {
    return OPERATION_ID;
  }

  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  /**
   * Data is both the parsed type and the wrapped type, so wrapping returns it unchanged.
   */
  public Data wrapData(Data data) {
    return data;
  }

  public FetchWalletInfoQuery.Variables variables() {
    return this.variables;
  }

  public ResponseFieldMapper<Data> responseFieldMapper() {
    return new Data.Mapper();
  }

  public OperationName name() {
    return OPERATION_NAME;
  }

  public Response<Data> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // The parser reads the JSON with the Data.Mapper from responseFieldMapper and the given scalar
    // adapters.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  public Response<Data> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Copies the bytes into an okio Buffer so that both parse paths share the BufferedSource
    // overload.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  public Response<Data> parse(BufferedSource source) throws IOException {
    // The overloads without adapters use ScalarTypeAdapters.DEFAULT.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  public Response<Data> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * autoPersistQueries and withQueryDocument are handed to the composer. The shorter overloads
   * pass false and true, which sends the full document with automatic query persistence off.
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
   * Collects the variables without any checks. build passes them to the constructor, so any unset
   * variable throws there.
   */
  public static final class Builder {
    private String address;
    private Integer chainId;
    private String platform;

    Builder() {
    }

    public Builder address(String address) {
      this.address = address;
      return this;
    }

    /**
     * Takes a primitive int, which is boxed when stored; until this is called, chainId stays null.
     */
    public Builder chainId(int chainId) {
      this.chainId = chainId;
      return this;
    }

    public Builder platform(String platform) {
      this.platform = platform;
      return this;
    }

    public FetchWalletInfoQuery build() {
      return new FetchWalletInfoQuery(address, chainId, platform);
    }
  }

  public static final class Variables extends Operation.Variables {
    private final String address;
    private final Integer chainId;
    private final String platform;
    /**
     * LinkedHashMap keeps insertion order, so valueMap iterates address, chainId, platform.
     * transient keeps the map out of Java serialization.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    /**
     * Each value is stored twice: in its field for the getters, and in valueMap under its variable
     * name.
     */
    Variables(String address, Integer chainId, String platform) {
      this.address = address;
      this.valueMap.put("address", address);
      this.chainId = chainId;
      this.valueMap.put("chainId", chainId);
      this.platform = platform;
      this.valueMap.put("platform", platform);
    }

    public String address() {
      return address;
    }

    public Integer chainId() {
      return chainId;
    }

    public String platform() {
      return platform;
    }

    /**
     * Read-only view of the map; callers can't change the variables through it.
     */
    public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(valueMap);
    }

    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        // Writes the three values under the names the document declares: address, chainId and
        // platform.
        public void marshal(InputFieldWriter writer) throws IOException {
          writer.writeString("address", address);
          writer.writeInt("chainId", chainId);
          writer.writeString("platform", platform);
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * One list field whose arguments each name a variable. An entry with kind Variable and a
     * variableName tells Apollo to substitute that variable's value, and the true flag marks
     * walletInfos as nullable.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forList("walletInfos", "walletInfos", new UnmodifiableMapBuilder<String, Object>(3).put("address", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "address").build()).put("chainId", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "chainId").build()).put("platform", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "platform").build()).build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * Null when the response has no walletInfos, since the field is optional.
     */
    final List<WalletInfo> walletInfos;

    public Data(List<WalletInfo> walletInfos) {
      this.walletInfos = walletInfos;
    }

    public List<WalletInfo> walletInfos() {
      return this.walletInfos;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        public void marshal(ResponseWriter writer) {
          writer.writeList($responseFields[0], Data.this.walletInfos, new ResponseWriter.ListWriter<WalletInfo>() {
            public void write(List<? extends WalletInfo> items, ResponseWriter.ListItemWriter itemWriter) {
              // Each item is written as an object through its own marshaller, in list order.
              for (WalletInfo item : items) {
                itemWriter.writeObject(item.marshaller());
              }
            }
          });
        }
      };
    }

    /**
     * Prints the list, or null when walletInfos is null.
     */
    public String toString() {
      return "Data{walletInfos=" + walletInfos + "}";
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * One WalletInfo mapper, created with this Mapper and reused for every item.
       */
      final WalletInfo.Mapper itemMapper = new WalletInfo.Mapper();

      public Data map(ResponseReader reader) {
        // Reads the list field and turns each item into a WalletInfo through itemMapper.
        return new Data(reader.readList($responseFields[0], new ResponseReader.ListReader<WalletInfo>() {
          public WalletInfo read(ResponseReader.ListItemReader itemReader) {
            return itemReader.readObject(new ResponseReader.ObjectReader<WalletInfo>() {
              public WalletInfo read(ResponseReader objectReader) {
                return itemMapper.map(objectReader);
              }
            });
          }
        }));
      }
    }
  }

  public static class WalletInfo {
    /**
     * Positions matter, because the Mapper and the marshaller both index this array. ads and
     * balance are optional (true), and the other four fields are required.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("address", "address", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("ads", "ads", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("balance", "balance", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("chainId", "chainId", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("platform", "platform", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * __typename is read from the response like the other fields and kept so it can be written
     * back.
     */
    final String __typename;
    final String address;
    final String ads;
    final String balance;
    final Integer chainId;
    final String platform;

    /**
     * Required fields are checked here: a null __typename, address, chainId or platform throws,
     * while ads and balance may be null.
     */
    public WalletInfo(String __typename, String address, String ads, String balance, Integer chainId, String platform) {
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

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        // Writes in array order, so a row that is marshalled and read back maps each value to the
        // same field.
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], WalletInfo.this.__typename);
          writer.writeString($responseFields[1], WalletInfo.this.address);
          writer.writeString($responseFields[2], WalletInfo.this.ads);
          writer.writeString($responseFields[3], WalletInfo.this.balance);
          writer.writeInt($responseFields[4], WalletInfo.this.chainId);
          writer.writeString($responseFields[5], WalletInfo.this.platform);
        }
      };
    }

    public String toString() {
      // Includes every field; a null ads or balance prints as null.
      return "WalletInfo{" + "__typename=" + __typename + ", " + "address=" + address + ", " + "ads=" + ads + ", " + "balance=" + balance + ", " + "chainId=" + chainId + ", " + "platform=" + platform + "}";
    }

    public static final class Mapper implements ResponseFieldMapper<WalletInfo> {
      public WalletInfo map(ResponseReader reader) {
        // The arguments follow the array order. chainId comes from readInt as an Integer, so a
        // missing value reaches the constructor's null check.
        return new WalletInfo(reader.readString($responseFields[0]), reader.readString($responseFields[1]), reader.readString($responseFields[2]), reader.readString($responseFields[3]), reader.readInt($responseFields[4]), reader.readString($responseFields[5]));
      }
    }
  }
}
