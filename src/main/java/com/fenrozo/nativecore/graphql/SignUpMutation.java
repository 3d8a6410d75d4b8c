/*
 * Defines the sign-up GraphQL mutation for an Apollo client. It sends five required strings
 * (birthdate, username, password, family name and given name) plus two optional input objects, and
 * reads back a status code. The Builder collects the values one call at a time and starts both
 * optional inputs as absent; build() then passes everything to the constructor, which packs it
 * into Variables. Variables exposes the values as an ordered map and as a marshaller, and includes
 * each optional object only when its Input is defined. Data.Mapper and SignUp.Mapper parse the
 * reply's signUp object into __typename and statusCode. The marshaller() methods write those back
 * in the same field order.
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
import com.fenrozo.nativecore.graphql.type.CustomAttributesInput;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class SignUpMutation implements Mutation<SignUpMutation.Data, SignUpMutation.Data, SignUpMutation.Variables> {
  public static final OperationName OPERATION_NAME = () -> "SignUp";

  private final SignUpMutation.Variables variables;

  /**
   * Both Input arguments must be non-null wrappers because Variables reads their defined flag. Use
   * Input.absent() to leave one out.
   */
  public SignUpMutation(String birthdate, String username, String password, String familyName, String givenName, Input<CustomAttributesInput> customAttributes, Input<ClientMetadataInput> clientMetadata) {
    variables = new SignUpMutation.Variables(birthdate, username, password, familyName, givenName, customAttributes, clientMetadata);
  }

  @Override
  public String operationId() {
    return "6e7d5f53b1220cf0aea5dd21f344b640efda1558ae029d8e20a785d28fc088c9";
  }

  @Override
  public String queryDocument() {
    // The query declares seven variables. The five String! ones are required by the schema, and
    // the two input objects may be omitted or null. Each name here must match a valueMap key and
    // an entry in the signUp arguments map.
    return "mutation SignUp($birthdate: String!, $username: String!, $password: String!, $familyName: String!, $givenName: String!, $customAttributes: CustomAttributesInput, $clientMetadata: ClientMetadataInput) {"
        + " signUp(birthdate: $birthdate, username: $username, password: $password, familyName: $familyName, givenName: $givenName, customAttributes: $customAttributes, clientMetadata: $clientMetadata) { __typename statusCode } }";
  }

  @Override
  public SignUpMutation.Variables variables() {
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
    private String birthdate;
    private String username;
    private String password;
    private String familyName;
    private String givenName;
    /**
     * Both optional inputs start absent, so a build() without their setters sends only the five
     * strings.
     */
    private Input<CustomAttributesInput> customAttributes = Input.absent();
    private Input<ClientMetadataInput> clientMetadata = Input.absent();

    public Builder birthdate(String birthdate) {
      this.birthdate = birthdate;
      return this;
    }

    public Builder username(String username) {
      this.username = username;
      return this;
    }

    public Builder password(String password) {
      this.password = password;
      return this;
    }

    public Builder familyName(String familyName) {
      this.familyName = familyName;
      return this;
    }

    public Builder givenName(String givenName) {
      this.givenName = givenName;
      return this;
    }

    /**
     * fromNullable makes the Input defined even for null. So customAttributes(null) sends
     * customAttributes as an explicit null, while skipping the call omits the key altogether.
     */
    public Builder customAttributes(CustomAttributesInput customAttributes) {
      this.customAttributes = Input.fromNullable(customAttributes);
      return this;
    }

    public Builder clientMetadata(ClientMetadataInput clientMetadata) {
      this.clientMetadata = Input.fromNullable(clientMetadata);
      return this;
    }

    /**
     * No validation is done here, so any required string left unset is passed on as null.
     */
    public SignUpMutation build() {
      return new SignUpMutation(birthdate, username, password, familyName, givenName, customAttributes, clientMetadata);
    }
  }

  public static class Data implements Operation.Data {
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("signUp", "signUp", new UnmodifiableMapBuilder<String, Object>(7)
          .put("birthdate", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "birthdate").build())
          .put("username", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "username").build())
          .put("password", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "password").build())
          .put("familyName", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "familyName").build())
          .put("givenName", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "givenName").build())
          .put("customAttributes", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "customAttributes").build())
          .put("clientMetadata", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "clientMetadata").build()).build(), true, Collections.emptyList())
    };

    final SignUp signUp;

    public Data(SignUp signUp) {
      this.signUp = signUp;
    }

    public SignUp signUp() { return signUp; }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return writer -> {
        // A null child is written as a null object instead of calling its marshaller.
        writer.writeObject($responseFields[0], signUp != null ? signUp.marshaller() : null);
      };
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      @Override
      public Data map(ResponseReader reader) {
        // readObject passes the nested object's reader to SignUp.Mapper, and the result becomes
        // the only field of Data.
        return new Data(reader.readObject($responseFields[0], new SignUp.Mapper()::map));
      }
    }
  }

  public static class SignUp {
    /**
     * marshaller() and Mapper.map() use these entries by index, so __typename must stay at 0 and
     * statusCode at 1.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forInt("statusCode", "statusCode", null, false, Collections.emptyList())
    };

    final String __typename;
    /**
     * This is a primitive int because the schema entry for statusCode is marked non-optional.
     */
    final int statusCode;

    public SignUp(String __typename, int statusCode) {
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

    public static final class Mapper implements ResponseFieldMapper<SignUp> {
      @Override
      public SignUp map(ResponseReader reader) {
        return new SignUp(reader.readString($responseFields[0]),
            reader.readInt($responseFields[1]));
      }
    }
  }

  public static final class Variables extends Operation.Variables {
    private final String birthdate;
    private final String username;
    private final String password;
    private final String familyName;
    private final String givenName;
    private final Input<CustomAttributesInput> customAttributes;
    private final Input<ClientMetadataInput> clientMetadata;
    /**
     * Insertion order keeps the map in declaration order: the five strings come first, followed by
     * customAttributes and clientMetadata when they are present.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(String birthdate, String username, String password, String familyName, String givenName, Input<CustomAttributesInput> customAttributes, Input<ClientMetadataInput> clientMetadata) {
      this.birthdate = birthdate;
      this.username = username;
      this.password = password;
      this.familyName = familyName;
      this.givenName = givenName;
      this.customAttributes = customAttributes;
      this.clientMetadata = clientMetadata;
      valueMap.put("birthdate", birthdate);
      valueMap.put("username", username);
      valueMap.put("password", password);
      valueMap.put("familyName", familyName);
      valueMap.put("givenName", givenName);
      // For example, with customAttributes absent and clientMetadata set to
      // Input.fromNullable(null), the map ends with clientMetadata=null and holds six keys instead
      // of seven.
      if (customAttributes.defined) valueMap.put("customAttributes", customAttributes.value);
      if (clientMetadata.defined) valueMap.put("clientMetadata", clientMetadata.value);
    }

    @Override
    public Map<String, Object> valueMap() {
      // Returns a read-only view of the map built in the constructor.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return writer -> {
        writer.writeString("birthdate", birthdate);
        writer.writeString("username", username);
        writer.writeString("password", password);
        writer.writeString("familyName", familyName);
        writer.writeString("givenName", givenName);
        // A defined null writes an explicit null object, and an absent Input writes nothing, which
        // matches the keys in valueMap().
        if (customAttributes.defined) writer.writeObject("customAttributes", customAttributes.value != null ? customAttributes.value.marshaller() : null);
        if (clientMetadata.defined) writer.writeObject("clientMetadata", clientMetadata.value != null ? clientMetadata.value.marshaller() : null);
      };
    }
  }
}
