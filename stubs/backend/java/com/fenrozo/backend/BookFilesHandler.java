// Stand-in for the app's e-book file service: each book's text, encrypted for the asking user and device.
package com.fenrozo.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import static com.fenrozo.backend.BackendServer.obj;

final class BookFilesHandler {

    private final BackendServer server;
    private final Map<String, String[]> files = new ConcurrentHashMap<>();

    BookFilesHandler(BackendServer server, AccountHandlers accounts) {
        this.server = server;
        // The key is the one the reader opens the file with: contentfulId + user id + device id.
        server.registerHandler("BookDownloadUrl", (v, token) -> {
            String bookId = v.get("bookId").getAsString();
            String key = bookId + accounts.account(server.requireUser(token)).id + v.get("deviceId").getAsString();
            String file = UUID.randomUUID().toString();
            files.put(file, new String[] {bookId, key});
            return obj("bookDownloadUrl", server.getBaseUrl() + "/books/" + file);
        });
    }

    void serve(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String[] file = files.get(path.substring(path.lastIndexOf('/') + 1));
        String text = file == null ? null : text(file[0]);
        byte[] body = text == null ? new byte[0] : encrypt(text, file[1]);
        exchange.sendResponseHeaders(text == null ? 404 : 200, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    // The title, then the seeded chapters: pages of the plain reader are separated by blank lines.
    private String text(String bookId) {
        for (JsonElement element : server.seed().getAsJsonArray("books")) {
            JsonObject book = element.getAsJsonObject();
            if (!book.get("contentfulId").getAsString().equals(bookId)) continue;
            StringBuilder text = new StringBuilder(book.get("displayTitle").getAsString());
            book.getAsJsonArray("chapters").forEach(chapter -> text.append("\n\n").append(chapter.getAsString()));
            return text.toString();
        }
        return null;
    }

    // AES/CBC with the SHA-256 of the key; the 16-byte IV goes first.
    private static byte[] encrypt(String text, String key) {
        try {
            byte[] iv = new byte[16];
            new SecureRandom().nextBytes(iv);
            byte[] secret = MessageDigest.getInstance("SHA-256").digest(key.getBytes(StandardCharsets.UTF_8));
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(secret, "AES"), new IvParameterSpec(iv));
            byte[] data = cipher.doFinal(text.getBytes(StandardCharsets.UTF_8));
            byte[] body = new byte[16 + data.length];
            System.arraycopy(iv, 0, body, 0, 16);
            System.arraycopy(data, 0, body, 16, data.length);
            return body;
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
