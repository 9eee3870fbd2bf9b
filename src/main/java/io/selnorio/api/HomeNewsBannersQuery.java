/*
 * Declares one GraphQL query with no variables for the home_news_banners list, and turns its JSON
 * response into Java objects with final fields. A caller gets an instance from builder(), makes
 * the request with a composeRequestBody overload, then passes the response bytes to a parse
 * overload. SimpleOperationResponseParser then drives Data.Mapper, which hands each list element
 * to Home_news_banner.Mapper. Both Data and Home_news_banner can be written back through
 * marshaller(), which reads the same $responseFields arrays as the mappers, so reading and writing
 * follow one field order. Each object builds its string form and hash from its fields on first use
 * and caches them.
 */
package io.selnorio.api;

import io.selnorio.api.type.CustomType;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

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

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

public final class HomeNewsBannersQuery implements Query<HomeNewsBannersQuery.Data, HomeNewsBannersQuery.Data, Operation.Variables> {
  /**
   * Fixed identifier returned by operationId() for every instance; Apollo sends it in the request
   * when persisted queries are turned on in the composer.
   */
  public static final String OPERATION_ID = "e8ccb360c69ff5b543d2fabb3a31409914d0a390bdc4e8ab736f9685b2b6cfd0";

  /**
   * The selection lists the same ten fields, in the same order, that
   * Home_news_banner.$responseFields maps; a field added here but not there is never read into the
   * object.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
      "query HomeNewsBanners {\n"
          + "  home_news_banners {\n"
          + "    __typename\n"
          + "    version\n"
          + "    url\n"
          + "    updated_at\n"
          + "    scroll\n"
          + "    id\n"
          + "    expire_at\n"
          + "    created_at\n"
          + "    content\n"
          + "    background\n"
          + "  }\n"
          + "}"
  );

  /**
   * One shared anonymous constant, returned by name() for every instance.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override public String name() {
      return "HomeNewsBanners";
    }
  };

  /**
   * The query declares no variables, so every instance holds the shared Operation.EMPTY_VARIABLES rather than an
   * object of its own.
   */
  private final Operation.Variables variables = Operation.EMPTY_VARIABLES;

  /**
   * Builder carries no settings because the query takes no variables; build() only returns a new
   * instance.
   */
  public static Builder builder() {
    return new Builder();
  }

