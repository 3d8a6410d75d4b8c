// Stand-in for the app's GraphQL API: an in-memory server on localhost that answers the operations the app sends.
package com.fenrozo.backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public class BackendServer {

    public interface Handler {
        Object handle(JsonObject variables, String token);
    }

    public static class GraphQLError extends RuntimeException {
        public GraphQLError(String message) {
            super(message);
        }
    }

    private final Gson gson = new GsonBuilder().serializeNulls().create();
    private final Map<String, Handler> handlers = new ConcurrentHashMap<>();
    private final Map<String, String> accessTokens = new ConcurrentHashMap<>();
    private final Map<String, String> refreshTokens = new ConcurrentHashMap<>();
    private final JsonObject seed;
    private final AccountHandlers accounts;
    private final VersionHandlers versions;
    private final BookFilesHandler bookFiles;
    private HttpServer server;

    public BackendServer() {
        seed = JsonParser.parseReader(new InputStreamReader(
                BackendServer.class.getResourceAsStream("/seed.json"), StandardCharsets.UTF_8)).getAsJsonObject();
        accounts = new AccountHandlers(this);
        new PasswordResetHandlers(this, accounts);
        new BooksHandlers(this);
        new ArticlesHandlers(this);
        bookFiles = new BookFilesHandler(this, accounts);
        versions = new VersionHandlers(this);
        registerHandler("FeatureFlags", (variables, token) -> Map.of("featureFlags", seed.get("featureFlags")));
    }

    public BackendServer start() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/graphql", this::serve);
        server.createContext("/books", bookFiles::serve);
        server.createContext("/files", this::serveFile);
        server.createContext("/media", this::serveFile);
        server.start();
        return this;
    }

    public String getUrl() {
        return getBaseUrl() + "/graphql";
    }

    public String getBaseUrl() {
        return "http://localhost:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    public void registerHandler(String operationName, Handler handler) {
        handlers.put(operationName, handler);
    }

    public JsonObject seed() {
        return seed;
    }

    public void setMinimumAppVersion(String version) {
        versions.minimumAppVersion = version;
    }

    // Test seeding and inspection; the account rules live in AccountHandlers.
    public void addUser(String email, String password, String country) {
        addUser(email, password, country, true);
    }

    public void addUser(String email, String password, String country, boolean confirmed) {
        accounts.addUser(email, password, country, confirmed);
    }

    public void addUser(String email, String password, String country, String hogwartsHouse) {
        accounts.addUser(email, password, country, true).hogwartsHouse = hogwartsHouse;
    }

    public void addPottermoreEmail(String email) {
        accounts.pottermoreEmails.add(email);
    }

    public String confirmationCode(String email) {
        return accounts.account(email).code;
    }

    public Boolean marketingOptIn(String email) {
        return accounts.account(email).marketingOptInWW;
    }

    public void setRequestCountry(String country) {
        accounts.requestCountry = country;
    }

    public String newAccessToken(String user) {
        String token = "access-" + UUID.randomUUID();
        accessTokens.put(token, user);
        return token;
    }

    public String newRefreshToken(String user) {
        String token = "refresh-" + UUID.randomUUID();
        refreshTokens.put(token, user);
        return token;
    }

    public String userOfRefreshToken(String refreshToken) {
        return refreshToken == null ? null : refreshTokens.get(refreshToken);
    }

    public String userOf(String accessToken) {
        return accessToken == null ? null : accessTokens.get(accessToken);
    }

    public String requireUser(String accessToken) {
        String user = userOf(accessToken);
        if (user == null) throw new GraphQLError("Unauthorized");
        return user;
    }

    public void signOut(String accessToken) {
        String user = accessTokens.remove(accessToken);
        if (user != null) refreshTokens.values().removeIf(user::equals);
    }

    public static Map<String, Object> obj(Object... keysAndValues) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) map.put((String) keysAndValues[i], keysAndValues[i + 1]);
        return map;
    }

    private void serve(HttpExchange exchange) throws IOException {
        Map<String, Object> response;
        try {
            JsonObject request = JsonParser.parseReader(
                    new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8)).getAsJsonObject();
            String name = request.has("operationName") ? request.get("operationName").getAsString() : null;
            JsonObject variables = request.has("variables") && request.get("variables").isJsonObject()
                    ? request.getAsJsonObject("variables") : new JsonObject();
            Handler handler = handlers.get(String.valueOf(name));
            if (handler == null) throw new GraphQLError("Unknown operation " + name);
            response = obj("data", handler.handle(variables, exchange.getRequestHeaders().getFirst("Authorization")));
        } catch (RuntimeException e) {
            response = obj("errors", List.of(obj("message", String.valueOf(e.getMessage()))));
        }
        send(exchange, "application/json", gson.toJson(response).getBytes(StandardCharsets.UTF_8));
    }

    // Covers and article media are placeholders: a blank clip, a blank page or a plain image, by the path's extension.
    private void serveFile(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String name = path.endsWith(".mp4") ? "/blank.mp4" : path.endsWith(".html") ? "/blank.html" : "/placeholder.png";
        send(exchange, URLConnection.guessContentTypeFromName(name), BackendServer.class.getResourceAsStream(name).readAllBytes());
    }

    private static void send(HttpExchange exchange, String contentType, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", contentType);
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
