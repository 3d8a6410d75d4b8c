/*
 * Fetches the me object with id, country, subscription, an underage flag and hogwartsHouse, and
 * turns the reply into a Data holding an optional Me. There are no variables. Apollo calls
 * responseFieldMapper, and Data.Mapper reads me and passes its sub-object to Me.Mapper. The
 * marshallers write the same fields back in the order of the shared $responseFields tables, so the
 * table, the Mapper's reads and the constructor's parameters have to stay in step.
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

public final class GetUserProfileV2Query implements Query<GetUserProfileV2Query.Data, GetUserProfileV2Query.Data, Operation.Variables> {
  public static final OperationName OPERATION_NAME = () -> "GetUserProfileV2";

  public GetUserProfileV2Query() {
  }

  @Override
  public String operationId() {
    return "2f358a1e6beb23c9bc0598796d706c9fae52e49bdf1a27e5395f6a4ee8aa4534";
  }

  @Override
  public String queryDocument() {
    // Selects six fields on me, and Me.$responseFields lists them in the same order, so index i in
    // Mapper and marshaller refers to the i-th field here.
    return "query GetUserProfileV2 {"
        + " me { __typename id country subscription underage hogwartsHouse } }";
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
    // Data is both the parsed type and the result type, so it is returned unchanged.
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
    public GetUserProfileV2Query build() {
      return new GetUserProfileV2Query();
    }
  }

  public static class Data implements Operation.Data {
    /**
     * me is optional, so a reply with a null me gives a Data whose me() is null.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("me", "me", null, true, Collections.emptyList())
    };

    final Me me;

    public Data(Me me) {
      this.me = me;
    }

    public Me me() { return me; }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return writer -> {
        writer.writeObject($responseFields[0], me != null ? me.marshaller() : null);
      };
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      @Override
      public Data map(ResponseReader reader) {
        return new Data(reader.readObject($responseFields[0], new Me.Mapper()::map));
      }
    }
  }

  public static class Me {
    /**
     * Only __typename and id are required and the other four may be null, which is why underage is
     * a boxed Boolean rather than a primitive.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("id", "id", null, false, Collections.emptyList()),
      ResponseField.forString("country", "country", null, true, Collections.emptyList()),
      ResponseField.forString("subscription", "subscription", null, true, Collections.emptyList()),
      ResponseField.forBoolean("underage", "underage", null, true, Collections.emptyList()),
      ResponseField.forString("hogwartsHouse", "hogwartsHouse", null, true, Collections.emptyList())
    };

    final String __typename;
    final String id;
    final String country;
    final String subscription;
    final Boolean underage;
    final String hogwartsHouse;

    public Me(String __typename, String id, String country, String subscription, Boolean underage, String hogwartsHouse) {
      this.__typename = __typename;
      this.id = id;
      this.country = country;
      this.subscription = subscription;
      this.underage = underage;
      this.hogwartsHouse = hogwartsHouse;
    }

    public String id() { return id; }
    public String country() { return country; }
    public String subscription() { return subscription; }
    public Boolean underage() { return underage; }
    public String hogwartsHouse() { return hogwartsHouse; }

    public ResponseFieldMarshaller marshaller() {
      return writer -> {
        writer.writeString($responseFields[0], __typename);
        writer.writeString($responseFields[1], id);
        writer.writeString($responseFields[2], country);
        writer.writeString($responseFields[3], subscription);
        // A null underage is passed through as null, matching what readBoolean gave Mapper.
        writer.writeBoolean($responseFields[4], underage);
        writer.writeString($responseFields[5], hogwartsHouse);
      };
    }

    public static final class Mapper implements ResponseFieldMapper<Me> {
      @Override
      public Me map(ResponseReader reader) {
        // Reads indexes 0 to 5 in order, matching the constructor's parameters: __typename, id,
        // country, subscription, underage, hogwartsHouse.
        return new Me(reader.readString($responseFields[0]),
            reader.readString($responseFields[1]),
            reader.readString($responseFields[2]),
            reader.readString($responseFields[3]),
            reader.readBoolean($responseFields[4]),
            reader.readString($responseFields[5]));
      }
    }
  }
}
