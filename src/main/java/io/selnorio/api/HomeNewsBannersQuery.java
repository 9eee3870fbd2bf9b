package io.selnorio.api;

import io.selnorio.api.type.CustomType;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

import p.m_2;
import p.n_2;
import p.o_2;
import p.p_2;
import p.s_2;

import r.k_2;
import r.q_2;
import r.t_2;

import sj.e_2;
import sj.g_2;
import sj.h_2;

/**
 * Request shape and response mapping for the HomeNewsBanners query. It takes no variables, and its
 * result is one list of banners.
 */
public final class HomeNewsBannersQuery implements o_2<HomeNewsBannersQuery.Data, HomeNewsBannersQuery.Data, m_2.c> {
  public static final String OPERATION_ID = "e8ccb360c69ff5b543d2fabb3a31409914d0a390bdc4e8ab736f9685b2b6cfd0";

  /**
   * The fields selected here pair one to one, in the same order, with the ten entries of
   * Home_news_banner.$responseFields. Adding or removing a field means changing that array, the
   * constructor, marshaller, Mapper, equals and hashCode together.
   */
  public static final String QUERY_DOCUMENT = k_2.a(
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

  public static final n_2 OPERATION_NAME = new n_2() {
    @Override public String name() {
      return "HomeNewsBanners";
    }
  };

  /**
   * The query declares no variables, so every instance holds the shared m_2.b rather than an
   * object of its own.
   */
  private final m_2.c variables = m_2.b;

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
  public n_2 name() {
    return OPERATION_NAME;
  }

  @Override public m_2.c variables() {
    return variables;
  }

  @Override
  public r.m_2<Data> responseFieldMapper() {
    return new Data.Mapper();
  }

  @Override
  public Data wrapData(Data data) {
    return data;
  }

  /**
   * Same as the three-argument overload with persistQueries false and withQueryDocument true.
   */
  public h_2 composeRequestBody(s_2 adapters) {
    return r.h_2.a(this, false, true, adapters);
  }

  @Override
  public h_2 composeRequestBody(boolean persistQueries, boolean withQueryDocument, s_2 adapters) {
    return r.h_2.a(this, persistQueries, withQueryDocument, adapters);
  }

  /**
   * Uses s_2.d_4 as the adapters, which is also the default in the parse overloads below.
   */
  public h_2 composeRequestBody() {
    return r.h_2.a(this, false, true, s_2.d_4);
  }

  public p_2<Data> parse(g_2 source, s_2 adapters) throws IOException {
    return q_2.b(source, this, adapters);
  }

  public p_2<Data> parse(h_2 body, s_2 adapters) throws IOException {
    // Wraps the body with new e_2().I(body) and hands it to the g_2 overload, so both paths parse
    // the same way.
    return parse(new e_2().I(body), adapters);
  }

  public p_2<Data> parse(g_2 source) throws IOException {
    return parse(source, s_2.d_4);
  }

  public p_2<Data> parse(h_2 body) throws IOException {
    return parse(body, s_2.d_4);
  }

  /**
   * Has nothing to set, so build always returns a fresh query with no variables.
   */
  public static final class Builder {
    public HomeNewsBannersQuery build() {
      return new HomeNewsBannersQuery();
    }
  }

  public static class Data implements m_2.b_2 {
    /**
     * A single entry, read and written at index 0 by Mapper and marshaller.
     */
    static final p.q_2[] $responseFields = {
      p.q_2.d("home_news_banners", "home_news_banners", null, false, Collections.emptyList())
    };

    final List<Home_news_banner> home_news_banners;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    /**
     * $hashCode is written before this flag. Both are volatile, so a thread that sees true also
     * sees the finished hash. Setting the flag first could let another thread return 0.
     */
    private transient volatile boolean $hashCodeMemoized;

    public Data(List<Home_news_banner> home_news_banners) {
      this.home_news_banners = t_2.b(home_news_banners, "home_news_banners == null");
    }

    public List<Home_news_banner> home_news_banners() {
      return this.home_news_banners;
    }

    @Override
    public r.n_2 marshaller() {
      return new r.n_2() {
        @Override
        public void marshal(r.p_2 writer) {
          // Every element must be a Home_news_banner, or the cast in the loop throws
          // ClassCastException.
          writer.d($responseFields[0], home_news_banners, new r.p_2.b_2() {
            @Override
            public void write(List items, r.p_2.a_2 listItemWriter) {
              for (Object item : items) {
                listItemWriter.a(((Home_news_banner) item).marshaller());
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
        // List.equals is order-sensitive, so the same banners in a different order are not equal.
        return this.home_news_banners.equals(that.home_news_banners);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // For an empty list, whose hashCode is 1, this gives 1 * 1000003 ^ 1 = 1000002. Overflow
        // in the multiply simply wraps.
        int h = 1;
        h *= 1000003;
        h ^= home_news_banners.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements r.m_2<Data> {
      /**
       * Home_news_banner.Mapper has no fields, so this one instance is reused for every list item.
       */
      final Home_news_banner.Mapper home_news_bannerFieldMapper = new Home_news_banner.Mapper();

      @Override
      public Data map(r.o_2 reader) {
        final List<Home_news_banner> home_news_banners = reader.d($responseFields[0], new r.o_2.b_2<Home_news_banner>() {
          @Override
          public Home_news_banner read(r.o_2.a_2 listItemReader) {
            return listItemReader.a(new r.o_2.c<Home_news_banner>() {
              @Override
              public Home_news_banner read(r.o_2 reader) {
                return home_news_bannerFieldMapper.map(reader);
              }
            });
          }
        });

        return new Data(home_news_banners);
      }
    }
  }

  public static class Home_news_banner {
    /**
     * Entries with true as the fourth argument (expire_at, background) are exactly the fields that
     * the constructor leaves unchecked and that equals and hashCode treat as nullable. Indexes 3,
     * 6 and 7 are built with p.q_2.b and CustomType.TIMESTAMP.
     */
    static final p.q_2[] $responseFields = {
      p.q_2.f("__typename", "__typename", null, false, Collections.emptyList()),
      p.q_2.c("version", "version", null, false, Collections.emptyList()),
      p.q_2.f("url", "url", null, false, Collections.emptyList()),
      p.q_2.b("updated_at", "updated_at", null, false, CustomType.TIMESTAMP, Collections.emptyList()),
      p.q_2.a("scroll", "scroll", null, false, Collections.emptyList()),
      p.q_2.c("id", "id", null, false, Collections.emptyList()),
      p.q_2.b("expire_at", "expire_at", null, true, CustomType.TIMESTAMP, Collections.emptyList()),
      p.q_2.b("created_at", "created_at", null, false, CustomType.TIMESTAMP, Collections.emptyList()),
      p.q_2.f("content", "content", null, false, Collections.emptyList()),
      p.q_2.f("background", "background", null, true, Collections.emptyList())
    };

    final String __typename;

    final int version;

    final String url;

    /**
     * The three timestamps are held as Object, so equals and hashCode rely on whatever type the
     * reader returns for them.
     */
    final Object updated_at;

    final boolean scroll;

    final int id;

    final Object expire_at;

    final Object created_at;

    final String content;

    final String background;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Home_news_banner(String __typename, int version, String url,
        Object updated_at, boolean scroll, int id, Object expire_at,
        Object created_at, String content, String background) {
      this.__typename = t_2.b(__typename, "__typename == null");
      this.version = version;
      this.url = t_2.b(url, "url == null");
      this.updated_at = t_2.b(updated_at, "updated_at == null");
      this.scroll = scroll;
      this.id = id;
      // expire_at and background may be null; every other reference field goes through t_2.b with
      // its own message.
      this.expire_at = expire_at;
      this.created_at = t_2.b(created_at, "created_at == null");
      this.content = t_2.b(content, "content == null");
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

    public r.n_2 marshaller() {
      return new r.n_2() {
        @Override
        public void marshal(r.p_2 writer) {
          // The indexes must follow $responseFields. The p.q_2.d_2 casts at 3, 6 and 7 only hold
          // for the TIMESTAMP entries, so reordering the array breaks them.
          writer.b($responseFields[0], __typename);
          writer.f($responseFields[1], version);
          writer.b($responseFields[2], url);
          writer.c((p.q_2.d_2) $responseFields[3], updated_at);
          writer.a($responseFields[4], scroll);
          writer.f($responseFields[5], id);
          writer.c((p.q_2.d_2) $responseFields[6], expire_at);
          writer.c((p.q_2.d_2) $responseFields[7], created_at);
          writer.b($responseFields[8], content);
          writer.b($responseFields[9], background);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        StringBuilder builder = new StringBuilder();
        // Null expire_at or background prints as "null".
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
        // expire_at and background are compared null-aware. The other references are dereferenced
        // directly, because the constructor gave them values.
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
        // Boolean.hashCode gives 1231 for true and 1237 for false. version and id are XORed in as
        // plain ints, and null fields contribute 0.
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

    public static final class Mapper implements r.m_2<Home_news_banner> {
      @Override
      public Home_news_banner map(r.o_2 reader) {
        // Reads in the same index order as marshaller writes, with the same casts for the
        // TIMESTAMP entries.
        final String __typename = reader.b($responseFields[0]);
        final int version = reader.e($responseFields[1]);
        final String url = reader.b($responseFields[2]);
        final Object updated_at = reader.a((p.q_2.d_2) $responseFields[3]);
        final boolean scroll = reader.f($responseFields[4]);
        final int id = reader.e($responseFields[5]);
        final Object expire_at = reader.a((p.q_2.d_2) $responseFields[6]);
        final Object created_at = reader.a((p.q_2.d_2) $responseFields[7]);
        final String content = reader.b($responseFields[8]);
        final String background = reader.b($responseFields[9]);
        return new Home_news_banner(__typename, version, url, updated_at, scroll, id, expire_at, created_at, content, background);
      }
    }
  }
}
