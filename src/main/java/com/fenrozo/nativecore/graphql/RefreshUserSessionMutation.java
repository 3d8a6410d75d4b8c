/*
 * Models one GraphQL mutation that trades an access token and a refresh token, plus optional
 * client metadata and validation data, for a session result with a status code, a message and
 * possibly a new set of tokens. A caller builds the operation through Builder or the constructor,
 * which freezes the inputs into Variables. The client library then reads queryDocument, name and
 * variables, and writes the inputs through Variables.marshaller. The response travels the other
 * way: Data.Mapper reads the top-level field, hands its object to RefreshUserSession.Mapper, and
 * that mapper hands the nested token object to AuthenticationResult.Mapper. Each result class can
 * write itself back through its own marshaller and caches its string and hash.
 */
package com.fenrozo.nativecore.graphql;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;
import com.apollographql.apollo.api.Mutation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ResponseFieldMapper;
import com.apollographql.apollo.api.ResponseFieldMarshaller;
import com.apollographql.apollo.api.ResponseReader;
import com.apollographql.apollo.api.ResponseWriter;
import com.apollographql.apollo.api.internal.UnmodifiableMapBuilder;
import com.fenrozo.nativecore.graphql.type.ClientMetadataInput;
import com.fenrozo.nativecore.graphql.type.ValidationDataInput;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The three type arguments are the data type, the wrapped data type and the variables type; both
 * data types are Data here, so wrapData has nothing to convert.
 */
public final class RefreshUserSessionMutation implements Mutation<RefreshUserSessionMutation.Data, RefreshUserSessionMutation.Data, RefreshUserSessionMutation.Variables> {
    /**
     * Shared name constant; name() returns this same instance from every operation object.
     */
    public static final OperationName OPERATION_NAME = new OperationName() {
        @Override
        public String name() {
            return "RefreshUserSession";
        }
    };
    /**
     * Set once in the constructor and never replaced, so every call to variables() sees the same
     * inputs.
     */
    private final RefreshUserSessionMutation.Variables variables;

    /**
     * The optional inputs arrive as Input wrappers rather than plain values so that an unset input
     * (absent) can be told apart from one explicitly set to null. The wrappers themselves must not
     * be null, which the checks below enforce before anything is stored.
     */
    public RefreshUserSessionMutation(String accessToken, String refreshToken, Input<ClientMetadataInput> clientMetadata, Input<ValidationDataInput> validationData) {
        com.apollographql.apollo.api.internal.Utils.checkNotNull(accessToken, "accessToken == null");
        com.apollographql.apollo.api.internal.Utils.checkNotNull(refreshToken, "refreshToken == null");
        com.apollographql.apollo.api.internal.Utils.checkNotNull(clientMetadata, "clientMetadata == null");
        com.apollographql.apollo.api.internal.Utils.checkNotNull(validationData, "validationData == null");
        this.variables = new RefreshUserSessionMutation.Variables(accessToken, refreshToken, clientMetadata, validationData);
    }

    /**
     * Constant identifier returned unchanged for every instance, whatever the variables hold.
     */
    public String operationId() {
        return "5d504eb9592a2b259c42f6fe3e4c3cacc9bd888baa9f867f3a7a0320533d2111";
    }

    /**
     * The document declares the two tokens as non-null String! and the two metadata inputs as
     * nullable, which matches the constructor rejecting null tokens. Its field selections must
     * stay in step with the $responseFields arrays below, because the mappers read exactly those
     * fields by name.
     */
    public String queryDocument() {
        return "mutation RefreshUserSession($accessToken: String!, $refreshToken: String!, $clientMetadata: ClientMetadataInput, $validationData: ValidationDataInput) {\n  refreshUserSession(accessToken: $accessToken, refreshToken: $refreshToken, clientMetadata: $clientMetadata, validationData: $validationData) {\n    __typename\n    statusCode\n    message\n    authenticationResult {\n      __typename\n      idToken\n      accessToken\n      expiresIn\n      tokenType\n    }\n  }\n}";
    }

