/*
 * Sends a forgot-password request for one email address and reads back a status code. The
 * constructor or Builder stores the email in Variables, which Apollo reads both as a map
 * (valueMap) and as a serialized input (marshaller). The argument table on Data links the
 * forgotPassword field's email argument to that variable by name. The reply flows through
 * Data.Mapper to ForgotPassword.Mapper, giving a Data whose forgotPassword may be null and
 * otherwise carries an int statusCode.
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

public final class ForgotPasswordMutation implements Mutation<ForgotPasswordMutation.Data, ForgotPasswordMutation.Data, ForgotPasswordMutation.Variables> {
  public static final OperationName OPERATION_NAME = () -> "ForgotPassword";

  /**
   * Built once in the constructor and returned by variables() on every call, so the email is fixed
   * for the life of the mutation.
   */
  private final ForgotPasswordMutation.Variables variables;

  public ForgotPasswordMutation(String email) {
    variables = new ForgotPasswordMutation.Variables(email);
  }

  @Override
  public String operationId() {
    return "e61b515e2715f6c2ae704365470a9d21f22256c59aa94fe72adfb8895ae6ab5b";
  }

  @Override
  public String queryDocument() {
    // The $email variable is declared String!, so the server expects a non-null email; the Builder
    // itself does not check this.
    return "mutation ForgotPassword($email: String!) { forgotPassword(email: $email) { __typename statusCode } }";
  }

  @Override
  public ForgotPasswordMutation.Variables variables() {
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
    /**
     * Stays null until email() is called, and build() passes whatever it holds to the constructor.
     */
    private String email;

    public Builder email(String email) {
      this.email = email;
      return this;
    }

    public ForgotPasswordMutation build() {
      return new ForgotPasswordMutation(email);
    }
  }

  public static class Data implements Operation.Data {
    /**
     * The argument map describes email as a reference to the variable named email, not a literal,
     * so its value is looked up in Variables when the field is resolved. That name must match the
     * key put into valueMap.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("forgotPassword", "forgotPassword", new UnmodifiableMapBuilder<String, Object>(1)
          .put("email", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "email").build()).build(), true, Collections.emptyList())
    };

    final ForgotPassword forgotPassword;

    public Data(ForgotPassword forgotPassword) {
      this.forgotPassword = forgotPassword;
    }

    public ForgotPassword forgotPassword() { return forgotPassword; }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return writer -> writer.writeObject($responseFields[0], forgotPassword != null ? forgotPassword.marshaller() : null);
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      @Override
      public Data map(ResponseReader reader) {
        return new Data(reader.readObject($responseFields[0], new ForgotPassword.Mapper()::map));
      }
    }
  }

  public static class ForgotPassword {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forInt("statusCode", "statusCode", null, false, Collections.emptyList())
    };

    final String __typename;
    final int statusCode;

    public ForgotPassword(String __typename, int statusCode) {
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

    public static final class Mapper implements ResponseFieldMapper<ForgotPassword> {
      @Override
      public ForgotPassword map(ResponseReader reader) {
        // statusCode is declared required and stored as an int, so the value from the reader is
        // unboxed here.
        return new ForgotPassword(reader.readString($responseFields[0]), reader.readInt($responseFields[1]));
      }
    }
  }

  public static final class Variables extends Operation.Variables {
    private final String email;
    /**
     * Insertion-ordered and marked transient, so it is left out of Java serialization; valueMap()
     * exposes it only through a read-only view.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(String email) {
      this.email = email;
      valueMap.put("email", email);
    }

    @Override
    public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return writer -> {
        // Writes the same single entry that valueMap holds, under the same key.
        writer.writeString("email", email);
      };
    }
  }
}
