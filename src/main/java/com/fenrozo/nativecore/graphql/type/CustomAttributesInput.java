/*
 * Wraps one optional registrationSource string as a GraphQL input object, built through Builder
 * and serialised by marshaller() for Apollo requests.
 */
package com.fenrozo.nativecore.graphql.type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;
import com.apollographql.apollo.api.InputType;

import java.io.IOException;

public final class CustomAttributesInput implements InputType {
  private final Input<String> registrationSource;

  CustomAttributesInput(Input<String> registrationSource) {
    this.registrationSource = registrationSource;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        // The key is written only when the builder set it. registrationSource(null) still counts
        // as set and sends an explicit null, while never calling the setter omits the key.
        if (registrationSource.defined) {
          writer.writeString("registrationSource", registrationSource.value);
        }
      }
    };
  }

  public static final class Builder {
    private Input<String> registrationSource = Input.absent();

    Builder() {
    }

    /**
     * Input.fromNullable marks the value defined even for null, and that is what separates sending
     * null from leaving the key out.
     */
    public Builder registrationSource(@javax.annotation.Nullable String registrationSource) {
      this.registrationSource = Input.fromNullable(registrationSource);
      return this;
    }

    public CustomAttributesInput build() {
      return new CustomAttributesInput(registrationSource);
    }
  }
}