    /**
     * Identity, because the mutation's data and wrapped-data types are the same class.
     */
    public RefreshUserSessionMutation.Data wrapData(RefreshUserSessionMutation.Data data) {
        return data;
    }

    public RefreshUserSessionMutation.Variables variables() {
        return this.variables;
    }

    /**
     * A new mapper is made on each call; it holds only nested mapper instances and keeps no
     * response state.
     */
    public ResponseFieldMapper<RefreshUserSessionMutation.Data> responseFieldMapper() {
        return new RefreshUserSessionMutation.Data.Mapper();
    }

    public static RefreshUserSessionMutation.Builder builder() {
        return new RefreshUserSessionMutation.Builder();
    }

    public OperationName name() {
        return OPERATION_NAME;
    }

    /**
     * Mutable collector for the inputs; nothing is validated until build().
     */
    public static final class Builder {
        private String accessToken;
        private String refreshToken;
        private Input<ClientMetadataInput> clientMetadata;
        private Input<ValidationDataInput> validationData;

        /**
         * Both optional inputs start absent, so build() always passes non-null Input objects and
         * the constructor's checks on them pass. An input left absent is later left out of the
         * variables entirely.
         */
        Builder() {
            this.clientMetadata = Input.absent();
            this.validationData = Input.absent();
        }

        public RefreshUserSessionMutation.Builder accessToken(String accessToken) {
            this.accessToken = accessToken;
            return this;
        }

        public RefreshUserSessionMutation.Builder refreshToken(String refreshToken) {
            this.refreshToken = refreshToken;
            return this;
        }

        /**
         * Input.fromNullable wraps the value as defined, so after this call the variables carry a
         * clientMetadata entry. When the value is null, that entry is written as an explicit null.
         */
        public RefreshUserSessionMutation.Builder clientMetadata(ClientMetadataInput clientMetadata) {
            this.clientMetadata = Input.fromNullable(clientMetadata);
            return this;
        }

        /**
         * Fails fast with the given message if either token was never set. The optional inputs
         * need no check here because the Builder constructor gave them non-null defaults.
         */
        public RefreshUserSessionMutation build() {
            com.apollographql.apollo.api.internal.Utils.checkNotNull(this.accessToken, "accessToken == null");
            com.apollographql.apollo.api.internal.Utils.checkNotNull(this.refreshToken, "refreshToken == null");
            return new RefreshUserSessionMutation(this.accessToken, this.refreshToken, this.clientMetadata, this.validationData);
        }
    }

    /**
     * Immutable snapshot of the inputs, exposed in two forms that must agree: valueMap for code
     * that wants plain values, and marshaller for writing the request.
     */
    public static final class Variables extends com.apollographql.apollo.api.Operation.Variables {
        private final String accessToken;
        private final String refreshToken;
        private final Input<ClientMetadataInput> clientMetadata;
        private final Input<ValidationDataInput> validationData;
        /**
         * Insertion-ordered, so iteration follows the order of the puts below; transient, so Java
         * serialization skips it.
         */
        private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

        Variables(String accessToken, String refreshToken, Input<ClientMetadataInput> clientMetadata, Input<ValidationDataInput> validationData) {
            this.accessToken = accessToken;
            this.refreshToken = refreshToken;
            this.clientMetadata = clientMetadata;
            this.validationData = validationData;
            // The two tokens are always put. Only non-null tokens reach this point through the
            // outer constructor.
            this.valueMap.put("accessToken", accessToken);
            this.valueMap.put("refreshToken", refreshToken);
            // An absent input adds no key at all, while a defined input adds its key even when its
            // value is null. For example, leaving validationData absent and setting clientMetadata
            // to null gives the keys accessToken, refreshToken and clientMetadata, with
            // clientMetadata mapped to null.
            if (clientMetadata.defined) {
                this.valueMap.put("clientMetadata", clientMetadata.value);
            }

            if (validationData.defined) {
                this.valueMap.put("validationData", validationData.value);
            }

        }

        /**
         * Read-only view over the internal map, so callers cannot add or remove variables after
         * construction.
         */
        public Map<String, Object> valueMap() {
            return Collections.unmodifiableMap(this.valueMap);
        }