  @Override
  public String operationId() {
    return OPERATION_ID;
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override public Operation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<Data> responseFieldMapper() {
    // Returns a new Data.Mapper on each call; the mapper's only field is a
    // Home_news_banner.Mapper, which holds no state.
    return new Data.Mapper();
  }

  @Override
  public Data wrapData(Data data) {
    // Data is both the raw and the wrapped type here, so parsed data passes through unchanged.
    return data;
  }

  public ByteString composeRequestBody(ScalarTypeAdapters adapters) {
    // Default request shape: persisted-query flag off and query document included, with the
    // caller's adapters used for the TIMESTAMP custom scalar.
    return OperationRequestBodyComposer.compose(this, false, true, adapters);
  }

  @Override
  public ByteString composeRequestBody(boolean persistQueries, boolean withQueryDocument, ScalarTypeAdapters adapters) {
    return OperationRequestBodyComposer.compose(this, persistQueries, withQueryDocument, adapters);
  }

  /**
   * Uses ScalarTypeAdapters.DEFAULT as the adapters, which is also the default in the parse overloads below.
   */
  public ByteString composeRequestBody() {
    // Same as the overload above, with ScalarTypeAdapters.DEFAULT as the adapters.
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  public Response<Data> parse(BufferedSource source, ScalarTypeAdapters adapters) throws IOException {
    // The other three parse overloads end up here, after adding a Buffer or the default adapters;
    // any IOException raised while reading source reaches the caller.
    return SimpleOperationResponseParser.parse(source, this, adapters);
  }

  public Response<Data> parse(ByteString body, ScalarTypeAdapters adapters) throws IOException {
    // Wraps the body with new Buffer().write(body) and hands it to the BufferedSource overload, so both paths parse
    // the same way.
    return parse(new Buffer().write(body), adapters);
  }

  public Response<Data> parse(BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  public Response<Data> parse(ByteString body) throws IOException {
    return parse(body, ScalarTypeAdapters.DEFAULT);
  }

  public static final class Builder {
    public HomeNewsBannersQuery build() {
      return new HomeNewsBannersQuery();
    }
  }

  /**
   * Root of the response, holding the banner list, which may be empty but never null.
   */
  public static class Data implements Operation.Data {
    /**
     * A single non-optional list entry; the mapper and the marshaller both look it up as index 0.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forList("home_news_banners", "home_news_banners", null, false, Collections.emptyList())
    };

    final List<Home_news_banner> home_news_banners;

    /**
     * Caches toString(). The field is volatile, so a string built by one thread is visible to
     * others; if two threads race, each builds the same string.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    /**
     * Needed because 0 is a valid hash: $hashCode only counts once this flag is set, and
     * hashCode() writes the value before the flag.
     */
    private transient volatile boolean $hashCodeMemoized;

    public Data(List<Home_news_banner> home_news_banners) {
      // Utils.checkNotNull throws with the message home_news_banners == null; the list is stored
      // as given, with no copy.
      this.home_news_banners = Utils.checkNotNull(home_news_banners, "home_news_banners == null");
    }

    public List<Home_news_banner> home_news_banners() {
      return this.home_news_banners;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      // Writes the list through $responseFields[0]; each item is cast to Home_news_banner and
      // written through its own marshaller, so every element must be of that type.
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeList($responseFields[0], home_news_banners, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Object item : items) {
                listItemWriter.writeObject(((Home_news_banner) item).marshaller());
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        StringBuilder builder = new StringBuilder();
        builder.append("Data{").append("home_news_banners=").append(home_news_banners).append("}");
        $toString = builder.toString();
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        return this.home_news_banners.equals(that.home_news_banners);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Same fold as Home_news_banner uses: h = (1 * 1000003) ^ listHash, worked out once and then
      // cached.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= home_news_banners.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Reads the list with readList; for each element, readObject hands a nested reader to
     * home_news_bannerFieldMapper, so the banner's fields are read relative to that element.
     */
    public static final class Mapper implements ResponseFieldMapper<Data> {
      final Home_news_banner.Mapper home_news_bannerFieldMapper = new Home_news_banner.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        final List<Home_news_banner> home_news_banners = reader.readList($responseFields[0], new ResponseReader.ListReader<Home_news_banner>() {
          @Override
          public Home_news_banner read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Home_news_banner>() {
              @Override
              public Home_news_banner read(ResponseReader reader) {
                return home_news_bannerFieldMapper.map(reader);
              }
            });
          }
        });

        // If readList gave back null, the constructor's null check throws at this point.
        return new Data(home_news_banners);
      }
    }
  }

  /**
   * One banner entry. Its reference fields are non-null except expire_at and background. The three
   * timestamps are held as Object because their Java class is whatever the TIMESTAMP adapter
   * produces.
   */
  public static class Home_news_banner {
    /**
     * Entries with true as the fourth argument (expire_at, background) are exactly the fields that
     * the constructor leaves unchecked and that equals and hashCode treat as nullable. Indexes 3,
     * 6 and 7 are built with ResponseField.b and CustomType.TIMESTAMP.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forInt("version", "version", null, false, Collections.emptyList()),
      ResponseField.forString("url", "url", null, false, Collections.emptyList()),
      ResponseField.forCustomType("updated_at", "updated_at", null, false, CustomType.TIMESTAMP, Collections.emptyList()),
      ResponseField.forBoolean("scroll", "scroll", null, false, Collections.emptyList()),
      ResponseField.forInt("id", "id", null, false, Collections.emptyList()),
      ResponseField.forCustomType("expire_at", "expire_at", null, true, CustomType.TIMESTAMP, Collections.emptyList()),
      ResponseField.forCustomType("created_at", "created_at", null, false, CustomType.TIMESTAMP, Collections.emptyList()),
      ResponseField.forString("content", "content", null, false, Collections.emptyList()),
      ResponseField.forString("background", "background", null, true, Collections.emptyList())
    };

    final String __typename;

    final int version;

    final String url;

    /**
     * Decoded by the adapter that the ScalarTypeAdapters in use holds for CustomType.TIMESTAMP;
     * equals and hashCode depend on that class's own methods.
     */
    final Object updated_at;

    final boolean scroll;

    final int id;

    /**
     * Optional timestamp; the only nullable Object field, so equals and hashCode test it for null
     * first.
     */
    final Object expire_at;

    final Object created_at;

    final String content;

    /**
     * Optional string; it may be null, unlike url and content.
     */
    final String background;

    /**
     * Same lazy caches as in Data; $hashCode counts only after $hashCodeMemoized is set.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * version, scroll and id are primitives, so they cannot be null. The null checks run in
     * parameter order, so the first null among the checked fields is the one named in the thrown
     * message.
     */
    public Home_news_banner(String __typename, int version, String url,
        Object updated_at, boolean scroll, int id, Object expire_at,
        Object created_at, String content, String background) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.version = version;
      this.url = Utils.checkNotNull(url, "url == null");
      this.updated_at = Utils.checkNotNull(updated_at, "updated_at == null");
      this.scroll = scroll;
      this.id = id;
      // expire_at and background may be null; every other reference field goes through Utils.checkNotNull with
      // its own message.
      this.expire_at = expire_at;
      this.created_at = Utils.checkNotNull(created_at, "created_at == null");
      this.content = Utils.checkNotNull(content, "content == null");
      this.background = background;
    }

    public String __typename() {
      return this.__typename;
    }

    public int version() {
      return this.version;
    }

    public String url() {
      return this.url;
    }

    public Object updated_at() {
      return this.updated_at;
    }

    public boolean scroll() {
      return this.scroll;
    }

    public int id() {
      return this.id;
    }

    public Object expire_at() {
      return this.expire_at;
    }

    public Object created_at() {
      return this.created_at;
    }

    public String content() {
      return this.content;
    }

    public String background() {
      return this.background;
    }

    public ResponseFieldMarshaller marshaller() {
      // Returns a fresh marshaller that reads this banner's final fields; it writes all ten
      // entries, including expire_at and background when they are null.
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // The indexes must follow $responseFields. The ResponseField.CustomTypeField casts at 3, 6 and 7 only hold
          // for the TIMESTAMP entries, so reordering the array breaks them.
          writer.writeString($responseFields[0], __typename);
          writer.writeInt($responseFields[1], version);
          writer.writeString($responseFields[2], url);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[3], updated_at);
          writer.writeBoolean($responseFields[4], scroll);
          writer.writeInt($responseFields[5], id);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[6], expire_at);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[7], created_at);
          writer.writeString($responseFields[8], content);
          writer.writeString($responseFields[9], background);
        }
      };
    }

    @Override
    public String toString() {
      // Built once, then cached. It lists the ten fields in declaration order and prints null for
      // a missing expire_at or background.
      if ($toString == null) {
        StringBuilder builder = new StringBuilder();
        builder.append("Home_news_banner{")
          .append("__typename=").append(__typename).append(", ")
          .append("version=").append(version).append(", ")
          .append("url=").append(url).append(", ")
          .append("updated_at=").append(updated_at).append(", ")
          .append("scroll=").append(scroll).append(", ")
          .append("id=").append(id).append(", ")
          .append("expire_at=").append(expire_at).append(", ")
          .append("created_at=").append(created_at).append(", ")
          .append("content=").append(content).append(", ")
          .append("background=").append(background)
          .append("}");
        $toString = builder.toString();
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Home_news_banner) {
        Home_news_banner that = (Home_news_banner) o;
        // Compares every field. The two nullable ones use a null-safe test, so two banners that
        // both lack expire_at still count as equal. The timestamp Objects compare through their
        // own equals.
        return this.__typename.equals(that.__typename)
         && this.version == that.version
         && this.url.equals(that.url)
         && this.updated_at.equals(that.updated_at)
         && this.scroll == that.scroll
         && this.id == that.id
         && ((this.expire_at == null) ? (that.expire_at == null) : this.expire_at.equals(that.expire_at))
         && this.created_at.equals(that.created_at)
         && this.content.equals(that.content)
         && ((this.background == null) ? (that.background == null) : this.background.equals(that.background));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Folds each field as h = (h * 1000003) ^ fieldHash, in the same order as equals. A null
      // counts as 0, and scroll adds 1231 when true and 1237 when false. The first step gives
      // 1000003 ^ __typename.hashCode(), and overflow simply wraps.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= version;
        h *= 1000003;
        h ^= url.hashCode();
        h *= 1000003;
        h ^= updated_at.hashCode();
        h *= 1000003;
        h ^= Boolean.valueOf(scroll).hashCode();
        h *= 1000003;
        h ^= id;
        h *= 1000003;
        h ^= (expire_at == null) ? 0 : expire_at.hashCode();
        h *= 1000003;
        h ^= created_at.hashCode();
        h *= 1000003;
        h ^= content.hashCode();
        h *= 1000003;
        h ^= (background == null) ? 0 : background.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Reads each field by its index in $responseFields and passes them to the constructor in the
     * same order. Any reorder has to be made in the array, the marshaller and this mapper
     * together.
     */
    public static final class Mapper implements ResponseFieldMapper<Home_news_banner> {
      @Override
      public Home_news_banner map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final int version = reader.readInt($responseFields[1]);
        final String url = reader.readString($responseFields[2]);
        final Object updated_at = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[3]);
        final boolean scroll = reader.readBoolean($responseFields[4]);
        final int id = reader.readInt($responseFields[5]);
        // expire_at is optional, so readCustomType may return null here; the constructor takes
        // that unchecked.
        final Object expire_at = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[6]);
        final Object created_at = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[7]);
        final String content = reader.readString($responseFields[8]);
        // background is optional as well, so a null value passes straight through.
        final String background = reader.readString($responseFields[9]);
        return new Home_news_banner(__typename, version, url, updated_at, scroll, id, expire_at, created_at, content, background);
      }
    }
  }
}
