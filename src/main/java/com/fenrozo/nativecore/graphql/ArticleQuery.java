/*
 * Apollo query for one article by id, made of the request text, the id variable and nested model
 * classes that read and write the JSON reply. Apollo gets Data.Mapper from responseFieldMapper();
 * it reads the article object through Article.Mapper. That mapper reads the sections, related and
 * sources lists through their own mappers, and Section reads its answers through Answer.Mapper.
 * Each marshaller writes the same fields back in the order of its $responseFields array. The
 * shared static helpers build optional fields and read or write lists of objects.
 */
package com.fenrozo.nativecore.graphql;

import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ResponseFieldMapper;
import com.apollographql.apollo.api.ResponseFieldMarshaller;
import com.apollographql.apollo.api.ResponseReader;
import com.apollographql.apollo.api.ResponseWriter;
import com.apollographql.apollo.api.internal.UnmodifiableMapBuilder;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * This is a query for one article by id, with its sections, related articles and sources.
 */
public final class ArticleQuery implements Query<ArticleQuery.Data, ArticleQuery.Data, ArticleQuery.Variables> {
  /**
   * The name it returns matches the operation name in queryDocument.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "Article";
    }
  };

  private final ArticleQuery.Variables variables;

  /**
   * Rejects a null id with an exception, so the query cannot be built without one.
   */
  public ArticleQuery(@javax.annotation.Nonnull String id) {
    Utils.checkNotNull(id, "id == null");
    variables = new ArticleQuery.Variables(id);
  }

  @Override
  public String operationId() {
    // A fixed identifier string, separate from the operation name "Article".
    return "article";
  }

  @Override
  public String queryDocument() {
    // Each selected field is read through a ResponseField in the model classes, so a field added
    // here is not read until a ResponseField and a constructor parameter are added for it.
    return "query Article($id: String!) {\n"
        + "  article(id: $id) {\n"
        + "    id\n"
        + "    title\n"
        + "    image\n"
        + "    sections { type id title text image images url answers { id text } }\n"
        + "    related { id title subtitle image }\n"
        + "    sources { title url }\n"
        + "  }\n"
        + "}";
  }

  @Override
  public ArticleQuery.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<ArticleQuery.Data> responseFieldMapper() {
    return new ArticleQuery.Data.Mapper();
  }

