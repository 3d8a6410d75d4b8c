/*
 * Describes the SignIn GraphQL mutation for the Apollo client: the query text, the variables it
 * sends and the typed result it parses. A caller builds it through Builder or the constructor,
 * which packs username, password and optional client metadata into Variables. Variables feeds both
 * the variable map and the input marshaller. The nested Data, SignIn and AuthenticationResult
 * classes each pair a $responseFields array with a Mapper that reads a response and a marshaller
 * that writes it back. Both sides address fields by array index, so each array's order, its mapper
 * and its marshaller must stay in step.
 */
package com.fenrozo.nativecore.graphql;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;
import com.apollographql.apollo.api.Mutation;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ResponseFieldMapper;
import com.apollographql.apollo.api.ResponseFieldMarshaller;
import com.apollographql.apollo.api.ResponseReader;
import com.apollographql.apollo.api.ResponseWriter;
import com.apollographql.apollo.api.internal.UnmodifiableMapBuilder;
import com.apollographql.apollo.api.internal.Utils;
import com.fenrozo.nativecore.graphql.type.ClientMetadataInput;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * This is a mutation to sign in with a username and password.
 * It returns an <b>AuthenticationResult</b> on successful sign in.
 */
public final class SignInMutation implements Mutation<SignInMutation.Data, SignInMutation.Data, SignInMutation.Variables> {
  /**
   * The operation name "SignIn" matches the name declared in queryDocument; one shared instance is
   * returned by name().
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "SignIn";
    }
  };

  /**
   * Built once in the constructor and returned by variables() without copying, so every use of
   * this mutation sees the same values.
   */
  private final SignInMutation.Variables variables;

  /**
   * Data and the wrapped type are the same class here, so the parsed data is passed through
   * unchanged.
   */
  public Data wrapData(SignInMutation.Data data) {
    return data;
  }

  /**
   * clientMetadata must be a non-null Input wrapper even when no metadata is sent; pass
   * Input.absent() for that case, as Builder does by default.
   */
  public SignInMutation(@javax.annotation.Nonnull String username,
      @javax.annotation.Nonnull String password,
      @javax.annotation.Nonnull Input<ClientMetadataInput> clientMetadata) {
    Utils.checkNotNull(username, "username == null");
    Utils.checkNotNull(password, "password == null");
    Utils.checkNotNull(clientMetadata, "clientMetadata == null");
    variables = new SignInMutation.Variables(username, password, clientMetadata);
  }

  @Override
  public String operationId() {
    // Returns a fixed identifier string on every call; it is not computed from queryDocument at
    // run time.
    return "703fa051016f2f66de794688bdd367b40d0bf12e614caf9ed32eb69fb5125600";
  }

  @Override
  public String queryDocument() {
    // username and password are declared non-null (String!) while clientMetadata may be omitted.
    // The selected fields must match the $responseFields arrays of SignIn and
    // AuthenticationResult, since the mappers read exactly those names.
    return "mutation SignIn($username: String!, $password: String!, $clientMetadata: ClientMetadataInput) {\n"
        + "  signIn(username: $username, password: $password, clientMetadata: $clientMetadata) {\n"
        + "    __typename\n"
        + "    statusCode\n"
        + "    message\n"
        + "    authenticationResult {\n"
        + "      __typename\n"
        + "      accessToken\n"
        + "      idToken\n"
        + "      refreshToken\n"
        + "      expiresIn\n"
        + "      tokenType\n"
        + "    }\n"
        + "  }\n"
        + "}";
  }

