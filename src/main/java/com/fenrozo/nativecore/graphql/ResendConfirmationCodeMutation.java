/*
 * Describes the ResendConfirmationCode GraphQL mutation, which sends an email and optional client
 * metadata and reads back a status code. Builder starts with the metadata absent, so unless
 * clientMetadata() is called the variable is omitted entirely. Variables then records the email,
 * plus the metadata when defined, for both the value map and the marshaller. Data.Mapper reads the
 * response into a ResendConfirmationCode object through that class's own mapper, and the
 * marshallers write it back in the same field order.
 */
package com.fenrozo.nativecore.graphql;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.Mutation;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ResponseFieldMapper;
import com.apollographql.apollo.api.ResponseFieldMarshaller;
import com.apollographql.apollo.api.ResponseReader;
import com.apollographql.apollo.api.internal.UnmodifiableMapBuilder;
import com.fenrozo.nativecore.graphql.type.ClientMetadataInput;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class ResendConfirmationCodeMutation implements Mutation<ResendConfirmationCodeMutation.Data, ResendConfirmationCodeMutation.Data, ResendConfirmationCodeMutation.Variables> {
  public static final OperationName OPERATION_NAME = () -> "ResendConfirmationCode";

  private final ResendConfirmationCodeMutation.Variables variables;

  /**
   * clientMetadata must be an Input object, never null itself, because Variables reads its defined
   * flag directly.
   */
  public ResendConfirmationCodeMutation(String email, Input<ClientMetadataInput> clientMetadata) {
    variables = new ResendConfirmationCodeMutation.Variables(email, clientMetadata);
  }

  @Override
  public String operationId() {
    return "33eb3b3d8095a22ae1239109ef0e47e9116ed30ab13e93d90fb63e5e0a9d05ca";
  }

  @Override
  public String queryDocument() {
    // $clientMetadata has no "!", so it may be missing or null, while $email is required.
    return "mutation ResendConfirmationCode($email: String!, $clientMetadata: ClientMetadataInput) {"
        + " resendConfirmationCode(email: $email, clientMetadata: $clientMetadata) { __typename statusCode } }";
  }

  @Override
  public ResendConfirmationCodeMutation.Variables variables() {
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
    private String email;
    /**
     * Starts absent, so a build that never calls clientMetadata() sends no such variable.
     */
    private Input<ClientMetadataInput> clientMetadata = Input.absent();

    public Builder email(String email) {
      this.email = email;
      return this;
    }

    public Builder clientMetadata(ClientMetadataInput clientMetadata) {
      // fromNullable marks the input as defined even for null, so clientMetadata(null) sends an
      // explicit null rather than omitting the variable.
      this.clientMetadata = Input.fromNullable(clientMetadata);
      return this;
    }

    public ResendConfirmationCodeMutation build() {
      return new ResendConfirmationCodeMutation(email, clientMetadata);
    }
  }

  public static class Data implements Operation.Data {
    /**
     * Each of the two arguments points by name at the matching variable, and the object itself is
     * declared nullable.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("resendConfirmationCode", "resendConfirmationCode", new UnmodifiableMapBuilder<String, Object>(2)
          .put("email", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "email").build())
          .put("clientMetadata", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "clientMetadata").build()).build(), true, Collections.emptyList())
    };

    final ResendConfirmationCode resendConfirmationCode;

    public Data(ResendConfirmationCode resendConfirmationCode) {
      this.resendConfirmationCode = resendConfirmationCode;
    }

    public ResendConfirmationCode resendConfirmationCode() { return resendConfirmationCode; }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return writer -> {
        writer.writeObject($responseFields[0], resendConfirmationCode != null ? resendConfirmationCode.marshaller() : null);
      };
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      @Override
      public Data map(ResponseReader reader) {
        // A fresh ResendConfirmationCode.Mapper is adapted through a method reference for each
        // read.
        return new Data(reader.readObject($responseFields[0], new ResendConfirmationCode.Mapper()::map));
      }
    }
  }

  public static class ResendConfirmationCode {
    /**
     * Both fields are declared non-optional, and statusCode is kept as a primitive int.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forInt("statusCode", "statusCode", null, false, Collections.emptyList())
    };

    final String __typename;
    final int statusCode;

    public ResendConfirmationCode(String __typename, int statusCode) {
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

    public static final class Mapper implements ResponseFieldMapper<ResendConfirmationCode> {
      @Override
      public ResendConfirmationCode map(ResponseReader reader) {
        return new ResendConfirmationCode(reader.readString($responseFields[0]),
            reader.readInt($responseFields[1]));
      }
    }
  }

  public static final class Variables extends Operation.Variables {
    private final String email;
    private final Input<ClientMetadataInput> clientMetadata;
    /**
     * Ordered map: email comes first, then clientMetadata when it is defined.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(String email, Input<ClientMetadataInput> clientMetadata) {
      this.email = email;
      this.clientMetadata = clientMetadata;
      valueMap.put("email", email);
      // Stores the ClientMetadataInput object itself, not its marshalled form.
      if (clientMetadata.defined) valueMap.put("clientMetadata", clientMetadata.value);
    }

    @Override
    public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return writer -> {
        writer.writeString("email", email);
        // Defined but null metadata is written as null; otherwise the input object writes its own
        // fields through its marshaller.
        if (clientMetadata.defined) writer.writeObject("clientMetadata", clientMetadata.value != null ? clientMetadata.value.marshaller() : null);
      };
    }
  }
}
