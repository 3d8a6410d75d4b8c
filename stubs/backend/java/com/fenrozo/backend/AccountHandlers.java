// Stand-in for the app's GraphQL API, accounts: sign-up with confirmation codes, sign-in tokens, profile, country, underage rule, queue.
package com.fenrozo.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.Period;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import static com.fenrozo.backend.BackendServer.obj;

final class AccountHandlers {

    static final class Account {
        final String id = UUID.randomUUID().toString();
        String email, password, country, birthdate, code, hogwartsHouse;
        boolean confirmed;
        Boolean marketingOptInWW;
    }

    final Map<String, Account> accounts = new ConcurrentHashMap<>();
    final Set<String> pottermoreEmails = ConcurrentHashMap.newKeySet();
    private final Map<String, Set<String>> queues = new ConcurrentHashMap<>();
    private final Random random = new Random();
    private final BackendServer server;
    volatile String requestCountry = "us";

    AccountHandlers(BackendServer server) {
        this.server = server;
        server.registerHandler("SignUp", (v, token) -> obj("signUp", signUp(v)));
        server.registerHandler("ConfirmSignUp", (v, token) -> obj("confirmSignUp", status(confirm(v))));
        server.registerHandler("ResendConfirmationCode", (v, token) -> obj("resendConfirmationCode", status(resend(v))));
        server.registerHandler("SignIn", (v, token) -> obj("signIn", signIn(v)));
        server.registerHandler("RefreshUserSession", (v, token) -> obj("refreshUserSession", refresh(v)));
        server.registerHandler("SignOut", (v, token) -> {
            server.signOut(string(v, "accessToken"));
            return obj("signOut", status(2000));
        });
        server.registerHandler("GetUserInfo", (v, token) ->
                obj("getUserInfo", status(accounts.containsKey(string(v, "username")) ? 2000 : 4104)));
        server.registerHandler("GetUserProfileV2", (v, token) -> obj("me", me(account(server.requireUser(token)))));
        server.registerHandler("UpdateProfile", (v, token) -> {
            Account account = account(server.requireUser(token));
            if (v.has("marketingOptInWW")) account.marketingOptInWW = v.get("marketingOptInWW").getAsBoolean();
            return obj("updateProfile", obj("__typename", "Profile", "marketingOptInWW", account.marketingOptInWW));
        });
        server.registerHandler("Register", (v, token) -> {
            String email = string(v, "email");
            return obj("register", obj("__typename", "Register", "isPottermore", pottermoreEmails.contains(email),
                    "isWW", accounts.containsKey(email)));
        });
        server.registerHandler("Country", (v, token) -> {
            String user = server.userOf(token);
            return obj("register", obj("__typename", "Register", "country",
                    user != null ? account(user).country : requestCountry));
        });
        server.registerHandler("Underage", (v, token) -> obj("underage", obj("__typename", "Underage",
                "underage", underage(string(v, "birthdate"), string(v, "country")))));
        server.registerHandler("SendUserToQueueMachine", (v, token) -> {
            queues.computeIfAbsent(string(v, "quikklyCode"), code -> ConcurrentHashMap.newKeySet()).add(string(v, "userId"));
            return obj("sendUserToQueueMachine", status(2000));
        });
        server.registerHandler("IsUserInQueue", (v, token) -> obj("isUserInQueue", obj("__typename", "Queue",
                "inQueue", queues.getOrDefault(string(v, "quikklyCode"), Set.of()).contains(string(v, "userId")))));
    }

    Account addUser(String email, String password, String country, boolean confirmed) {
        Account account = new Account();
        account.email = email;
        account.password = password;
        account.country = country;
        account.confirmed = confirmed;
        account.code = newCode();
        accounts.put(email, account);
        return account;
    }

    Account account(String email) {
        Account account = accounts.get(email);
        if (account == null) throw new BackendServer.GraphQLError("Unknown user " + email);
        return account;
    }

    private Map<String, Object> signUp(JsonObject v) {
        String email = string(v, "username");
        if (accounts.containsKey(email)) return obj("__typename", "SignUpResponse", "statusCode", 4103, "message", "User already exists");
        addUser(email, string(v, "password"), requestCountry, false).birthdate = string(v, "birthdate");
        return obj("__typename", "SignUpResponse", "statusCode", 2100, "message", "Confirmation code sent");
    }

    private int confirm(JsonObject v) {
        Account account = accounts.get(string(v, "username"));
        if (account == null || !account.code.equals(string(v, "confirmationCode"))) return 4102;
        account.confirmed = true;
        return 2000;
    }

    private int resend(JsonObject v) {
        Account account = accounts.get(string(v, "email"));
        if (account == null || account.confirmed) return 4104;
        account.code = newCode();
        return 2000;
    }

    private Map<String, Object> signIn(JsonObject v) {
        Account account = accounts.get(string(v, "username"));
        if (account == null || !account.password.equals(string(v, "password"))) return authResponse(4100, null);
        if (!account.confirmed) return authResponse(4101, null);
        return authResponse(2000, obj("__typename", "AuthenticationResult", "accessToken", server.newAccessToken(account.email),
                "idToken", "id-" + account.id, "refreshToken", server.newRefreshToken(account.email),
                "expiresIn", 3600, "tokenType", "Bearer"));
    }

    private Map<String, Object> refresh(JsonObject v) {
        String user = server.userOfRefreshToken(string(v, "refreshToken"));
        if (user == null) return authResponse(4100, null);
        return authResponse(2000, obj("__typename", "AuthenticationResult", "idToken", "id-" + account(user).id,
                "accessToken", server.newAccessToken(user), "expiresIn", 3600, "tokenType", "Bearer"));
    }

    private Map<String, Object> me(Account account) {
        return obj("__typename", "Profile", "id", account.id, "country", account.country, "subscription", "free",
                "underage", account.birthdate != null && underage(account.birthdate, account.country), "hogwartsHouse", account.hogwartsHouse);
    }

    static boolean underage(String birthdate, String country) {
        int age = Period.between(LocalDate.parse(birthdate), LocalDate.now()).getYears();
        return age < ("us".equalsIgnoreCase(country) ? 13 : 16);
    }

    private static Map<String, Object> authResponse(int statusCode, Object authenticationResult) {
        return obj("__typename", "AuthResponse", "statusCode", statusCode, "message", statusCode == 4100 ? "Incorrect username or password." : null,
                "authenticationResult", authenticationResult);
    }

    private static Map<String, Object> status(int statusCode) {
        return obj("__typename", "StatusResponse", "statusCode", statusCode);
    }

    private static String string(JsonObject v, String name) {
        JsonElement e = v.get(name);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    private String newCode() {
        return String.format("%06d", random.nextInt(1_000_000));
    }
}