        /**
         * Writes the same keys, in the same order and with the same absent-versus-null rule, as
         * valueMap. Any change to one side needs the same change on the other.
         */
        public InputFieldMarshaller marshaller() {
            return new InputFieldMarshaller() {
                public void marshal(InputFieldWriter writer) throws IOException {
                    writer.writeString("accessToken", RefreshUserSessionMutation.Variables.this.accessToken);
                    writer.writeString("refreshToken", RefreshUserSessionMutation.Variables.this.refreshToken);
                    if (RefreshUserSessionMutation.Variables.this.clientMetadata.defined) {
                        // A nested input object is written through its own marshaller; a
                        // defined-but-null value is written as an explicit null instead.
                        writer.writeObject("clientMetadata", RefreshUserSessionMutation.Variables.this.clientMetadata.value != null ? RefreshUserSessionMutation.Variables.this.clientMetadata.value.marshaller() : null);
                    }

                    if (RefreshUserSessionMutation.Variables.this.validationData.defined) {
                        writer.writeObject("validationData", RefreshUserSessionMutation.Variables.this.validationData.value != null ? RefreshUserSessionMutation.Variables.this.validationData.value.marshaller() : null);
                    }

                }
            };
        }
    }

    /**
     * Root of the parsed response. It holds only the single top-level field selected by the
     * document, and that field may be null.
     */
    public static class Data implements com.apollographql.apollo.api.Operation.Data {
        /**
         * Describes the top-level field: its response name and field name, its four arguments each
         * bound to the operation variable of the same name, and optional set to true. The mapper
         * and the marshaller both use index 0 of this array.
         */
        static final ResponseField[] $responseFields = new ResponseField[]{ResponseField.forObject("refreshUserSession", "refreshUserSession", new UnmodifiableMapBuilder<String, Object>(4).put("accessToken", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "accessToken").build()).put("refreshToken", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "refreshToken").build()).put("clientMetadata", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "clientMetadata").build()).put("validationData", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "validationData").build()).build(), true, Collections.emptyList())};
        final RefreshUserSessionMutation.RefreshUserSession refreshUserSession;
        /**
         * Lazily filled caches for toString and hashCode, marked volatile so a value written by
         * one thread is visible to others. Two threads may both compute a value, but they get the
         * same result because the fields it depends on are final.
         */
        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;

        public Data(RefreshUserSessionMutation.RefreshUserSession refreshUserSession) {
            this.refreshUserSession = refreshUserSession;
        }

        public RefreshUserSessionMutation.RefreshUserSession refreshUserSession() {
            return this.refreshUserSession;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter writer) {
                    // A null session is written as null instead of calling its marshaller.
                    writer.writeObject(RefreshUserSessionMutation.Data.$responseFields[0], RefreshUserSessionMutation.Data.this.refreshUserSession != null ? RefreshUserSessionMutation.Data.this.refreshUserSession.marshaller() : null);
                }
            };
        }

        /**
         * Built on the first call and returned from the cache on later calls.
         */
        public String toString() {
            if (this.$toString == null) {
                this.$toString = "Data{refreshUserSession=" + this.refreshUserSession + "}";
            }

            return this.$toString;
        }

        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else {
                if (o instanceof RefreshUserSessionMutation.Data) {
                    RefreshUserSessionMutation.Data that = (RefreshUserSessionMutation.Data)o;
                    // Null-aware comparison of the single field, since a null top-level result is
                    // allowed.
                    return this.refreshUserSession == null ? that.refreshUserSession == null : this.refreshUserSession.equals(that.refreshUserSession);
                } else {
                    return false;
                }
            }
        }

        /**
         * Uses the same multiply-then-xor scheme as the other result classes, with 0 standing for
         * a null field. Example: with a null session, h = 1 * 1000003 = 1000003, then 1000003 ^ 0
         * = 1000003.
         */
        public int hashCode() {
            // A separate boolean flag is needed because a computed hash of 0 would otherwise look
            // uncomputed.
            if (!this.$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= this.refreshUserSession == null ? 0 : this.refreshUserSession.hashCode();
                this.$hashCode = h;
                this.$hashCodeMemoized = true;
            }

            return this.$hashCode;
        }

        /**
         * Holds no state apart from its nested mapper, so one instance can map several responses
         * in turn.
         */
        public static final class Mapper implements ResponseFieldMapper<RefreshUserSessionMutation.Data> {
            final RefreshUserSessionMutation.RefreshUserSession.Mapper refreshUserSessionFieldMapper = new RefreshUserSessionMutation.RefreshUserSession.Mapper();

            public Mapper() {
            }

            public RefreshUserSessionMutation.Data map(ResponseReader reader) {
                // The callback passed to readObject delegates to the session mapper, so parsing of
                // the nested fields stays in one place.
                RefreshUserSessionMutation.RefreshUserSession refreshUserSession = reader.readObject(RefreshUserSessionMutation.Data.$responseFields[0], new ResponseReader.ObjectReader<RefreshUserSessionMutation.RefreshUserSession>() {
                    public RefreshUserSessionMutation.RefreshUserSession read(ResponseReader reader) {
                        return Mapper.this.refreshUserSessionFieldMapper.map(reader);
                    }
                });
                return new RefreshUserSessionMutation.Data(refreshUserSession);
            }
        }
    }

    /**
     * Result of the mutation itself: a status code and an optional message, plus
     * authenticationResult, which may be null.
     */
    public static class RefreshUserSession {
        /**
         * The order of this array gives the indices that Mapper.map and marshaller both use: 0
         * __typename, 1 statusCode, 2 message, 3 authenticationResult. The fourth argument of each
         * entry marks the field as optional; only message and authenticationResult are optional.
         */
        static final ResponseField[] $responseFields = new ResponseField[]{ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forInt("statusCode", "statusCode", null, false, Collections.emptyList()), ResponseField.forString("message", "message", null, true, Collections.emptyList()), ResponseField.forObject("authenticationResult", "authenticationResult", null, true, Collections.emptyList())};
        final String __typename;
        final int statusCode;
        final String message;
        final RefreshUserSessionMutation.AuthenticationResult authenticationResult;
        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;

        public RefreshUserSession(String __typename, int statusCode, String message, RefreshUserSessionMutation.AuthenticationResult authenticationResult) {
            // __typename is the only reference field the constructor refuses as null. That
            // guarantee lets equals and hashCode call methods on it without a null check.
            this.__typename = com.apollographql.apollo.api.internal.Utils.checkNotNull(__typename, "__typename == null");
            this.statusCode = statusCode;
            this.message = message;
            this.authenticationResult = authenticationResult;
        }

        public int statusCode() {
            return this.statusCode;
        }

        public String message() {
            return this.message;
        }

        public RefreshUserSessionMutation.AuthenticationResult authenticationResult() {
            return this.authenticationResult;
        }

        /**
         * Writes the fields back at the same indices the mapper reads them from.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter writer) {
                    writer.writeString(RefreshUserSessionMutation.RefreshUserSession.$responseFields[0], RefreshUserSessionMutation.RefreshUserSession.this.__typename);
                    writer.writeInt(RefreshUserSessionMutation.RefreshUserSession.$responseFields[1], RefreshUserSessionMutation.RefreshUserSession.this.statusCode);
                    writer.writeString(RefreshUserSessionMutation.RefreshUserSession.$responseFields[2], RefreshUserSessionMutation.RefreshUserSession.this.message);
                    writer.writeObject(RefreshUserSessionMutation.RefreshUserSession.$responseFields[3], RefreshUserSessionMutation.RefreshUserSession.this.authenticationResult != null ? RefreshUserSessionMutation.RefreshUserSession.this.authenticationResult.marshaller() : null);
                }
            };
        }

        public String toString() {
            if (this.$toString == null) {
                this.$toString = "RefreshUserSession{__typename=" + this.__typename + ", statusCode=" + this.statusCode + ", message=" + this.message + ", authenticationResult=" + this.authenticationResult + "}";
            }

            return this.$toString;
        }

        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else {
                if (o instanceof RefreshUserSessionMutation.RefreshUserSession) {
                    RefreshUserSessionMutation.RefreshUserSession that = (RefreshUserSessionMutation.RefreshUserSession)o;
                    // Compares fields in declaration order. message and authenticationResult need
                    // null-aware comparison; __typename does not.
                    return this.__typename.equals(that.__typename) && this.statusCode == that.statusCode && (this.message == null ? that.message == null : this.message.equals(that.message)) && (this.authenticationResult == null ? that.authenticationResult == null : this.authenticationResult.equals(that.authenticationResult));
                } else {
                    return false;
                }
            }
        }

        /**
         * Each round multiplies by 1000003 and xors in the next field, so field order matters;
         * statusCode is xored in as its raw int. Example: for a __typename hash t and a statusCode
         * of 200, after two rounds h = ((1000003 ^ t) * 1000003) ^ 200, with int overflow
         * wrapping.
         */
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= this.__typename.hashCode();
                h *= 1000003;
                h ^= this.statusCode;
                h *= 1000003;
                h ^= this.message == null ? 0 : this.message.hashCode();
                h *= 1000003;
                h ^= this.authenticationResult == null ? 0 : this.authenticationResult.hashCode();
                this.$hashCode = h;
                this.$hashCodeMemoized = true;
            }

            return this.$hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<RefreshUserSessionMutation.RefreshUserSession> {
            final RefreshUserSessionMutation.AuthenticationResult.Mapper authenticationResultFieldMapper = new RefreshUserSessionMutation.AuthenticationResult.Mapper();

            public Mapper() {
            }

            /**
             * Reads the fields in array order and builds the session. A null __typename makes the
             * constructor throw with the message __typename == null.
             */
            public RefreshUserSessionMutation.RefreshUserSession map(ResponseReader reader) {
                String __typename = reader.readString(RefreshUserSessionMutation.RefreshUserSession.$responseFields[0]);
                int statusCode = reader.readInt(RefreshUserSessionMutation.RefreshUserSession.$responseFields[1]);
                String message = reader.readString(RefreshUserSessionMutation.RefreshUserSession.$responseFields[2]);
                // The nested token object is parsed by the dedicated mapper held in this instance.
                RefreshUserSessionMutation.AuthenticationResult authenticationResult = reader.readObject(RefreshUserSessionMutation.RefreshUserSession.$responseFields[3], new ResponseReader.ObjectReader<RefreshUserSessionMutation.AuthenticationResult>() {
                    public RefreshUserSessionMutation.AuthenticationResult read(ResponseReader reader) {
                        return Mapper.this.authenticationResultFieldMapper.map(reader);
                    }
                });
                return new RefreshUserSessionMutation.RefreshUserSession(__typename, statusCode, message, authenticationResult);
            }
        }
    }

    /**
     * Token set carried in the session result. Every field is required, so the constructor rejects
     * null for each reference field.
     */
    public static class AuthenticationResult {
        /**
         * The index order is 0 __typename, 1 idToken, 2 accessToken, 3 expiresIn, 4 tokenType,
         * shared by Mapper.map and marshaller. All five fields are marked non-optional.
         */
        static final ResponseField[] $responseFields = new ResponseField[]{ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("idToken", "idToken", null, false, Collections.emptyList()), ResponseField.forString("accessToken", "accessToken", null, false, Collections.emptyList()), ResponseField.forInt("expiresIn", "expiresIn", null, false, Collections.emptyList()), ResponseField.forString("tokenType", "tokenType", null, false, Collections.emptyList())};
        final String __typename;
        final String idToken;
        final String accessToken;
        final int expiresIn;
        final String tokenType;
        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;

        /**
         * These null checks are what allow equals and hashCode to dereference every string field
         * directly.
         */
        public AuthenticationResult(String __typename, String idToken, String accessToken, int expiresIn, String tokenType) {
            this.__typename = com.apollographql.apollo.api.internal.Utils.checkNotNull(__typename, "__typename == null");
            this.idToken = com.apollographql.apollo.api.internal.Utils.checkNotNull(idToken, "idToken == null");
            this.accessToken = com.apollographql.apollo.api.internal.Utils.checkNotNull(accessToken, "accessToken == null");
            this.expiresIn = expiresIn;
            this.tokenType = com.apollographql.apollo.api.internal.Utils.checkNotNull(tokenType, "tokenType == null");
        }

        public String accessToken() {
            return this.accessToken;
        }

        public int expiresIn() {
            return this.expiresIn;
        }

        /**
         * Mirror of Mapper.map: writes the five fields at the same indices they are read from.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter writer) {
                    writer.writeString(RefreshUserSessionMutation.AuthenticationResult.$responseFields[0], RefreshUserSessionMutation.AuthenticationResult.this.__typename);
                    writer.writeString(RefreshUserSessionMutation.AuthenticationResult.$responseFields[1], RefreshUserSessionMutation.AuthenticationResult.this.idToken);
                    writer.writeString(RefreshUserSessionMutation.AuthenticationResult.$responseFields[2], RefreshUserSessionMutation.AuthenticationResult.this.accessToken);
                    writer.writeInt(RefreshUserSessionMutation.AuthenticationResult.$responseFields[3], RefreshUserSessionMutation.AuthenticationResult.this.expiresIn);
                    writer.writeString(RefreshUserSessionMutation.AuthenticationResult.$responseFields[4], RefreshUserSessionMutation.AuthenticationResult.this.tokenType);
                }
            };
        }

        public String toString() {
            if (this.$toString == null) {
                this.$toString = "AuthenticationResult{__typename=" + this.__typename + ", idToken=" + this.idToken + ", accessToken=" + this.accessToken + ", expiresIn=" + this.expiresIn + ", tokenType=" + this.tokenType + "}";
            }

            return this.$toString;
        }

        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else {
                if (o instanceof RefreshUserSessionMutation.AuthenticationResult) {
                    RefreshUserSessionMutation.AuthenticationResult that = (RefreshUserSessionMutation.AuthenticationResult)o;
                    // Plain equals calls are used on every string because the constructor
                    // guarantees that none is null.
                    return this.__typename.equals(that.__typename) && this.idToken.equals(that.idToken) && this.accessToken.equals(that.accessToken) && this.expiresIn == that.expiresIn && this.tokenType.equals(that.tokenType);
                } else {
                    return false;
                }
            }
        }

        /**
         * Five multiply-xor rounds, one per field in declaration order; swapping two fields
         * changes the result.
         */
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= this.__typename.hashCode();
                h *= 1000003;
                h ^= this.idToken.hashCode();
                h *= 1000003;
                h ^= this.accessToken.hashCode();
                h *= 1000003;
                h ^= this.expiresIn;
                h *= 1000003;
                h ^= this.tokenType.hashCode();
                this.$hashCode = h;
                this.$hashCodeMemoized = true;
            }

            return this.$hashCode;
        }

        /**
         * Holds no state and no nested mapper, because this type has no object fields.
         */
        public static final class Mapper implements ResponseFieldMapper<RefreshUserSessionMutation.AuthenticationResult> {
            public Mapper() {
            }

            /**
             * Each read uses its matching index. If a required string comes back null,
             * construction fails with the matching message, for example idToken == null.
             */
            public RefreshUserSessionMutation.AuthenticationResult map(ResponseReader reader) {
                String __typename = reader.readString(RefreshUserSessionMutation.AuthenticationResult.$responseFields[0]);
                String idToken = reader.readString(RefreshUserSessionMutation.AuthenticationResult.$responseFields[1]);
                String accessToken = reader.readString(RefreshUserSessionMutation.AuthenticationResult.$responseFields[2]);
                int expiresIn = reader.readInt(RefreshUserSessionMutation.AuthenticationResult.$responseFields[3]);
                String tokenType = reader.readString(RefreshUserSessionMutation.AuthenticationResult.$responseFields[4]);
                return new RefreshUserSessionMutation.AuthenticationResult(__typename, idToken, accessToken, expiresIn, tokenType);
            }
        }
    }
}
