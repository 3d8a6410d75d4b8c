/*
 * Describes the Register GraphQL query, which sends one email variable and reads back a register
 * object holding a type name and two nullable Boolean flags. A query is created either directly
 * from an email or through Builder. The email is stored in a Variables object that feeds both the
 * value map and the input marshaller. Data.Mapper reads the register object with Register.Mapper,
 * and the marshallers write the object back field by field.
 */
package com.fenrozo.nativecore.graphql;

import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ResponseFieldMapper;
import com.apollographql.apollo.api.ResponseFieldMarshaller;
import com.apollographql.apollo.api.ResponseReader;
import com.apollographql.apollo.api.internal.UnmodifiableMapBuilder;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class RegisterQuery implements Query<RegisterQuery.Data, RegisterQuery.Data, RegisterQuery.Variables> {
  /**
   * OperationName has a single abstract method, so a lambda can supply it.
   */
  public static final OperationName OPERATION_NAME = () -> "Register";

  private final RegisterQuery.Variables variables;

  /**
   * The email is stored as given, with no null check here.
   */
  public RegisterQuery(String email) {
    variables = new RegisterQuery.Variables(email);
  }

  @Override
  public String operationId() {
    return "5a83187564ada74c1b40dcdb7b2f22bd744be38d1aa12c3e7a8df963078d364c";
  }

  @Override
  public String queryDocument() {
    // __typename is selected alongside the two flags because Register reads it as its first field.
    return "query Register($email: String!) {"
        + " register(email: $email) { __typename isPottermore isWW } }";
  }

  @Override
  public RegisterQuery.Variables variables() {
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

    public Builder email(String email) {
      this.email = email;
      return this;
    }

    /**
     * If email() was never called, the query is built with a null email.
     */
    public RegisterQuery build() {
      return new RegisterQuery(email);
    }
  }

  public static class Data implements Operation.Data {
    /**
     * The email argument refers by name to the variable of the same name, and the true after the
     * map declares register nullable.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("register", "register", new UnmodifiableMapBuilder<String, Object>(1)
          .put("email", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "email").build()).build(), true, Collections.emptyList())
    };

    final Register register;

    public Data(Register register) {
      this.register = register;
    }

    public Register register() { return register; }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return writer -> {
        // A null register is written as null instead of calling its marshaller.
        writer.writeObject($responseFields[0], register != null ? register.marshaller() : null);
      };
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      @Override
      public Data map(ResponseReader reader) {
        // The method reference adapts a fresh Register.Mapper to the ObjectReader that readObject
        // expects.
        return new Data(reader.readObject($responseFields[0], new Register.Mapper()::map));
      }
    }
  }

  public static class Register {
    /**
     * __typename is declared non-optional, while both flags are optional and may come back null.
     * That is why they are held as Boolean rather than boolean.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forBoolean("isPottermore", "isPottermore", null, true, Collections.emptyList()),
      ResponseField.forBoolean("isWW", "isWW", null, true, Collections.emptyList())
    };

    final String __typename;
    final Boolean isPottermore;
    final Boolean isWW;

    public Register(String __typename, Boolean isPottermore, Boolean isWW) {
      this.__typename = __typename;
      this.isPottermore = isPottermore;
      this.isWW = isWW;
    }

    public Boolean isPottermore() { return isPottermore; }
    public Boolean isWW() { return isWW; }

    public ResponseFieldMarshaller marshaller() {
      return writer -> {
        writer.writeString($responseFields[0], __typename);
        writer.writeBoolean($responseFields[1], isPottermore);
        writer.writeBoolean($responseFields[2], isWW);
      };
    }

    public static final class Mapper implements ResponseFieldMapper<Register> {
      @Override
      public Register map(ResponseReader reader) {
        return new Register(reader.readString($responseFields[0]),
            reader.readBoolean($responseFields[1]),
            reader.readBoolean($responseFields[2]));
      }
    }
  }

  public static final class Variables extends Operation.Variables {
    private final String email;
    /**
     * Holds the single email entry returned by valueMap(); being transient, it is left out of Java
     * serialization.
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
        writer.writeString("email", email);
      };
    }
  }
}
