// Stand-in for the app's GraphQL API, e-books: the seeded catalogue filtered by tags, and each user's reading progress.
package com.fenrozo.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import static com.fenrozo.backend.BackendServer.obj;

final class BooksHandlers {

    private final Map<String, Map<String, Map<String, Object>>> progress = new ConcurrentHashMap<>();

    BooksHandlers(BackendServer server) {
        server.registerHandler("Ebooks", (v, token) -> {
            List<String> tags = new ArrayList<>();
            if (v.has("bookTags") && v.get("bookTags").isJsonArray()) v.getAsJsonArray("bookTags").forEach(t -> tags.add(t.getAsString()));
            List<Object> results = new ArrayList<>();
            for (JsonElement element : server.seed().getAsJsonArray("books")) {
                JsonObject book = element.getAsJsonObject();
                List<String> bookTags = new ArrayList<>();
                book.getAsJsonArray("tags").forEach(t -> bookTags.add(t.getAsString()));
                if (!bookTags.containsAll(tags)) continue;
                results.add(obj("__typename", "Ebook", "contentfulId", book.get("contentfulId").getAsString(),
                        "displayTitle", book.get("displayTitle").getAsString(),
                        "mainImage", obj("__typename", "Asset", "image", obj("__typename", "Image",
                                "imageFile", obj("__typename", "ImageFile", "url", server.getBaseUrl() + book.get("image").getAsString())))));
            }
            return obj("content", obj("__typename", "ContentResults", "results", results));
        });
        server.registerHandler("GetAllBookProgress", (v, token) ->
                obj("getAllBookProgress", new ArrayList<>(progressOf(server.requireUser(token)).values())));
        server.registerHandler("SaveBookProgress", (v, token) -> {
            String bookId = v.get("bookId").getAsString();
            progressOf(server.requireUser(token)).put(bookId, obj("__typename", "BookProgress", "bookId", bookId,
                    "cfi", v.get("cfi").getAsString(), "progress", v.get("progress").getAsInt()));
            return obj("saveBookProgress", true);
        });
    }

    private Map<String, Map<String, Object>> progressOf(String user) {
        return progress.computeIfAbsent(user, u -> new ConcurrentHashMap<>());
    }
}
