/*
 * Defines a GraphQL query for an Apollo client that sends a birthdate and a country as strings and
 * reads back a nullable Boolean named underage. The Builder or the constructor fills the two
 * required variables, which Variables exposes as an ordered map and writes through its marshaller.
 * On the reply, Data.Mapper reads the top-level underage object and Underage.Mapper reads its
 * __typename and its underage flag. The marshaller() methods write the same fields back by
 * position.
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

public final class UnderageQuery implements Query<UnderageQuery.Data, UnderageQuery.Data, UnderageQuery.Variables> {
  public static final OperationName OPERATION_NAME = () -> "Underage";

  private final UnderageQuery.Variables variables;

  /**
   * The query declares both values as String!.
   */
  public UnderageQuery(String birthdate, String country) {
    variables = new UnderageQuery.Variables(birthdate, country);
  }

  @Override
  public String operationId() {
    return "ea5c2141fbb17df7de443f0a17fc98de3f6b88760aa105d2bd45a0918cf5c6c5";
  }

  @Override
  public String queryDocument() {
    // The variable names here must match the keys written by Variables. The selected fields must
    // match the two entries in Underage.$responseFields.
    return "query Underage($birthdate: String!, $country: String!) {"
        + " underage(birthdate: $birthdate, country: $country) { __typename underage } }";
  }

  @Override
  public UnderageQuery.Variables variables() {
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
    private String country;

    public Builder birthdate(String birthdate) {
      this.birthdate = birthdate;
      return this;
    }

    public Builder country(String country) {
      this.country = country;
      return this;
    }

    /**
     * No validation is done here, so a field that was never set is passed on as null.
     */
    public UnderageQuery build() {
      return new UnderageQuery(birthdate, country);
    }
  }

  public static class Data implements Operation.Data {
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("underage", "underage", new UnmodifiableMapBuilder<String, Object>(2)
          .put("birthdate", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "birthdate").build())
          .put("country", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "country").build()).build(), true, Collections.emptyList())
    };

    final Underage underage;

    public Data(Underage underage) {
      this.underage = underage;
    }

    public Underage underage() { return underage; }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return writer -> {
        // A null child is written as a null object instead of calling its marshaller.
        writer.writeObject($responseFields[0], underage != null ? underage.marshaller() : null);
      };
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      @Override
      public Data map(ResponseReader reader) {
        // readObject passes the nested object's reader to Underage.Mapper, and the result becomes
        // the only field of Data.
        return new Data(reader.readObject($responseFields[0], new Underage.Mapper()::map));
      }
    }
  }

  public static class Underage {
    /**
     * The Boolean entry is marked optional (true), unlike __typename. marshaller() and
     * Mapper.map() use both entries by index, so their order must stay as it is.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forBoolean("underage", "underage", null, true, Collections.emptyList())
    };

    final String __typename;
    /**
     * This is a boxed Boolean because the field is optional, so null here means the reply held no
     * value, which is different from false.
     */
    final Boolean underage;

    public Underage(String __typename, Boolean underage) {
      this.__typename = __typename;
      this.underage = underage;
    }

    public Boolean underage() { return underage; }

    public ResponseFieldMarshaller marshaller() {
      return writer -> {
        writer.writeString($responseFields[0], __typename);
        writer.writeBoolean($responseFields[1], underage);
      };
    }

    public static final class Mapper implements ResponseFieldMapper<Underage> {
      @Override
      public Underage map(ResponseReader reader) {
        return new Underage(reader.readString($responseFields[0]),
            reader.readBoolean($responseFields[1]));
      }
    }
  }

  public static final class Variables extends Operation.Variables {
    private final String birthdate;
    private final String country;
    /**
     * LinkedHashMap keeps birthdate before country in valueMap().
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(String birthdate, String country) {
      this.birthdate = birthdate;
      this.country = country;
      valueMap.put("birthdate", birthdate);
      valueMap.put("country", country);
    }

    @Override
    public Map<String, Object> valueMap() {
      // Returns a read-only view of the map built in the constructor.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      // Writes the same two values as valueMap(), in the same order.
      return writer -> {
        writer.writeString("birthdate", birthdate);
        writer.writeString("country", country);
      };
    }
  }
}
