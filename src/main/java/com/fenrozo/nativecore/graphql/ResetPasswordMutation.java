/*
 * Describes the ResetPassword GraphQL mutation, which sends an email, a confirmation code and a
 * new password, all required strings, and reads back a status code. The values arrive through the
 * constructor or Builder and are kept in Variables. Variables feeds both the ordered value map and
 * the input marshaller. Data.Mapper reads the resetPassword object with ResetPassword.Mapper, and
 * the marshallers write the same fields back.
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

public final class ResetPasswordMutation implements Mutation<ResetPasswordMutation.Data, ResetPasswordMutation.Data, ResetPasswordMutation.Variables> {
  public static final OperationName OPERATION_NAME = () -> "ResetPassword";

  private final ResetPasswordMutation.Variables variables;

  /**
   * The arguments are stored as given, with no null checks, even though the document declares all
   * three as String!.
   */
  public ResetPasswordMutation(String email, String confirmationCode, String password) {
    variables = new ResetPasswordMutation.Variables(email, confirmationCode, password);
  }

  @Override
  public String operationId() {
    return "bdb915be0ef8dc6a508eb16cb4aeaa813f4e03855b2ace10920a31bbbdf5af10";
  }

  @Override
  public String queryDocument() {
    return "mutation ResetPassword($email: String!, $confirmationCode: String!, $password: String!) { resetPassword(email: $email, confirmationCode: $confirmationCode, password: $password) { __typename statusCode } }";
  }

  @Override
  public ResetPasswordMutation.Variables variables() {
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
    private String confirmationCode;
    private String password;

    public Builder email(String email) {
      this.email = email;
      return this;
    }

    public Builder confirmationCode(String confirmationCode) {
      this.confirmationCode = confirmationCode;
      return this;
    }

    public Builder password(String password) {
      this.password = password;
      return this;
    }

    /**
     * Any setter that was not called leaves its value null, and that null passes straight to the
     * constructor.
     */
    public ResetPasswordMutation build() {
      return new ResetPasswordMutation(email, confirmationCode, password);
    }
  }

  public static class Data implements Operation.Data {
    /**
     * Each of the three arguments points by name at the variable of the same name, and
     * resetPassword itself is declared nullable.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("resetPassword", "resetPassword", new UnmodifiableMapBuilder<String, Object>(3)
          .put("email", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "email").build())
          .put("confirmationCode", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "confirmationCode").build())
          .put("password", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "password").build()).build(), true, Collections.emptyList())
    };

    final ResetPassword resetPassword;

    public Data(ResetPassword resetPassword) {
      this.resetPassword = resetPassword;
    }

    public ResetPassword resetPassword() { return resetPassword; }

    @Override
    public ResponseFieldMarshaller marshaller() {
      // A null resetPassword is written as null instead of calling its marshaller.
      return writer -> writer.writeObject($responseFields[0], resetPassword != null ? resetPassword.marshaller() : null);
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      @Override
      public Data map(ResponseReader reader) {
        return new Data(reader.readObject($responseFields[0], new ResetPassword.Mapper()::map));
      }
    }
  }

  public static class ResetPassword {
    /**
     * Both fields are declared non-optional, and statusCode is stored as a primitive int.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forInt("statusCode", "statusCode", null, false, Collections.emptyList())
    };

    final String __typename;
    final int statusCode;

    public ResetPassword(String __typename, int statusCode) {
      this.__typename = __typename;
      this.statusCode = statusCode;
    }

    public int statusCode() { return statusCode; }

    public ResponseFieldMarshaller marshaller() {
      return writer -> {
        // Field order follows $responseFields: __typename, then statusCode.
        writer.writeString($responseFields[0], __typename);
        writer.writeInt($responseFields[1], statusCode);
      };
    }

    public static final class Mapper implements ResponseFieldMapper<ResetPassword> {
      @Override
      public ResetPassword map(ResponseReader reader) {
        return new ResetPassword(reader.readString($responseFields[0]), reader.readInt($responseFields[1]));
      }
    }
  }

  public static final class Variables extends Operation.Variables {
    private final String email;
    private final String confirmationCode;
    private final String password;
    /**
     * Holds the same three values as the fields, in the order email, confirmationCode, password.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(String email, String confirmationCode, String password) {
      // Each field is assigned next to its map entry, so the map and the fields hold the same
      // values in the same order.
      this.email = email;
      valueMap.put("email", email);
      this.confirmationCode = confirmationCode;
      valueMap.put("confirmationCode", confirmationCode);
      this.password = password;
      valueMap.put("password", password);
    }

    @Override
    public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return writer -> {
        // Writes from the fields rather than the map, in the same order as valueMap().
        writer.writeString("email", email);
        writer.writeString("confirmationCode", confirmationCode);
        writer.writeString("password", password);
      };
    }
  }
}