  /**
   * Returns the data as it is, because the data type and the result type are the same Data class.
   */
  @Override
  public ArticleQuery.Data wrapData(ArticleQuery.Data data) {
    return data;
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * Builds an optional string field whose response name and field name are the same, with no
   * arguments or conditions.
   */
  static ResponseField string(String name) {
    return ResponseField.forString(name, name, null, true, Collections.<ResponseField.Condition>emptyList());
  }

  /**
   * Builds an optional list field in the same way, for both object lists and string lists.
   */
  static ResponseField list(String name) {
    return ResponseField.forList(name, name, null, true, Collections.<ResponseField.Condition>emptyList());
  }

  /**
   * Reads a list field by giving each item's object reader to the mapper, so each element is
   * whatever that mapper builds.
   */
  static <T> List<T> readObjects(ResponseReader reader, ResponseField field, final ResponseFieldMapper<T> mapper) {
    return reader.readList(field, new ResponseReader.ListReader<T>() {
      @Override
      public T read(ResponseReader.ListItemReader listItemReader) {
        return listItemReader.readObject(new ResponseReader.ObjectReader<T>() {
          @Override
          public T read(ResponseReader reader) {
            return mapper.map(reader);
          }
        });
      }
    });
  }

  /**
   * Writes the items in list order, each through the marshaller that the Marshallable returns for
   * it.
   */
  static <T> void writeObjects(ResponseWriter writer, ResponseField field, List<T> items, final Marshallable<T> marshallable) {
    writer.writeList(field, items, new ResponseWriter.ListWriter<T>() {
      @Override
      public void write(List<T> items, ResponseWriter.ListItemWriter listItemWriter) {
        for (T item : items) {
          listItemWriter.writeObject(marshallable.marshaller(item));
        }
      }
    });
  }

  /**
   * Lets writeObjects get a marshaller from any model type, even though the models share no
   * interface.
   */
  interface Marshallable<T> {
    ResponseFieldMarshaller marshaller(T item);
  }

  public static class Data implements Operation.Data {
    /**
     * Describes the article field with one argument, id, given as a reference to the variable
     * named "id" rather than as a literal value.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("article", "article", new UnmodifiableMapBuilder<String, Object>(1)
        .put("id", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "id")
        .build())
      .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * Null when the reply's article field is null.
     */
    final @javax.annotation.Nullable Article article;

    public Data(@javax.annotation.Nullable Article article) {
      this.article = article;
    }

    public @javax.annotation.Nullable Article article() {
      return this.article;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes null for a missing article instead of calling its marshaller.
          writer.writeObject($responseFields[0], article != null ? article.marshaller() : null);
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * One Article mapper is kept for each Data mapper and reused for every reply it maps.
       */
      final Article.Mapper articleFieldMapper = new Article.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // readObject passes a reader for the nested article object to the Article mapper.
        final Article article = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<Article>() {
          @Override
          public Article read(ResponseReader reader) {
            return articleFieldMapper.map(reader);
          }
        });
        return new Data(article);
      }
    }
  }

  public static class Article {
    /**
     * The order sets the index used by the mapper and the marshaller: 0 id, 1 title, 2 image, 3
     * sections, 4 related, 5 sources.
     */
    static final ResponseField[] $responseFields = {
      string("id"), string("title"), string("image"), list("sections"), list("related"), list("sources")
    };

    final String id;

    final String title;

    final String image;

    /**
     * Every field is declared optional, so any of them, the lists included, may hold null.
     */
    final List<Section> sections;

    final List<Related> related;

    final List<Source> sources;

    public Article(String id, String title, String image, List<Section> sections, List<Related> related,
        List<Source> sources) {
      this.id = id;
      this.title = title;
      this.image = image;
      this.sections = sections;
      this.related = related;
      this.sources = sources;
    }

    public String id() {
      return this.id;
    }

    public String title() {
      return this.title;
    }

    public String image() {
      return this.image;
    }

    public List<Section> sections() {
      return this.sections;
    }

    public List<Related> related() {
      return this.related;
    }

    public List<Source> sources() {
      return this.sources;
    }

    /**
     * Writes the three strings first and then the three lists in $responseFields order, each list
     * item through its own marshaller.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], id);
          writer.writeString($responseFields[1], title);
          writer.writeString($responseFields[2], image);
          writeObjects(writer, $responseFields[3], sections, new Marshallable<Section>() {
            @Override
            public ResponseFieldMarshaller marshaller(Section item) {
              return item.marshaller();
            }
          });
          writeObjects(writer, $responseFields[4], related, new Marshallable<Related>() {
            @Override
            public ResponseFieldMarshaller marshaller(Related item) {
              return item.marshaller();
            }
          });
          writeObjects(writer, $responseFields[5], sources, new Marshallable<Source>() {
            @Override
            public ResponseFieldMarshaller marshaller(Source item) {
              return item.marshaller();
            }
          });
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<Article> {
      @Override
      public Article map(ResponseReader reader) {
        // Reads each field by its index in $responseFields and passes them in constructor order,
        // so the indexes must line up with the array above.
        return new Article(reader.readString($responseFields[0]), reader.readString($responseFields[1]),
            reader.readString($responseFields[2]),
            readObjects(reader, $responseFields[3], new Section.Mapper()),
            readObjects(reader, $responseFields[4], new Related.Mapper()),
            readObjects(reader, $responseFields[5], new Source.Mapper()));
      }
    }
  }

  /**
   * One section of an article; its type says which of the other fields it uses.
   */
  public static class Section {
    /**
     * Indexes 0 to 7 are type, id, title, text, image, images, url and answers; images is a list
     * of plain strings and answers is a list of objects.
     */
    static final ResponseField[] $responseFields = {
      string("type"), string("id"), string("title"), string("text"), string("image"), list("images"), string("url"),
      list("answers")
    };

    final String type;

    final String id;

    final String title;

    final String text;

    final String image;

    /**
     * Holds plain strings, unlike the object lists, so it is read and written without a nested
     * mapper.
     */
    final List<String> images;

    final String url;

    final List<Answer> answers;

    public Section(String type, String id, String title, String text, String image, List<String> images, String url,
        List<Answer> answers) {
      this.type = type;
      this.id = id;
      this.title = title;
      this.text = text;
      this.image = image;
      this.images = images;
      this.url = url;
      this.answers = answers;
    }

    public String type() {
      return this.type;
    }

    public String id() {
      return this.id;
    }

    public String title() {
      return this.title;
    }

    public String text() {
      return this.text;
    }

    public String image() {
      return this.image;
    }

    public List<String> images() {
      return this.images;
    }

    public String url() {
      return this.url;
    }

    public List<Answer> answers() {
      return this.answers;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], type);
          writer.writeString($responseFields[1], id);
          writer.writeString($responseFields[2], title);
          writer.writeString($responseFields[3], text);
          writer.writeString($responseFields[4], image);
          // Writes each string directly with a ListWriter, because writeObjects only handles items
          // that have a marshaller.
          writer.writeList($responseFields[5], images, new ResponseWriter.ListWriter<String>() {
            @Override
            public void write(List<String> items, ResponseWriter.ListItemWriter listItemWriter) {
              for (String item : items) {
                listItemWriter.writeString(item);
              }
            }
          });
          writer.writeString($responseFields[6], url);
          writeObjects(writer, $responseFields[7], answers, new Marshallable<Answer>() {
            @Override
            public ResponseFieldMarshaller marshaller(Answer item) {
              return item.marshaller();
            }
          });
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<Section> {
      @Override
      public Section map(ResponseReader reader) {
        // Reads the string list with a ListReader that returns each item as a string; the other
        // fields are read inline in constructor order.
        final List<String> images = reader.readList($responseFields[5], new ResponseReader.ListReader<String>() {
          @Override
          public String read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readString();
          }
        });
        return new Section(reader.readString($responseFields[0]), reader.readString($responseFields[1]),
            reader.readString($responseFields[2]), reader.readString($responseFields[3]),
            reader.readString($responseFields[4]), images, reader.readString($responseFields[6]),
            readObjects(reader, $responseFields[7], new Answer.Mapper()));
      }
    }
  }

  public static class Answer {
    /**
     * Index 0 is id and index 1 is text; the marshaller and the mapper both use these positions.
     */
    static final ResponseField[] $responseFields = {string("id"), string("text")};

    final String id;

    final String text;

    public Answer(String id, String text) {
      this.id = id;
      this.text = text;
    }

    public String id() {
      return this.id;
    }

    public String text() {
      return this.text;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], id);
          writer.writeString($responseFields[1], text);
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<Answer> {
      @Override
      public Answer map(ResponseReader reader) {
        return new Answer(reader.readString($responseFields[0]), reader.readString($responseFields[1]));
      }
    }
  }

  public static class Related {
    /**
     * Index 0 is id, 1 title, 2 subtitle and 3 image, used by position in marshal and map.
     */
    static final ResponseField[] $responseFields = {string("id"), string("title"), string("subtitle"), string("image")};

    final String id;

    final String title;

    final String subtitle;

    final String image;

    public Related(String id, String title, String subtitle, String image) {
      this.id = id;
      this.title = title;
      this.subtitle = subtitle;
      this.image = image;
    }

    public String id() {
      return this.id;
    }

    public String title() {
      return this.title;
    }

    public String subtitle() {
      return this.subtitle;
    }

    public String image() {
      return this.image;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], id);
          writer.writeString($responseFields[1], title);
          writer.writeString($responseFields[2], subtitle);
          writer.writeString($responseFields[3], image);
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<Related> {
      @Override
      public Related map(ResponseReader reader) {
        return new Related(reader.readString($responseFields[0]), reader.readString($responseFields[1]),
            reader.readString($responseFields[2]), reader.readString($responseFields[3]));
      }
    }
  }

  public static class Source {
    /**
     * Index 0 is title and 1 is url, used by position in marshal and map.
     */
    static final ResponseField[] $responseFields = {string("title"), string("url")};

    final String title;

    final String url;

    public Source(String title, String url) {
      this.title = title;
      this.url = url;
    }

    public String title() {
      return this.title;
    }

    public String url() {
      return this.url;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], title);
          writer.writeString($responseFields[1], url);
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<Source> {
      @Override
      public Source map(ResponseReader reader) {
        return new Source(reader.readString($responseFields[0]), reader.readString($responseFields[1]));
      }
    }
  }

  public static final class Variables extends Operation.Variables {
    private final @javax.annotation.Nonnull String id;

    /**
     * transient leaves the map out of Java serialization; it holds id under the same name as the
     * $id variable in the request.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(@javax.annotation.Nonnull String id) {
      this.id = id;
      this.valueMap.put("id", id);
    }

    @Override
    public Map<String, Object> valueMap() {
      // Callers get a read-only view, so any attempt to change it throws
      // UnsupportedOperationException.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Writes the id under the name "id", which matches $id in queryDocument.
          writer.writeString("id", id);
        }
      };
    }
  }
}
