/*
 * Describes the SaveBookProgress GraphQL mutation, which sends a book id, a cfi string and an
 * integer progress, and reads back one nullable Boolean. Values reach the mutation through the
 * constructor or Builder and are kept in Variables for the value map and the input marshaller. The
 * response has no nested object. Data.Mapper reads the Boolean straight from the top-level field,
 * and Data's marshaller writes it back.
 */
package com.fenrozo.nativecore.graphql;

import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.Mutation;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ResponseFieldMapper;
import com.apollographql.apollo.api.ResponseFieldMarshaller;
import com.apollographql.apollo.api.ResponseReader;
import com.apollographql.apollo.api.internal.UnmodifiableMapBuilder;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class SaveBookProgressMutation implements Mutation<SaveBookProgressMutation.Data, SaveBookProgressMutation.Data, SaveBookProgressMutation.Variables> {
  public static final OperationName OPERATION_NAME = () -> "SaveBookProgress";

  private final SaveBookProgressMutation.Variables variables;

  /**
   * progress is a primitive int, so it cannot be null, while the two strings are stored without
   * checks.
   */
  public SaveBookProgressMutation(String bookId, String cfi, int progress) {
    variables = new SaveBookProgressMutation.Variables(bookId, cfi, progress);
  }

  @Override
  public String operationId() {
    return "46de7b178d1b173bf6d9334d40612aaf4ef696b75cd75b56906ca2d6cf2083e4";
  }

  @Override
  public String queryDocument() {
    // saveBookProgress has no selection set because the field returns a scalar.
    return "mutation SaveBookProgress($bookId: String!, $cfi: String!, $progress: Int!) {"
        + " saveBookProgress(bookId: $bookId, cfi: $cfi, progress: $progress) }";
  }

  @Override
  public SaveBookProgressMutation.Variables variables() {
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

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private String bookId;
    private String cfi;
    /**
     * Defaults to 0 when progress() is never called, while the two strings default to null.
     */
    private int progress;

    public Builder bookId(String bookId) {
      this.bookId = bookId;
      return this;
    }

    public Builder cfi(String cfi) {
      this.cfi = cfi;
      return this;
    }

    public Builder progress(int progress) {
      this.progress = progress;
      return this;
    }

    public SaveBookProgressMutation build() {
      return new SaveBookProgressMutation(bookId, cfi, progress);
    }
  }

  public static class Data implements Operation.Data {
    /**
     * A Boolean field that takes arguments, each naming the variable of the same name; the true
     * after the map marks it nullable.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forBoolean("saveBookProgress", "saveBookProgress", new UnmodifiableMapBuilder<String, Object>(3)
          .put("bookId", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "bookId").build())
          .put("cfi", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "cfi").build())
          .put("progress", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "progress").build()).build(), true, Collections.emptyList())
    };

    final Boolean saveBookProgress;

    public Data(Boolean saveBookProgress) {
      this.saveBookProgress = saveBookProgress;
    }

    public Boolean saveBookProgress() { return saveBookProgress; }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return writer -> {
        // A null result is passed to the writer as it is.
        writer.writeBoolean($responseFields[0], saveBookProgress);
      };
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      @Override
      public Data map(ResponseReader reader) {
        return new Data(reader.readBoolean($responseFields[0]));
      }
    }
  }

  public static final class Variables extends Operation.Variables {
    private final String bookId;
    private final String cfi;
    private final int progress;
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(String bookId, String cfi, int progress) {
      this.bookId = bookId;
      this.cfi = cfi;
      this.progress = progress;
      valueMap.put("bookId", bookId);
      valueMap.put("cfi", cfi);
      // progress is boxed to an Integer when it is put in the map.
      valueMap.put("progress", progress);
    }

    @Override
    public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return writer -> {
        writer.writeString("bookId", bookId);
        writer.writeString("cfi", cfi);
        // Written with writeInt, matching the Int! type declared in the document.
        writer.writeInt("progress", progress);
      };
    }
  }
}