  @Override
  public SignInMutation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<SignInMutation.Data> responseFieldMapper() {
    // A new mapper is created on each call; each mapper holds its nested mappers as fields, so
    // they are reused within that mapper.
    return new SignInMutation.Data.Mapper();
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  public static final class Builder {
    private @javax.annotation.Nonnull String username;

    private @javax.annotation.Nonnull String password;

    /**
     * Starts as absent, so a builder that never calls clientMetadata leaves the key out of the
     * variable map and out of the marshalled input.
     */
    private Input<ClientMetadataInput> clientMetadata = Input.absent();

    Builder() {
    }

    public Builder username(@javax.annotation.Nonnull String username) {
      this.username = username;
      return this;
    }

    public Builder password(@javax.annotation.Nonnull String password) {
      this.password = password;
      return this;
    }

    /**
     * Input.fromNullable marks the input defined even for a null argument, so clientMetadata(null)
     * sends an explicit null rather than omitting the variable.
     */
    public Builder clientMetadata(@javax.annotation.Nullable ClientMetadataInput clientMetadata) {
      this.clientMetadata = Input.fromNullable(clientMetadata);
      return this;
    }

    /**
     * Only username and password are checked here; clientMetadata is always non-null because it
     * starts as absent and fromNullable never returns null.
     */
    public SignInMutation build() {
      Utils.checkNotNull(username, "username == null");
      Utils.checkNotNull(password, "password == null");
      return new SignInMutation(username, password, clientMetadata);
    }
  }

  /**
   * This object is used for the result of the SignIn operation.
   */
  public static class Data implements Operation.Data {
    /**
     * The single signIn field passes its three arguments as variable references by name, so the
     * values come from Variables at request time. The true flag marks the field as nullable.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("signIn", "signIn", new UnmodifiableMapBuilder<String, Object>(3)
        .put("username", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "username")
        .build())
        .put("password", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "password")
        .build())
        .put("clientMetadata", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "clientMetadata")
        .build())
      .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    final @javax.annotation.Nullable SignIn signIn;

    /**
     * These three fields cache toString and hashCode; they are transient and volatile, so a value
     * written by one thread is visible to others.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(@javax.annotation.Nullable SignIn signIn) {
      this.signIn = signIn;
    }

    public @javax.annotation.Nullable SignIn signIn() {
      return this.signIn;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // A null signIn is written as a null object instead of calling its marshaller.
          writer.writeObject($responseFields[0], signIn != null ? signIn.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      // Built on first use and reused; two threads may both build it, but both get an equal
      // string.
      if ($toString == null) {
        $toString = "Data{"
          + "signIn=" + signIn
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        // Two Data values with null signIn compare equal; otherwise the comparison goes to
        // SignIn.equals.
        return ((this.signIn == null) ? (that.signIn == null) : this.signIn.equals(that.signIn));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // A separate flag marks the hash as computed, so a hash that happens to be 0 is not
      // recomputed. Example: with signIn null, h = 1 * 1000003, XOR 0, giving 1000003.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (signIn == null) ? 0 : signIn.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<SignInMutation.Data> {
      /**
       * Created once per Data.Mapper and reused for every signIn object it reads.
       */
      final SignIn.Mapper signInFieldMapper = new SignIn.Mapper();

      @Override
      public SignInMutation.Data map(ResponseReader reader) {
        // The nested reader gets a reader scoped to the signIn object, and that reader is handed
        // to the SignIn mapper.
        final SignIn signIn = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<SignIn>() {
          @Override
          public SignIn read(ResponseReader reader) {
            return signInFieldMapper.map(reader);
          }
        });
        return new SignInMutation.Data(signIn);
      }
    }
  }

  /**
   * Result of the signIn field: status code, optional message and optional authentication result.
   */
  public static class SignIn {
    /**
     * Index order is __typename, statusCode, message, authenticationResult. The marshaller and
     * mapper below use indices 0 to 3, so reordering this array means updating both. The final
     * flags make message and authenticationResult nullable.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("statusCode", "statusCode", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("message", "message", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("authenticationResult", "authenticationResult", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final @javax.annotation.Nonnull String __typename;

    final int statusCode;

    final @javax.annotation.Nullable String message;

    final @javax.annotation.Nullable AuthenticationResult authenticationResult;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public SignIn(@javax.annotation.Nonnull String __typename, int statusCode,
        @javax.annotation.Nullable String message,
        @javax.annotation.Nullable AuthenticationResult authenticationResult) {
      // Only __typename is checked; message and authenticationResult may be null, and statusCode
      // is a primitive.
      Utils.checkNotNull(__typename, "__typename == null");
      this.__typename = __typename;
      this.statusCode = statusCode;
      this.message = message;
      this.authenticationResult = authenticationResult;
    }

    public int statusCode() {
      return this.statusCode;
    }

    public @javax.annotation.Nullable String message() {
      return this.message;
    }

    public @javax.annotation.Nullable AuthenticationResult authenticationResult() {
      return this.authenticationResult;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes fields in the same index order the mapper reads them, so a marshalled SignIn
          // can be mapped back into an equal object.
          writer.writeString($responseFields[0], __typename);
          writer.writeInt($responseFields[1], statusCode);
          writer.writeString($responseFields[2], message);
          writer.writeObject($responseFields[3], authenticationResult != null ? authenticationResult.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "SignIn{"
          + "__typename=" + __typename + ", "
          + "statusCode=" + statusCode + ", "
          + "message=" + message + ", "
          + "authenticationResult=" + authenticationResult
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof SignIn) {
        SignIn that = (SignIn) o;
        // __typename is non-null by construction, so it is compared directly; message and
        // authenticationResult use null-aware comparisons.
        return this.__typename.equals(that.__typename)
         && this.statusCode == that.statusCode
         && ((this.message == null) ? (that.message == null) : this.message.equals(that.message))
         && ((this.authenticationResult == null) ? (that.authenticationResult == null) : this.authenticationResult.equals(that.authenticationResult));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Each field is folded in by multiplying by 1000003, then XOR-ing the field's hash.
      // statusCode is XOR-ed as its int value, and a null message or authenticationResult
      // contributes 0.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= statusCode;
        h *= 1000003;
        h ^= (message == null) ? 0 : message.hashCode();
        h *= 1000003;
        h ^= (authenticationResult == null) ? 0 : authenticationResult.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Reads a SignIn object from the response.
     */
    public static final class Mapper implements ResponseFieldMapper<SignIn> {
      final AuthenticationResult.Mapper authenticationResultFieldMapper = new AuthenticationResult.Mapper();

      @Override
      public SignIn map(ResponseReader reader) {
        // Reads by index from $responseFields. A non-null __typename and a statusCode are
        // required, and a null __typename is rejected by the constructor's check.
        final String __typename = reader.readString($responseFields[0]);
        final int statusCode = reader.readInt($responseFields[1]);
        final String message = reader.readString($responseFields[2]);
        final AuthenticationResult authenticationResult = reader.readObject($responseFields[3], new ResponseReader.ObjectReader<AuthenticationResult>() {
          @Override
          public AuthenticationResult read(ResponseReader reader) {
            return authenticationResultFieldMapper.map(reader);
          }
        });
        return new SignIn(__typename, statusCode, message, authenticationResult);
      }
    }
  }

  /**
   * Tokens returned on a successful sign in.
   */
  public static class AuthenticationResult {
    /**
     * Every field is non-null (false flag), with indices 0 to 5 used in this order by both the
     * marshaller and the mapper.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("accessToken", "accessToken", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("idToken", "idToken", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("refreshToken", "refreshToken", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("expiresIn", "expiresIn", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("tokenType", "tokenType", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final @javax.annotation.Nonnull String __typename;

    final @javax.annotation.Nonnull String accessToken;

    final @javax.annotation.Nonnull String idToken;

    final @javax.annotation.Nonnull String refreshToken;

    final int expiresIn;

    final @javax.annotation.Nonnull String tokenType;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public AuthenticationResult(@javax.annotation.Nonnull String __typename,
        @javax.annotation.Nonnull String accessToken, @javax.annotation.Nonnull String idToken,
        @javax.annotation.Nonnull String refreshToken, int expiresIn,
        @javax.annotation.Nonnull String tokenType) {
      // Each string is checked before it is assigned, so a response missing any token fails
      // construction rather than producing a partial result.
      Utils.checkNotNull(__typename, "__typename == null");
      this.__typename = __typename;
      Utils.checkNotNull(accessToken, "accessToken == null");
      this.accessToken = accessToken;
      Utils.checkNotNull(idToken, "idToken == null");
      this.idToken = idToken;
      Utils.checkNotNull(refreshToken, "refreshToken == null");
      this.refreshToken = refreshToken;
      // expiresIn is a primitive int, so it needs no null check; its unit is not defined in this
      // code.
      this.expiresIn = expiresIn;
      Utils.checkNotNull(tokenType, "tokenType == null");
      this.tokenType = tokenType;
    }

    public @javax.annotation.Nonnull String accessToken() {
      return this.accessToken;
    }

    public @javax.annotation.Nonnull String refreshToken() {
      return this.refreshToken;
    }

    public int expiresIn() {
      return this.expiresIn;
    }

    /**
     * Writes all six fields by index, mirroring the order the mapper reads them.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], accessToken);
          writer.writeString($responseFields[2], idToken);
          writer.writeString($responseFields[3], refreshToken);
          writer.writeInt($responseFields[4], expiresIn);
          writer.writeString($responseFields[5], tokenType);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "AuthenticationResult{"
          + "__typename=" + __typename + ", "
          + "accessToken=" + accessToken + ", "
          + "idToken=" + idToken + ", "
          + "refreshToken=" + refreshToken + ", "
          + "expiresIn=" + expiresIn + ", "
          + "tokenType=" + tokenType
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof AuthenticationResult) {
        AuthenticationResult that = (AuthenticationResult) o;
        return this.__typename.equals(that.__typename)
         && this.accessToken.equals(that.accessToken)
         && this.idToken.equals(that.idToken)
         && this.refreshToken.equals(that.refreshToken)
         && this.expiresIn == that.expiresIn
         && this.tokenType.equals(that.tokenType);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Same fold as SignIn.hashCode over six fields. Example: the first step gives (1 * 1000003)
      // XOR the hash of __typename, and each later field repeats the multiply, then XOR.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= accessToken.hashCode();
        h *= 1000003;
        h ^= idToken.hashCode();
        h *= 1000003;
        h ^= refreshToken.hashCode();
        h *= 1000003;
        h ^= expiresIn;
        h *= 1000003;
        h ^= tokenType.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Reads an AuthenticationResult object from the response.
     */
    public static final class Mapper implements ResponseFieldMapper<AuthenticationResult> {
      @Override
      public AuthenticationResult map(ResponseReader reader) {
        // Reads each field in index order. The constructor's checks reject any null string the
        // reader returns.
        final String __typename = reader.readString($responseFields[0]);
        final String accessToken = reader.readString($responseFields[1]);
        final String idToken = reader.readString($responseFields[2]);
        final String refreshToken = reader.readString($responseFields[3]);
        final int expiresIn = reader.readInt($responseFields[4]);
        final String tokenType = reader.readString($responseFields[5]);
        return new AuthenticationResult(__typename, accessToken, idToken, refreshToken, expiresIn, tokenType);
      }
    }
  }

  /**
   * Holds the request variables and exposes them twice: as a map through valueMap() and as typed
   * input through marshaller(). Both leave out clientMetadata when it is absent.
   */
  public static final class Variables extends Operation.Variables {
    private final @javax.annotation.Nonnull String username;

    private final @javax.annotation.Nonnull String password;

    private final @javax.annotation.Nonnull Input<ClientMetadataInput> clientMetadata;

    /**
     * A LinkedHashMap keeps insertion order, so the map lists username, password, then
     * clientMetadata if present. It is transient and is filled only in the constructor.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(@javax.annotation.Nonnull String username, @javax.annotation.Nonnull String password,
        @javax.annotation.Nonnull Input<ClientMetadataInput> clientMetadata) {
      this.username = username;
      this.password = password;
      this.clientMetadata = clientMetadata;
      this.valueMap.put("username", username);
      this.valueMap.put("password", password);
      // Only a defined Input adds the key. An absent one leaves it out, while a defined null
      // stores clientMetadata mapped to null.
      if (clientMetadata.defined) {
        this.valueMap.put("clientMetadata", clientMetadata.value);
      }
    }

    @Override
    public Map<String, Object> valueMap() {
      // Callers get a read-only view of the internal map, not a copy; later puts would show
      // through, but none happen after construction.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          writer.writeString("username", username);
          writer.writeString("password", password);
          // Mirrors the map logic: an absent input writes nothing, and a defined null value writes
          // an explicit null object instead of calling the value's marshaller.
          if (clientMetadata.defined) {
            writer.writeObject("clientMetadata", clientMetadata.value != null ? clientMetadata.value.marshaller() : null);
          }
        }
      };
    }
  }
}
