/*
 * Defines one GraphQL mutation for an Apollo client. It carries the operation text, two required
 * string variables, and the code that turns the JSON reply into typed objects. The constructor
 * stores both values in a Variables object, and the client then calls queryDocument(), variables()
 * and responseFieldMapper() to send the request and parse the reply. Data.Mapper reads the single
 * top-level object field and hands its body to SendUserToQueueMachine.Mapper, which reads
 * __typename and statusCode. The marshaller() methods walk the same ResponseField arrays in the
 * other direction and write the parsed objects back out.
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

public final class SendUserToQueueMachineMutation implements Mutation<SendUserToQueueMachineMutation.Data, SendUserToQueueMachineMutation.Data, SendUserToQueueMachineMutation.Variables> {
  /**
   * name() returns this constant, and its text matches the operation name written in
   * queryDocument().
   */
  public static final OperationName OPERATION_NAME = () -> "SendUserToQueueMachine";

  private final SendUserToQueueMachineMutation.Variables variables;

  /**
   * There is no builder here, so both variables must be supplied together. The query declares both
   * of them as String!.
   */
  public SendUserToQueueMachineMutation(String userId, String quikklyCode) {
    variables = new SendUserToQueueMachineMutation.Variables(userId, quikklyCode);
  }

  @Override
  public String operationId() {
    return "f85afbfeaa4b429babdac4e6871914bc55d8128180b4726588f42717e923ae01";
  }

  @Override
  public String queryDocument() {
    // The variable names in this text must match the keys that Variables puts in valueMap() and
    // writes in marshaller(). The selected fields must match the two ResponseField entries in
    // SendUserToQueueMachine.
    return "mutation SendUserToQueueMachine($userId: String!, $quikklyCode: String!) {"
        + " sendUserToQueueMachine(userId: $userId, quikklyCode: $quikklyCode) { __typename statusCode } }";
  }

  @Override
  public SendUserToQueueMachineMutation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<Data> responseFieldMapper() {
    return new Data.Mapper();
  }

  /**
   * Data is both the raw and the wrapped data type of this operation, so the parsed data passes
   * through unchanged.
   */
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
     * The arguments map records each argument as a variable reference ("kind" Variable plus the
     * variable's name), which ties the field's arguments to variables() instead of fixed values.
     * The true flag marks the field as optional, so the reply may hold null here.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("sendUserToQueueMachine", "sendUserToQueueMachine", new UnmodifiableMapBuilder<String, Object>(2)
          .put("userId", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "userId").build())
          .put("quikklyCode", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "quikklyCode").build()).build(), true, Collections.emptyList())
    };

    final SendUserToQueueMachine sendUserToQueueMachine;

    public Data(SendUserToQueueMachine sendUserToQueueMachine) {
      this.sendUserToQueueMachine = sendUserToQueueMachine;
    }

    public SendUserToQueueMachine sendUserToQueueMachine() { return sendUserToQueueMachine; }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return writer -> {
        // A null child is written as a null object instead of calling its marshaller.
        writer.writeObject($responseFields[0], sendUserToQueueMachine != null ? sendUserToQueueMachine.marshaller() : null);
      };
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      @Override
      public Data map(ResponseReader reader) {
        // readObject passes the nested object's reader to SendUserToQueueMachine.Mapper, and the
        // result becomes the only field of Data.
        return new Data(reader.readObject($responseFields[0], new SendUserToQueueMachine.Mapper()::map));
      }
    }
  }

  public static class SendUserToQueueMachine {
    /**
     * marshaller() and Mapper.map() use indexes 0 and 1 by position. Reordering this array would
     * change which value each one reads and writes.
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

    public SendUserToQueueMachine(String __typename, int statusCode) {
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

    public static final class Mapper implements ResponseFieldMapper<SendUserToQueueMachine> {
      @Override
      public SendUserToQueueMachine map(ResponseReader reader) {
        return new SendUserToQueueMachine(reader.readString($responseFields[0]),
            reader.readInt($responseFields[1]));
      }
    }
  }

  public static final class Variables extends Operation.Variables {
    private final String userId;
    private final String quikklyCode;
    /**
     * LinkedHashMap keeps insertion order, so valueMap() lists userId before quikklyCode. The
     * transient modifier leaves the map out of Java serialization.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    /**
     * This constructor is package-private, so instances come from the enclosing mutation's
     * constructor.
     */
    Variables(String userId, String quikklyCode) {
      this.userId = userId;
      this.quikklyCode = quikklyCode;
      valueMap.put("userId", userId);
      valueMap.put("quikklyCode", quikklyCode);
    }

    @Override
    public Map<String, Object> valueMap() {
      // Callers get a read-only view, so the map filled in the constructor cannot be changed
      // through this method.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      // Writes the same two values as valueMap(), in the same order, into the request variables.
      return writer -> {
        writer.writeString("userId", userId);
        writer.writeString("quikklyCode", quikklyCode);
      };
    }
  }
}
