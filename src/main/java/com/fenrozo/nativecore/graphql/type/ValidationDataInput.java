/*
 * Wraps one optional deviceKey string as a GraphQL input object whose marshaller writes it only
 * when defined. There is no builder, so the package-private constructor is the only way to create
 * one.
 */
package com.fenrozo.nativecore.graphql.type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;
import com.apollographql.apollo.api.InputType;

import java.io.IOException;

public final class ValidationDataInput implements InputType {
  private final Input<String> deviceKey;

  ValidationDataInput(Input<String> deviceKey) {
    this.deviceKey = deviceKey;
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        if (deviceKey.defined) {
          writer.writeString("deviceKey", deviceKey.value);
        }
      }
    };
  }
}
