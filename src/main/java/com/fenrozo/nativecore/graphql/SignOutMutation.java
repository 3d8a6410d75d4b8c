/*
 * Defines the sign-out GraphQL mutation for an Apollo client. It sends one required access token
 * and an optional client metadata object, and reads back a status code. Callers either use the
 * constructor with an Input wrapper or use the Builder, which starts clientMetadata as absent.
 * Variables turns the inputs into a name-to-value map and a marshaller, and adds clientMetadata to
 * either one only when its Input is defined. On the reply, Data.Mapper reads the signOut object
 * and SignOut.Mapper reads its __typename and statusCode. The marshaller() methods write those
 * same fields back by position.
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

public final class SignOutMutation implements Mutation<SignOutMutation.Data, SignOutMutation.Data, SignOutMutation.Variables> {
  public static final OperationName OPERATION_NAME = () -> "SignOut";

  private final SignOutMutation.Variables variables;

  /**
   * clientMetadata must be a non-null Input because Variables reads its defined flag. Pass
   * Input.absent() to leave the variable out.
   */
  public SignOutMutation(String accessToken, Input<ClientMetadataInput> clientMetadata) {
    variables = new SignOutMutation.Variables(accessToken, clientMetadata);
  }

  @Override
  public String operationId() {
    return "e3d13d0954af8ae16da7f87a12099ab047ed19ed2fda629c18b96807a104e94c";
  }

  @Override
  public String queryDocument() {
    // $clientMetadata has no !, so unlike $accessToken it may be omitted or sent as null.
    return "mutation SignOut($accessToken: String!, $clientMetadata: ClientMetadataInput) {"
        + " signOut(accessToken: $accessToken, clientMetadata: $clientMetadata) { __typename statusCode } }";
  }

  @Override
  public SignOutMutation.Variables variables() {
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
    private String accessToken;
    /**
     * This starts absent, so calling build() without clientMetadata(...) omits the variable
     * entirely.
     */
    private Input<ClientMetadataInput> clientMetadata = Input.absent();

    public Builder accessToken(String accessToken) {
      this.accessToken = accessToken;
      return this;
    }

    /**
     * Input.fromNullable marks the value as defined even when it is null. Calling
     * clientMetadata(null) therefore sends an explicit null, while never calling it leaves the key
     * out. For example, builder().accessToken("t").build() gives the map {accessToken=t}, and
     * adding clientMetadata(null) gives {accessToken=t, clientMetadata=null}.
     */
    public Builder clientMetadata(ClientMetadataInput clientMetadata) {
      this.clientMetadata = Input.fromNullable(clientMetadata);
      return this;
    }

    /**
     * No checks are made here, so an accessToken that was never set is passed on as null.
     */
    public SignOutMutation build() {
      return new SignOutMutation(accessToken, clientMetadata);
    }
  }

  public static class Data implements Operation.Data {
    /**
     * Each argument is stored as a reference to the operation variable of the same name, so the
     * field's arguments follow variables(). The true flag lets the reply hold a null signOut
     * object.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("signOut", "signOut", new UnmodifiableMapBuilder<String, Object>(2)
          .put("accessToken", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "accessToken").build())
          .put("clientMetadata", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "clientMetadata").build()).build(), true, Collections.emptyList())
    };

    final SignOut signOut;

    public Data(SignOut signOut) {
      this.signOut = signOut;
    }

    public SignOut signOut() { return signOut; }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return writer -> {
        // A null child is written as a null object instead of calling its marshaller.
        writer.writeObject($responseFields[0], signOut != null ? signOut.marshaller() : null);
      };
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      @Override
      public Data map(ResponseReader reader) {
        // readObject passes the nested object's reader to SignOut.Mapper, and the result becomes
        // the only field of Data.
        return new Data(reader.readObject($responseFields[0], new SignOut.Mapper()::map));
      }
    }
  }

  public static class SignOut {
    /**
     * Both marshaller() and Mapper.map() read this array by index, so the order __typename then
     * statusCode must stay as it is.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forInt("statusCode", "statusCode", null, false, Collections.emptyList())
    };

    final String __typename;
    final int statusCode;

    public SignOut(String __typename, int statusCode) {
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

    public static final class Mapper implements ResponseFieldMapper<SignOut> {
      @Override
      public SignOut map(ResponseReader reader) {
        return new SignOut(reader.readString($responseFields[0]),
            reader.readInt($responseFields[1]));
      }
    }
  }

  public static final class Variables extends Operation.Variables {
    private final String accessToken;
    private final Input<ClientMetadataInput> clientMetadata;
    /**
     * LinkedHashMap keeps accessToken first and clientMetadata second whenever the second key is
     * present.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(String accessToken, Input<ClientMetadataInput> clientMetadata) {
      this.accessToken = accessToken;
      this.clientMetadata = clientMetadata;
      valueMap.put("accessToken", accessToken);
      // Only a defined Input adds the key, which is how an omitted variable is kept apart from one
      // explicitly set to null.
      if (clientMetadata.defined) valueMap.put("clientMetadata", clientMetadata.value);
    }

    @Override
    public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return writer -> {
        writer.writeString("accessToken", accessToken);
        // For a defined but null value, the writer gets a null marshaller, which produces an
        // explicit null field instead of skipping it.
        if (clientMetadata.defined) writer.writeObject("clientMetadata", clientMetadata.value != null ? clientMetadata.value.marshaller() : null);
      };
    }
  }
}
