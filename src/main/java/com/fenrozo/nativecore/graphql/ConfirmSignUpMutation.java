/*
 * Apollo mutation that confirms a sign-up with a username and confirmation code, can also send
 * client metadata, and reads back a status code. Builder assembles the inputs and starts
 * clientMetadata as absent, so it is left out of the request until it is set. Variables keeps the
 * three inputs and exposes them both as a value map and through an input marshaller. Data.Mapper
 * reads the confirmSignUp object, and ConfirmSignUp.Mapper reads its __typename and statusCode.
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

public final class ConfirmSignUpMutation implements Mutation<ConfirmSignUpMutation.Data, ConfirmSignUpMutation.Data, ConfirmSignUpMutation.Variables> {
  public static final OperationName OPERATION_NAME = () -> "ConfirmSignUp";

  private final ConfirmSignUpMutation.Variables variables;

  public ConfirmSignUpMutation(String username, String confirmationCode, Input<ClientMetadataInput> clientMetadata) {
    variables = new ConfirmSignUpMutation.Variables(username, confirmationCode, clientMetadata);
  }

  @Override
  public String operationId() {
    // Returns a fixed opaque identifier string, separate from the operation name.
    return "03a6501faee9bdebd4ede429b44a4e5ce548ccde381b5a665fc0bab9a10dfd64";
  }

  @Override
  public String queryDocument() {
    // The reply selects only __typename and statusCode; clientMetadata is nullable in the request,
    // while username and confirmationCode are required.
    return "mutation ConfirmSignUp($username: String!, $confirmationCode: String!, $clientMetadata: ClientMetadataInput) {"
        + " confirmSignUp(username: $username, confirmationCode: $confirmationCode, clientMetadata: $clientMetadata) { __typename statusCode } }";
  }

  @Override
  public ConfirmSignUpMutation.Variables variables() {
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
    private String confirmationCode;
    /**
     * Starts absent, so a builder that never sets clientMetadata sends no clientMetadata entry at
     * all, not even an explicit null.
     */
    private Input<ClientMetadataInput> clientMetadata = Input.absent();

    public Builder username(String username) {
      this.username = username;
      return this;
    }

    public Builder confirmationCode(String confirmationCode) {
      this.confirmationCode = confirmationCode;
      return this;
    }

    public Builder clientMetadata(ClientMetadataInput clientMetadata) {
      // fromNullable marks the input as defined even for null, so passing null sends an explicit
      // null, which differs from never calling this method.
      this.clientMetadata = Input.fromNullable(clientMetadata);
      return this;
    }

    /**
     * A username or code that was never set is passed on as null.
     */
    public ConfirmSignUpMutation build() {
      return new ConfirmSignUpMutation(username, confirmationCode, clientMetadata);
    }
  }

  public static class Data implements Operation.Data {
    /**
     * One object field with three arguments, each referring to the variable of the same name.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("confirmSignUp", "confirmSignUp", new UnmodifiableMapBuilder<String, Object>(3)
          .put("username", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "username").build())
          .put("confirmationCode", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "confirmationCode").build())
          .put("clientMetadata", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "clientMetadata").build()).build(), true, Collections.emptyList())
    };

    final ConfirmSignUp confirmSignUp;

    public Data(ConfirmSignUp confirmSignUp) {
      this.confirmSignUp = confirmSignUp;
    }

    public ConfirmSignUp confirmSignUp() { return confirmSignUp; }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return writer -> {
        // A null confirmSignUp is written as null instead of going through its marshaller.
        writer.writeObject($responseFields[0], confirmSignUp != null ? confirmSignUp.marshaller() : null);
      };
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      @Override
      public Data map(ResponseReader reader) {
        // A method reference to a new ConfirmSignUp mapper's map serves as the reader for the
        // nested object.
        return new Data(reader.readObject($responseFields[0], new ConfirmSignUp.Mapper()::map));
      }
    }
  }

  public static class ConfirmSignUp {
    /**
     * Both fields are declared non-optional, unlike the outer confirmSignUp field.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forInt("statusCode", "statusCode", null, false, Collections.emptyList())
    };

    final String __typename;
    /**
     * A primitive int, so the mapper unboxes the Integer that readInt returns.
     */
    final int statusCode;

    public ConfirmSignUp(String __typename, int statusCode) {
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

    public static final class Mapper implements ResponseFieldMapper<ConfirmSignUp> {
      @Override
      public ConfirmSignUp map(ResponseReader reader) {
        return new ConfirmSignUp(reader.readString($responseFields[0]),
            reader.readInt($responseFields[1]));
      }
    }
  }

  public static final class Variables extends Operation.Variables {
    private final String username;
    private final String confirmationCode;
    private final Input<ClientMetadataInput> clientMetadata;
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(String username, String confirmationCode, Input<ClientMetadataInput> clientMetadata) {
      this.username = username;
      this.confirmationCode = confirmationCode;
      this.clientMetadata = clientMetadata;
      valueMap.put("username", username);
      valueMap.put("confirmationCode", confirmationCode);
      // clientMetadata enters the map only when defined: a defined null is stored as a null value,
      // while an absent input leaves the key out.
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
        writer.writeString("confirmationCode", confirmationCode);
        // Uses the same defined check as the value map: absent writes nothing, a defined null
        // writes null, and otherwise the metadata's own marshaller writes the object.
        if (clientMetadata.defined) writer.writeObject("clientMetadata", clientMetadata.value != null ? clientMetadata.value.marshaller() : null);
      };
    }
  }
}
