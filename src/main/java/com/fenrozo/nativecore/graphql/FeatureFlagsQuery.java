/*
 * Fetches the list of feature flags, each with a name and an on/off value, and turns the reply
 * into a Data holding a List of FeatureFlag. The query takes no variables. Apollo calls
 * responseFieldMapper, Data.Mapper reads the featureFlags list, and each element goes to a fresh
 * FeatureFlag.Mapper. Data.marshaller walks the same list the other way, writing each item with
 * its own marshaller, and both directions index into the same $responseFields tables.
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
import java.util.List;

public final class FeatureFlagsQuery implements Query<FeatureFlagsQuery.Data, FeatureFlagsQuery.Data, Operation.Variables> {
  public static final OperationName OPERATION_NAME = () -> "FeatureFlags";

  public FeatureFlagsQuery() {
  }

  @Override
  public String operationId() {
    return "ad1f1ad92ecba24289c9f8c6f3a7cea72061109769ed2bea58b1d7392ad8a4d7";
  }

  @Override
  public String queryDocument() {
    return "query FeatureFlags { featureFlags { __typename name enabled } }";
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
    // Data already is the result type, so nothing is wrapped.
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
    public FeatureFlagsQuery build() {
      return new FeatureFlagsQuery();
    }
  }

  public static class Data implements Operation.Data {
    /**
     * The list itself is optional, so a null in the reply leaves featureFlags null rather than
     * empty; callers have to check for null before iterating.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forList("featureFlags", "featureFlags", null, true, Collections.emptyList())
    };

    final List<FeatureFlag> featureFlags;

    public Data(List<FeatureFlag> featureFlags) {
      this.featureFlags = featureFlags;
    }

    public List<FeatureFlag> featureFlags() { return featureFlags; }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return writer -> {
        // Each FeatureFlag is written as a nested object by its own marshaller, keeping the list
        // order that Mapper read.
        writer.writeList($responseFields[0], featureFlags, (items, listItemWriter) -> {
          for (FeatureFlag item : items) listItemWriter.writeObject(item.marshaller());
        });
      };
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      @Override
      public Data map(ResponseReader reader) {
        // A new FeatureFlag.Mapper is made for each list element; the mapper holds no state, so
        // this only costs an allocation.
        return new Data(reader.readList($responseFields[0], item -> item.readObject(new FeatureFlag.Mapper()::map)));
      }
    }
  }

  public static class FeatureFlag {
    /**
     * All three fields are required. enabled is a primitive boolean, so the reply must carry it,
     * because the result of readBoolean is unboxed when it is passed to the constructor.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("name", "name", null, false, Collections.emptyList()),
      ResponseField.forBoolean("enabled", "enabled", null, false, Collections.emptyList())
    };

    final String __typename;
    final String name;
    final boolean enabled;

    public FeatureFlag(String __typename, String name, boolean enabled) {
      this.__typename = __typename;
      this.name = name;
      this.enabled = enabled;
    }

    public String name() { return name; }
    public boolean enabled() { return enabled; }

    public ResponseFieldMarshaller marshaller() {
      return writer -> {
        writer.writeString($responseFields[0], __typename);
        writer.writeString($responseFields[1], name);
        writer.writeBoolean($responseFields[2], enabled);
      };
    }

    public static final class Mapper implements ResponseFieldMapper<FeatureFlag> {
      @Override
      public FeatureFlag map(ResponseReader reader) {
        // Arguments follow the table order: index 0 is __typename, 1 is name and 2 is enabled.
        return new FeatureFlag(reader.readString($responseFields[0]),
            reader.readString($responseFields[1]),
            reader.readBoolean($responseFields[2]));
      }
    }
  }
}
