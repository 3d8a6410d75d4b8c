/*
 * Defines an Apollo query that fetches content filtered by an optional list of tags. It maps the
 * reply into nested immutable classes: Data holds Content, whose results are Result entries, each
 * leading through MainImage and Image to an ImageFile with the url. Each class pairs a
 * $responseFields array with a Mapper and a marshaller. The Mapper reads fields in the array's
 * order and the marshaller writes them back in the same order, so the query text, the arrays, the
 * constructors and both directions have to change together. Variables puts the tags in the
 * variable map only when the input is defined.
 */
package com.fenrozo.nativecore.graphql;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ResponseFieldMapper;
import com.apollographql.apollo.api.ResponseFieldMarshaller;
import com.apollographql.apollo.api.ResponseReader;
import com.apollographql.apollo.api.internal.UnmodifiableMapBuilder;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class EbooksQuery implements Query<EbooksQuery.Data, EbooksQuery.Data, EbooksQuery.Variables> {
  /**
   * Returned by name(); it matches the operation name declared in queryDocument.
   */
  public static final OperationName OPERATION_NAME = () -> "Ebooks";

  private final EbooksQuery.Variables variables;

  /**
   * Accepts absent as well as defined input; Variables uses the defined flag to decide whether
   * bookTags is sent at all.
   */
  public EbooksQuery(Input<List<String>> bookTags) {
    variables = new EbooksQuery.Variables(bookTags);
  }

  @Override
  public String operationId() {
    return "055748d4e4bfaf532e031644cc3c4cd75685e687c1923b36b042887190e910d2";
  }

  @Override
  public String queryDocument() {
    // Asks for __typename on every object because each class's $responseFields lists it first as a
    // non-optional field. A field added here also needs an array entry, a constructor argument and
    // a mapper read.
    return "query Ebooks($bookTags: [String]) {"
        + " content(tags: $bookTags) { __typename results { __typename contentfulId displayTitle mainImage { __typename image { __typename imageFile { __typename url } } } } } }";
  }

  @Override
  public EbooksQuery.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<Data> responseFieldMapper() {
    return new Data.Mapper();
  }

  @Override
  public Data wrapData(Data data) {
    // Data is both the raw and the wrapped type of this query, so it passes through as is.
    return data;
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    /**
     * Starts absent, so building without calling bookTags gives an empty variable map and no tags
     * in the request.
     */
    private Input<List<String>> bookTags = Input.absent();

    public Builder bookTags(List<String> bookTags) {
      // fromNullable marks the input defined even for null, so bookTags(null) sends an explicit
      // null list rather than leaving the variable out.
      this.bookTags = Input.fromNullable(bookTags);
      return this;
    }

    public EbooksQuery build() {
      return new EbooksQuery(bookTags);
    }
  }

  public static class Data implements Operation.Data {
    /**
     * The tags argument is stored as a reference to the bookTags variable, not a literal, so its
     * value comes from Variables; the trailing true marks content as nullable.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("content", "content", new UnmodifiableMapBuilder<String, Object>(1)
          .put("tags", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "bookTags").build()).build(), true, Collections.emptyList())
    };

    final Content content;

    public Data(Content content) {
      this.content = content;
    }

    public Content content() { return content; }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return writer -> {
        // A null content is written as an explicit null instead of calling a marshaller.
        writer.writeObject($responseFields[0], content != null ? content.marshaller() : null);
      };
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      @Override
      public Data map(ResponseReader reader) {
        // Content may be null because the field is optional, so callers of content() have to check
        // it.
        return new Data(reader.readObject($responseFields[0], new Content.Mapper()::map));
      }
    }
  }

  public static class Content {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forList("results", "results", null, true, Collections.emptyList())
    };

    final String __typename;
    final List<Result> results;

    public Content(String __typename, List<Result> results) {
      this.__typename = __typename;
      this.results = results;
    }

    public List<Result> results() { return results; }

    public ResponseFieldMarshaller marshaller() {
      return writer -> {
        writer.writeString($responseFields[0], __typename);
        // Each result goes through its own marshaller, keeping list order.
        writer.writeList($responseFields[1], results, (items, listItemWriter) -> {
          for (Result item : items) listItemWriter.writeObject(item.marshaller());
        });
      };
    }

    public static final class Mapper implements ResponseFieldMapper<Content> {
      @Override
      public Content map(ResponseReader reader) {
        // Each list entry is read as an object by a new Result.Mapper, in list order.
        return new Content(reader.readString($responseFields[0]),
            reader.readList($responseFields[1], item -> item.readObject(new Result.Mapper()::map)));
      }
    }
  }

  public static class Result {
    /**
     * The Mapper reads indexes 0 to 3 into the constructor in this order. __typename and
     * contentfulId are non-optional, while displayTitle and mainImage may be null.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("contentfulId", "contentfulId", null, false, Collections.emptyList()),
      ResponseField.forString("displayTitle", "displayTitle", null, true, Collections.emptyList()),
      ResponseField.forObject("mainImage", "mainImage", null, true, Collections.emptyList())
    };

    final String __typename;
    final String contentfulId;
    final String displayTitle;
    final MainImage mainImage;

    public Result(String __typename, String contentfulId, String displayTitle, MainImage mainImage) {
      this.__typename = __typename;
      this.contentfulId = contentfulId;
      this.displayTitle = displayTitle;
      this.mainImage = mainImage;
    }

    public String contentfulId() { return contentfulId; }
    public String displayTitle() { return displayTitle; }
    public MainImage mainImage() { return mainImage; }

    public ResponseFieldMarshaller marshaller() {
      return writer -> {
        writer.writeString($responseFields[0], __typename);
        writer.writeString($responseFields[1], contentfulId);
        writer.writeString($responseFields[2], displayTitle);
        writer.writeObject($responseFields[3], mainImage != null ? mainImage.marshaller() : null);
      };
    }

    public static final class Mapper implements ResponseFieldMapper<Result> {
      @Override
      public Result map(ResponseReader reader) {
        // Argument order mirrors $responseFields; for example, index 1 feeds contentfulId.
        return new Result(reader.readString($responseFields[0]),
            reader.readString($responseFields[1]),
            reader.readString($responseFields[2]),
            reader.readObject($responseFields[3], new MainImage.Mapper()::map));
      }
    }
  }

  /**
   * Middle link of the image chain: reaching a url from a Result goes through mainImage, image,
   * imageFile and url, and any step may be null.
   */
  public static class MainImage {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forObject("image", "image", null, true, Collections.emptyList())
    };

    final String __typename;
    final Image image;

    public MainImage(String __typename, Image image) {
      this.__typename = __typename;
      this.image = image;
    }

    public Image image() { return image; }

    public ResponseFieldMarshaller marshaller() {
      return writer -> {
        writer.writeString($responseFields[0], __typename);
        writer.writeObject($responseFields[1], image != null ? image.marshaller() : null);
      };
    }

    public static final class Mapper implements ResponseFieldMapper<MainImage> {
      @Override
      public MainImage map(ResponseReader reader) {
        return new MainImage(reader.readString($responseFields[0]),
            reader.readObject($responseFields[1], new Image.Mapper()::map));
      }
    }
  }

  public static class Image {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forObject("imageFile", "imageFile", null, true, Collections.emptyList())
    };

    final String __typename;
    final ImageFile imageFile;

    public Image(String __typename, ImageFile imageFile) {
      this.__typename = __typename;
      this.imageFile = imageFile;
    }

    public ImageFile imageFile() { return imageFile; }

    public ResponseFieldMarshaller marshaller() {
      return writer -> {
        writer.writeString($responseFields[0], __typename);
        writer.writeObject($responseFields[1], imageFile != null ? imageFile.marshaller() : null);
      };
    }

    public static final class Mapper implements ResponseFieldMapper<Image> {
      @Override
      public Image map(ResponseReader reader) {
        return new Image(reader.readString($responseFields[0]),
            reader.readObject($responseFields[1], new ImageFile.Mapper()::map));
      }
    }
  }

  /**
   * url is optional, so even a complete chain can end in null.
   */
  public static class ImageFile {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("url", "url", null, true, Collections.emptyList())
    };

    final String __typename;
    final String url;

    public ImageFile(String __typename, String url) {
      this.__typename = __typename;
      this.url = url;
    }

    public String url() { return url; }

    public ResponseFieldMarshaller marshaller() {
      return writer -> {
        writer.writeString($responseFields[0], __typename);
        writer.writeString($responseFields[1], url);
      };
    }

    public static final class Mapper implements ResponseFieldMapper<ImageFile> {
      @Override
      public ImageFile map(ResponseReader reader) {
        return new ImageFile(reader.readString($responseFields[0]),
            reader.readString($responseFields[1]));
      }
    }
  }

  /**
   * Keeps the Input for marshalling and a parallel ordered map for valueMap; transient leaves the
   * map out of Java serialization.
   */
  public static final class Variables extends Operation.Variables {
    private final Input<List<String>> bookTags;
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(Input<List<String>> bookTags) {
      this.bookTags = bookTags;
      // Absent input leaves the map empty, while defined input adds a bookTags entry even when its
      // value is null.
      if (bookTags.defined) valueMap.put("bookTags", bookTags.value);
    }

    @Override
    public Map<String, Object> valueMap() {
      // Returns a read-only view of the backing map, which nothing changes after construction.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return writer -> {
        // Absent input writes nothing. A defined null writes a null list, and a defined list
        // writes each tag as a string in order.
        if (bookTags.defined) writer.writeList("bookTags", bookTags.value != null ? listItemWriter -> {
          for (String item : bookTags.value) listItemWriter.writeString(item);
        } : null);
      };
    }
  }
}
