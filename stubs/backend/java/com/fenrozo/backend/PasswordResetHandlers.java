// Stand-in for the app's GraphQL API, password reset: a code sent by email, then a new password set with that code.
package com.fenrozo.backend;

import java.util.Random;

import static com.fenrozo.backend.BackendServer.obj;

final class PasswordResetHandlers {

    private final Random random = new Random();

    PasswordResetHandlers(BackendServer server, AccountHandlers accounts) {
        server.registerHandler("ForgotPassword", (v, token) -> {
            AccountHandlers.Account account = accounts.accounts.get(v.get("email").getAsString());
            if (account != null) account.code = String.format("%06d", random.nextInt(1_000_000));
            return obj("forgotPassword", status(account == null ? 4104 : 2000));
        });
        server.registerHandler("ResetPassword", (v, token) -> {
            AccountHandlers.Account account = accounts.accounts.get(v.get("email").getAsString());
            boolean codeMatches = account != null && account.code.equals(v.get("confirmationCode").getAsString());
            if (codeMatches) account.password = v.get("password").getAsString();
            return obj("resetPassword", status(codeMatches ? 2000 : 4102));
        });
    }

    private static Object status(int statusCode) {
        return obj("__typename", "StatusResponse", "statusCode", statusCode);
    }
}
