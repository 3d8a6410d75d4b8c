/*
 * Fetches progress records for all books and turns the reply into a Data holding a list of
 * GetAllBookProgress entries. Each entry has a book id, an optional cfi string and an optional
 * integer progress. The query has no variables. Apollo calls responseFieldMapper, Data.Mapper
 * reads the list and hands each element to GetAllBookProgress.Mapper. The marshallers write the
 * same fields back out in the order given by the shared $responseFields tables.
 */
package com.fenrozo.nativecore.graphql;

import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ResponseFieldMapper;
import com.apollographql.apollo.api.ResponseFieldMarshaller;
import com.apollographql.apollo.api.ResponseReader;

import java.util.Collections;
import java.util.List;

public final class GetAllBookProgressQuery implements Query<GetAllBookProgressQuery.Data, GetAllBookProgressQuery.Data, Operation.Variables> {
  public static final OperationName OPERATION_NAME = () -> "GetAllBookProgress";

  public GetAllBookProgressQuery() {
  }

  @Override
  public String operationId() {
    return "e58665888d5785311870afe5e48882e7b77e2f6d6e6fb9ecf6536af6f6db8673";
  }

  @Override
  public String queryDocument() {
    return "query GetAllBookProgress { getAllBookProgress { __typename bookId cfi progress } }";
  }

  @Override
  public Operation.Variables variables() {
    return Operation.EMPTY_VARIABLES;
  }

  @Override
  public ResponseFieldMapper<Data> responseFieldMapper() {
    return new Data.Mapper();
  }

  @Override
  public Data wrapData(Data data) {
    // Returns the parsed Data unchanged, since it is also the result type.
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
    public GetAllBookProgressQuery build() {
      return new GetAllBookProgressQuery();
    }
  }

  public static class Data implements Operation.Data {
    /**
     * The list is optional, so a reply with a null list leaves getAllBookProgress null, while an
     * empty list in the reply stays an empty list.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forList("getAllBookProgress", "getAllBookProgress", null, true, Collections.emptyList())
    };

    final List<GetAllBookProgress> getAllBookProgress;

    public Data(List<GetAllBookProgress> getAllBookProgress) {
      this.getAllBookProgress = getAllBookProgress;
    }

    public List<GetAllBookProgress> getAllBookProgress() { return getAllBookProgress; }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return writer -> {
        writer.writeList($responseFields[0], getAllBookProgress, (items, listItemWriter) -> {
          // Items are written in list order, each as a nested object through its own marshaller.
          for (GetAllBookProgress item : items) listItemWriter.writeObject(item.marshaller());
        });
      };
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      @Override
      public Data map(ResponseReader reader) {
        return new Data(reader.readList($responseFields[0], item -> item.readObject(new GetAllBookProgress.Mapper()::map)));
      }
    }
  }

  public static class GetAllBookProgress {
    /**
     * bookId is required while cfi and progress are optional, so a record can come back with only
     * a book id. progress is kept as a boxed Integer so that a null survives.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("bookId", "bookId", null, false, Collections.emptyList()),
      ResponseField.forString("cfi", "cfi", null, true, Collections.emptyList()),
      ResponseField.forInt("progress", "progress", null, true, Collections.emptyList())
    };

    final String __typename;
    final String bookId;
    final String cfi;
    final Integer progress;

    public GetAllBookProgress(String __typename, String bookId, String cfi, Integer progress) {
      this.__typename = __typename;
      this.bookId = bookId;
      this.cfi = cfi;
      this.progress = progress;
    }

    public String bookId() { return bookId; }
    public String cfi() { return cfi; }
    public Integer progress() { return progress; }

    public ResponseFieldMarshaller marshaller() {
      return writer -> {
        writer.writeString($responseFields[0], __typename);
        writer.writeString($responseFields[1], bookId);
        writer.writeString($responseFields[2], cfi);
        // A null progress is passed to writeInt as null, matching what readInt gave Mapper.
        writer.writeInt($responseFields[3], progress);
      };
    }

    public static final class Mapper implements ResponseFieldMapper<GetAllBookProgress> {
      @Override
      public GetAllBookProgress map(ResponseReader reader) {
        // Argument order follows the table: __typename, bookId, cfi, progress.
        return new GetAllBookProgress(reader.readString($responseFields[0]),
            reader.readString($responseFields[1]),
            reader.readString($responseFields[2]),
            reader.readInt($responseFields[3]));
      }
    }
  }
}
