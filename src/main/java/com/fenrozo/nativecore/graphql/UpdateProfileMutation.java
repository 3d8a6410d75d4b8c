/*
 * Defines a GraphQL mutation for an Apollo client with a single optional Boolean variable,
 * marketingOptInWW, and reads back the same field from the updateProfile object. The Builder
 * starts the variable absent and wraps any value set through it with Input.fromNullable. Variables
 * then includes the key in its map and marshaller only when the Input is defined. This gives three
 * request shapes: no variable, an explicit null, or true/false. Data.Mapper and
 * UpdateProfile.Mapper parse the reply into __typename and a nullable Boolean, and the
 * marshaller() methods write them back in the same field order.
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

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class UpdateProfileMutation implements Mutation<UpdateProfileMutation.Data, UpdateProfileMutation.Data, UpdateProfileMutation.Variables> {
  public static final OperationName OPERATION_NAME = () -> "UpdateProfile";

  private final UpdateProfileMutation.Variables variables;

  /**
   * This takes an Input rather than a Boolean so that leaving the value out is different from
   * sending null. The Input itself must be non-null because Variables reads its defined flag.
   */
  public UpdateProfileMutation(Input<Boolean> marketingOptInWW) {
    variables = new UpdateProfileMutation.Variables(marketingOptInWW);
  }

  @Override
  public String operationId() {
    return "9ae6cdf2e0c12f00d5eed610d03ca12b89516bea0f1f35c227e558c79831868c";
  }

  @Override
  public String queryDocument() {
    // $marketingOptInWW has no !, so the query accepts it omitted or sent as null.
    return "mutation UpdateProfile($marketingOptInWW: Boolean) {"
        + " updateProfile(marketingOptInWW: $marketingOptInWW) { __typename marketingOptInWW } }";
  }

  @Override
  public UpdateProfileMutation.Variables variables() {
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
     * This starts absent, so builder().build() sends no variables at all.
     */
    private Input<Boolean> marketingOptInWW = Input.absent();

    /**
     * For example, never calling this gives the map {}, calling it with null gives
     * {marketingOptInWW=null}, and calling it with true gives {marketingOptInWW=true}.
     */
    public Builder marketingOptInWW(Boolean marketingOptInWW) {
      this.marketingOptInWW = Input.fromNullable(marketingOptInWW);
      return this;
    }

    public UpdateProfileMutation build() {
      return new UpdateProfileMutation(marketingOptInWW);
    }
  }

  public static class Data implements Operation.Data {
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("updateProfile", "updateProfile", new UnmodifiableMapBuilder<String, Object>(1)
          .put("marketingOptInWW", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "marketingOptInWW").build()).build(), true, Collections.emptyList())
    };

    final UpdateProfile updateProfile;

    public Data(UpdateProfile updateProfile) {
      this.updateProfile = updateProfile;
    }

    public UpdateProfile updateProfile() { return updateProfile; }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return writer -> {
        // A null child is written as a null object instead of calling its marshaller.
        writer.writeObject($responseFields[0], updateProfile != null ? updateProfile.marshaller() : null);
      };
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      @Override
      public Data map(ResponseReader reader) {
        // readObject passes the nested object's reader to UpdateProfile.Mapper, and the result
        // becomes the only field of Data.
        return new Data(reader.readObject($responseFields[0], new UpdateProfile.Mapper()::map));
      }
    }
  }

  public static class UpdateProfile {
    /**
     * The Boolean entry is marked optional. marshaller() and Mapper.map() read both entries by
     * index, so their order must stay as it is.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forBoolean("marketingOptInWW", "marketingOptInWW", null, true, Collections.emptyList())
    };

    final String __typename;
    /**
     * This is a boxed Boolean because the reply may carry no value for this optional field.
     */
    final Boolean marketingOptInWW;

    public UpdateProfile(String __typename, Boolean marketingOptInWW) {
      this.__typename = __typename;
      this.marketingOptInWW = marketingOptInWW;
    }

    public Boolean marketingOptInWW() { return marketingOptInWW; }

    public ResponseFieldMarshaller marshaller() {
      return writer -> {
        writer.writeString($responseFields[0], __typename);
        writer.writeBoolean($responseFields[1], marketingOptInWW);
      };
    }

    public static final class Mapper implements ResponseFieldMapper<UpdateProfile> {
      @Override
      public UpdateProfile map(ResponseReader reader) {
        return new UpdateProfile(reader.readString($responseFields[0]),
            reader.readBoolean($responseFields[1]));
      }
    }
  }

  public static final class Variables extends Operation.Variables {
    private final Input<Boolean> marketingOptInWW;
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(Input<Boolean> marketingOptInWW) {
      this.marketingOptInWW = marketingOptInWW;
      // With an absent Input, nothing is added here, so valueMap() returns an empty map.
      if (marketingOptInWW.defined) valueMap.put("marketingOptInWW", marketingOptInWW.value);
    }

    @Override
    public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return writer -> {
        // A defined null writes a null Boolean, while an absent Input writes nothing, which
        // matches valueMap().
        if (marketingOptInWW.defined) writer.writeBoolean("marketingOptInWW", marketingOptInWW.value);
      };
    }
  }
}
