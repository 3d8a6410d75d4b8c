/*
 * Looks up a user by username, optionally sending client metadata, and reads back a status code.
 * The constructor or Builder packs both inputs into Variables, where clientMetadata is an Apollo
 * Input that can be absent, explicitly null or set. Data's argument table links getUserInfo's two
 * arguments to those variables by name. The reply runs through Data.Mapper to GetUserInfo.Mapper,
 * yielding a Data whose getUserInfo may be null and otherwise carries an int statusCode.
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
import com.fenrozo.nativecore.graphql.type.ClientMetadataInput;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class GetUserInfoQuery implements Query<GetUserInfoQuery.Data, GetUserInfoQuery.Data, GetUserInfoQuery.Variables> {
  public static final OperationName OPERATION_NAME = () -> "GetUserInfo";

  /**
   * Built once in the constructor; variables() returns this same object each time.
   */
  private final GetUserInfoQuery.Variables variables;

  public GetUserInfoQuery(String username, Input<ClientMetadataInput> clientMetadata) {
    variables = new GetUserInfoQuery.Variables(username, clientMetadata);
  }

  @Override
  public String operationId() {
    return "c4aa4ed55570e9b4e7c271760ac5b6bc9e292e0037a399d4a9ef46a2a931867f";
  }

  @Override
  public String queryDocument() {
    return "query GetUserInfo($username: String!, $clientMetadata: ClientMetadataInput) {"
        + " getUserInfo(username: $username, clientMetadata: $clientMetadata) { __typename statusCode } }";
  }

  @Override
  public GetUserInfoQuery.Variables variables() {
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
    private String username;
    /**
     * Starts absent, so if clientMetadata() is never called the variable is left out of both
     * valueMap and the marshalled input.
     */
    private Input<ClientMetadataInput> clientMetadata = Input.absent();

    public Builder username(String username) {
      this.username = username;
      return this;
    }

    /**
     * Input.fromNullable marks the value as defined even when it is null, so calling this with
     * null sends clientMetadata as an explicit null instead of omitting it.
     */
    public Builder clientMetadata(ClientMetadataInput clientMetadata) {
      this.clientMetadata = Input.fromNullable(clientMetadata);
      return this;
    }

    public GetUserInfoQuery build() {
      return new GetUserInfoQuery(username, clientMetadata);
    }
  }

  public static class Data implements Operation.Data {
    /**
     * Both arguments are references to variables, and their names must match the keys put into
     * valueMap.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("getUserInfo", "getUserInfo", new UnmodifiableMapBuilder<String, Object>(2)
          .put("username", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "username").build())
          .put("clientMetadata", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "clientMetadata").build()).build(), true, Collections.emptyList())
    };

    final GetUserInfo getUserInfo;

    public Data(GetUserInfo getUserInfo) {
      this.getUserInfo = getUserInfo;
    }

    public GetUserInfo getUserInfo() { return getUserInfo; }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return writer -> {
        writer.writeObject($responseFields[0], getUserInfo != null ? getUserInfo.marshaller() : null);
      };
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      @Override
      public Data map(ResponseReader reader) {
        return new Data(reader.readObject($responseFields[0], new GetUserInfo.Mapper()::map));
      }
    }
  }

  public static class GetUserInfo {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forInt("statusCode", "statusCode", null, false, Collections.emptyList())
    };

    final String __typename;
    final int statusCode;

    public GetUserInfo(String __typename, int statusCode) {
      this.__typename = __typename;
      this.statusCode = statusCode;
    }

    public int statusCode() { return statusCode; }

    public ResponseFieldMarshaller marshaller() {
      return writer -> {
        writer.writeString($responseFields[0], __typename);
        writer.writeInt($responseFields[1], statusCode);
      };
    }

    public static final class Mapper implements ResponseFieldMapper<GetUserInfo> {
      @Override
      public GetUserInfo map(ResponseReader reader) {
        // statusCode is required and held as an int, so the value from readInt is unboxed here.
        return new GetUserInfo(reader.readString($responseFields[0]),
            reader.readInt($responseFields[1]));
      }
    }
  }

  public static final class Variables extends Operation.Variables {
    private final String username;
    private final Input<ClientMetadataInput> clientMetadata;
    /**
     * Insertion-ordered and transient, so it is skipped by Java serialization; valueMap() hands
     * out only a read-only view.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(String username, Input<ClientMetadataInput> clientMetadata) {
      this.username = username;
      this.clientMetadata = clientMetadata;
      valueMap.put("username", username);
      // Only a defined Input adds the key. For example, builder().username("a").build() gives a
      // map with just username, while also calling clientMetadata(null) adds clientMetadata mapped
      // to null.
      if (clientMetadata.defined) valueMap.put("clientMetadata", clientMetadata.value);
    }

    @Override
    public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return writer -> {
        writer.writeString("username", username);
        // A defined but null value is written as a null object; a non-null one is written through
        // ClientMetadataInput's own marshaller.
        if (clientMetadata.defined) writer.writeObject("clientMetadata", clientMetadata.value != null ? clientMetadata.value.marshaller() : null);
      };
    }
  }
}
