/*
 * Asks the server for the register object's country and turns the JSON reply into a Data holding
 * an optional Register. CountryQuery supplies the fixed query text, its id and empty variables.
 * Apollo then calls responseFieldMapper, whose Data.Mapper reads the register field and hands its
 * sub-object to Register.Mapper. The marshallers run the other way, writing the same fields back
 * out through the same $responseFields tables, so the order of entries in each table ties reading
 * and writing together.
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

public final class CountryQuery implements Query<CountryQuery.Data, CountryQuery.Data, Operation.Variables> {
  public static final OperationName OPERATION_NAME = () -> "Country";

  public CountryQuery() {
  }

  @Override
  public String operationId() {
    // Fixed id string returned as-is; together with the query text below and OPERATION_NAME it
    // identifies this operation.
    return "4953d9b59c23807af886a1a4be8dab5c3bdffba5a773cdb421e7d15049564fb1";
  }

  @Override
  public String queryDocument() {
    return "query Country { register { __typename country } }";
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
    public CountryQuery build() {
      return new CountryQuery();
    }
  }

  public static class Data implements Operation.Data {
    /**
     * The optional flag (true) means register may be null in a reply; readObject then yields null
     * and Data holds a null register.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("register", "register", null, true, Collections.emptyList())
    };

    final Register register;

    public Data(Register register) {
      this.register = register;
    }

    public Register register() { return register; }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return writer -> {
        // A null register is written as null rather than skipped, so a round trip through Mapper
        // gives back a Data with a null register.
        writer.writeObject($responseFields[0], register != null ? register.marshaller() : null);
      };
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      @Override
      public Data map(ResponseReader reader) {
        return new Data(reader.readObject($responseFields[0], new Register.Mapper()::map));
      }
    }
  }

  public static class Register {
    /**
     * __typename is required and country is optional. Mapper reads index 0 then index 1 and passes
     * them to the constructor in that order, so the table order and the argument order must match.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("country", "country", null, true, Collections.emptyList())
    };

    final String __typename;
    final String country;

    public Register(String __typename, String country) {
      this.__typename = __typename;
      this.country = country;
    }

    public String country() { return country; }

    public ResponseFieldMarshaller marshaller() {
      return writer -> {
        writer.writeString($responseFields[0], __typename);
        writer.writeString($responseFields[1], country);
      };
    }

    public static final class Mapper implements ResponseFieldMapper<Register> {
      @Override
      public Register map(ResponseReader reader) {
        return new Register(reader.readString($responseFields[0]),
            reader.readString($responseFields[1]));
      }
    }
  }
}
