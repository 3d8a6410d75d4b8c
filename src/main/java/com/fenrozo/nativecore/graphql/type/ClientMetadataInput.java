/*
 * Carries optional platform and appVersion strings as a GraphQL input object for Apollo requests.
 * Callers fill a Builder, build() fixes the two Input wrappers into an immutable object, and
 * marshaller() later writes them through an InputFieldWriter.
 */
package com.fenrozo.nativecore.graphql.type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;
import com.apollographql.apollo.api.InputType;

import java.io.IOException;

public final class ClientMetadataInput implements InputType {
  private final Input<String> platform;

  private final Input<String> appVersion;

  ClientMetadataInput(Input<String> platform, Input<String> appVersion) {
    this.platform = platform;
    this.appVersion = appVersion;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        // A field is written only when it is defined. A setter that was never called leaves the
        // field absent, so the key is omitted. A setter called with null sends an explicit null.
        if (platform.defined) {
          writer.writeString("platform", platform.value);
        }
        if (appVersion.defined) {
          writer.writeString("appVersion", appVersion.value);
        }
      }
    };
  }

  public static final class Builder {
    /**
     * Both fields default to absent, so build() with no setter calls produces an empty input
     * object.
     */
    private Input<String> platform = Input.absent();

    private Input<String> appVersion = Input.absent();

    Builder() {
    }

    public Builder platform(@javax.annotation.Nullable String platform) {
      this.platform = Input.fromNullable(platform);
      return this;
    }

    public Builder appVersion(@javax.annotation.Nullable String appVersion) {
      this.appVersion = Input.fromNullable(appVersion);
      return this;
    }

    public ClientMetadataInput build() {
      return new ClientMetadataInput(platform, appVersion);
    }
  }
}
