/*
 * Apollo query that asks the server for a download URL for one book on one device. Both ids go
 * into Variables, and Data.Mapper reads the single bookDownloadUrl field of the reply. The result
 * is a bare string rather than an object, so Data holds it directly and there is no nested model
 * class.
 */
package com.fenrozo.nativecore.graphql;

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
import java.util.Map;

public final class BookDownloadUrlQuery implements Query<BookDownloadUrlQuery.Data, BookDownloadUrlQuery.Data, BookDownloadUrlQuery.Variables> {
  public static final OperationName OPERATION_NAME = () -> "BookDownloadUrl";

  private final BookDownloadUrlQuery.Variables variables;

  /**
   * Both ids are passed on to Variables as given.
   */
  public BookDownloadUrlQuery(String bookId, String deviceId) {
    variables = new BookDownloadUrlQuery.Variables(bookId, deviceId);
  }

  @Override
  public String operationId() {
    return "BookDownloadUrl";
  }

  @Override
  public String queryDocument() {
    // Both variables are required strings in the request, and the field returns a scalar, so no
    // selection set follows it.
    return "query BookDownloadUrl($bookId: String!, $deviceId: String!) {"
        + " bookDownloadUrl(bookId: $bookId, deviceId: $deviceId) }";
  }

  @Override
  public BookDownloadUrlQuery.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<Data> responseFieldMapper() {
    return new Data.Mapper();
  }

  @Override
  public Data wrapData(Data data) {
    return data;
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  public static class Data implements Operation.Data {
    /**
     * The field's two arguments refer to the bookId and deviceId variables by name. The field is
     * declared optional, so the URL may be null.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("bookDownloadUrl", "bookDownloadUrl", new UnmodifiableMapBuilder<String, Object>(2)
          .put("bookId", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "bookId").build())
          .put("deviceId", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "deviceId").build()).build(), true, Collections.emptyList())
    };

    final String bookDownloadUrl;

    public Data(String bookDownloadUrl) {
      this.bookDownloadUrl = bookDownloadUrl;
    }

    public String bookDownloadUrl() { return bookDownloadUrl; }

    @Override
    public ResponseFieldMarshaller marshaller() {
      // Writes the URL back as a string, including a null one.
      return writer -> writer.writeString($responseFields[0], bookDownloadUrl);
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      @Override
      public Data map(ResponseReader reader) {
        return new Data(reader.readString($responseFields[0]));
      }
    }
  }

  public static final class Variables extends Operation.Variables {
    private final String bookId;
    private final String deviceId;
    /**
     * A LinkedHashMap keeps insertion order, so valueMap lists bookId before deviceId.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(String bookId, String deviceId) {
      this.bookId = bookId;
      this.deviceId = deviceId;
      valueMap.put("bookId", bookId);
      valueMap.put("deviceId", deviceId);
    }

    @Override
    public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      // Writes both values under the names the request declares, bookId first and then deviceId.
      return writer -> {
        writer.writeString("bookId", bookId);
        writer.writeString("deviceId", deviceId);
      };
    }
  }
}
