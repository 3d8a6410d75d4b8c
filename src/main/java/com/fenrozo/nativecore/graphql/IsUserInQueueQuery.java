/*
 * Asks whether a user identified by userId and quikklyCode is in a queue, and turns the reply into
 * a Data holding an optional IsUserInQueue with a nullable inQueue flag. The constructor takes
 * both values directly and stores them in Variables, which Apollo reads as a map and as a
 * marshalled input. Data's argument table links the isUserInQueue field's two arguments to those
 * variables by name. Reading goes from Data.Mapper to IsUserInQueue.Mapper, and the marshallers
 * write the same fields back in table order.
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

public final class IsUserInQueueQuery implements Query<IsUserInQueueQuery.Data, IsUserInQueueQuery.Data, IsUserInQueueQuery.Variables> {
  public static final OperationName OPERATION_NAME = () -> "IsUserInQueue";

  /**
   * Created once in the constructor and returned by variables() every time, so the two inputs are
   * fixed for this query object.
   */
  private final IsUserInQueueQuery.Variables variables;

  public IsUserInQueueQuery(String userId, String quikklyCode) {
    variables = new IsUserInQueueQuery.Variables(userId, quikklyCode);
  }

  @Override
  public String operationId() {
    return "8bcd0cc4838e21de1984bc186d2818ad7922c464ebb4efcf4953ccf039967317";
  }

  @Override
  public String queryDocument() {
    // Both variables are declared String!, so the server expects non-null values; the constructor
    // does not check them.
    return "query IsUserInQueue($userId: String!, $quikklyCode: String!) {"
        + " isUserInQueue(userId: $userId, quikklyCode: $quikklyCode) { __typename inQueue } }";
  }

  @Override
  public IsUserInQueueQuery.Variables variables() {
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

  public static class Data implements Operation.Data {
    /**
     * Each argument refers to a variable of the same name, and those names must match the keys put
     * into valueMap.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("isUserInQueue", "isUserInQueue", new UnmodifiableMapBuilder<String, Object>(2)
          .put("userId", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "userId").build())
          .put("quikklyCode", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "quikklyCode").build()).build(), true, Collections.emptyList())
    };

    final IsUserInQueue isUserInQueue;

    public Data(IsUserInQueue isUserInQueue) {
      this.isUserInQueue = isUserInQueue;
    }

    public IsUserInQueue isUserInQueue() { return isUserInQueue; }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return writer -> {
        writer.writeObject($responseFields[0], isUserInQueue != null ? isUserInQueue.marshaller() : null);
      };
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      @Override
      public Data map(ResponseReader reader) {
        return new Data(reader.readObject($responseFields[0], new IsUserInQueue.Mapper()::map));
      }
    }
  }

  public static class IsUserInQueue {
    /**
     * inQueue is optional, so callers can receive true, false or null, held in a boxed Boolean.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forBoolean("inQueue", "inQueue", null, true, Collections.emptyList())
    };

    final String __typename;
    final Boolean inQueue;

    public IsUserInQueue(String __typename, Boolean inQueue) {
      this.__typename = __typename;
      this.inQueue = inQueue;
    }

    public Boolean inQueue() { return inQueue; }

    public ResponseFieldMarshaller marshaller() {
      return writer -> {
        writer.writeString($responseFields[0], __typename);
        writer.writeBoolean($responseFields[1], inQueue);
      };
    }

    public static final class Mapper implements ResponseFieldMapper<IsUserInQueue> {
      @Override
      public IsUserInQueue map(ResponseReader reader) {
        return new IsUserInQueue(reader.readString($responseFields[0]),
            reader.readBoolean($responseFields[1]));
      }
    }
  }

  public static final class Variables extends Operation.Variables {
    private final String userId;
    private final String quikklyCode;
    /**
     * Insertion-ordered so userId comes before quikklyCode, and transient, so it is skipped by
     * Java serialization.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(String userId, String quikklyCode) {
      this.userId = userId;
      this.quikklyCode = quikklyCode;
      valueMap.put("userId", userId);
      valueMap.put("quikklyCode", quikklyCode);
    }

    @Override
    public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return writer -> {
        // Writes the same two entries as valueMap, in the same order.
        writer.writeString("userId", userId);
        writer.writeString("quikklyCode", quikklyCode);
      };
    }
  }
}
