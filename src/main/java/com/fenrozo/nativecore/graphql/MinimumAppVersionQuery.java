/*
 * Describes a GraphQL query that takes no input and returns the minimum app version as one
 * nullable string, with the platform argument fixed to "android" inside the document. The client
 * library sends queryDocument() or operationId() along with empty variables. It then runs the
 * mapper from responseFieldMapper() over the response to build Data. Data's marshaller writes that
 * single field back out through the same shared $responseFields entry.
 */
package com.fenrozo.nativecore.graphql;

import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ResponseFieldMapper;
import com.apollographql.apollo.api.ResponseFieldMarshaller;
import com.apollographql.apollo.api.ResponseReader;
import com.apollographql.apollo.api.ResponseWriter;

import java.util.Collections;

/**
 * This is a query for the minimum app version the API still supports.
 */
public final class MinimumAppVersionQuery implements Query<MinimumAppVersionQuery.Data, MinimumAppVersionQuery.Data, Operation.Variables> {
  /**
   * One anonymous OperationName is shared by every instance, and the string it returns matches the
   * operation name inside queryDocument().
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "MinimumAppVersion";
    }
  };

  public MinimumAppVersionQuery() {
  }

  /**
   * Data is both the parsed type and the returned type, so no wrapping takes place.
   */
  public Data wrapData(MinimumAppVersionQuery.Data data) {
    return data;
  }

  @Override
  public String operationId() {
    // Opaque identifier that the client can send in place of the full document text.
    return "e5c72c36168e5817a93d72ed1e3702cf2b289b3f308610a51f2e1509019e4384";
  }

  @Override
  public String queryDocument() {
    return "query MinimumAppVersion {\n"
        + "  minimumAppVersion(platform: \"android\")\n"
        + "}";
  }

  @Override
  public Operation.Variables variables() {
    // The platform is written into the document as a literal, so the operation carries no
    // variables.
    return Operation.EMPTY_VARIABLES;
  }

  @Override
  public ResponseFieldMapper<MinimumAppVersionQuery.Data> responseFieldMapper() {
    return new MinimumAppVersionQuery.Data.Mapper();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * This object is used for the result of the MinimumAppVersion operation.
   */
  public static class Data implements Operation.Data {
    /**
     * The fourth argument, true, declares the string optional, so a null minimumAppVersion is an
     * accepted value.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("minimumAppVersion", "minimumAppVersion", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final @javax.annotation.Nullable String minimumAppVersion;

    public Data(@javax.annotation.Nullable String minimumAppVersion) {
      this.minimumAppVersion = minimumAppVersion;
    }

    public @javax.annotation.Nullable String minimumAppVersion() {
      return this.minimumAppVersion;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // The reader and the writer both use index 0 of the same array, which keeps the response
          // key identical in both directions.
          writer.writeString($responseFields[0], minimumAppVersion);
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<MinimumAppVersionQuery.Data> {
      @Override
      public MinimumAppVersionQuery.Data map(ResponseReader reader) {
        return new MinimumAppVersionQuery.Data(reader.readString($responseFields[0]));
      }
    }
  }
}
