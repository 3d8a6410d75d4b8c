// Stand-in for the app's GraphQL API, articles: the seeded articles by id, and poll votes counted per answer and house.
package com.fenrozo.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import static com.fenrozo.backend.BackendServer.obj;

final class ArticlesHandlers {

    private final JsonObject articles = JsonParser.parseReader(new InputStreamReader(
            ArticlesHandlers.class.getResourceAsStream("/articles.json"), StandardCharsets.UTF_8)).getAsJsonObject();

    // One entry per vote: poll id, answer id, house (may be null)
    private final List<String[]> votes = new CopyOnWriteArrayList<>();

    ArticlesHandlers(BackendServer server) {
        server.registerHandler("Article", (v, token) -> {
            JsonElement article = articles.get(v.get("id").getAsString());
            // media paths in the seed are served relative to this server
            return obj("article", article == null ? null
                    : JsonParser.parseString(article.toString().replace("\"/media/", "\"" + server.getBaseUrl() + "/media/")));
        });
        server.registerHandler("PollVote", (v, token) -> {
            String pollId = v.get("pollId").getAsString();
            String house = v.has("house") && !v.get("house").isJsonNull() ? v.get("house").getAsString() : null;
            JsonObject poll = poll(pollId);
            if (poll == null) throw new BackendServer.GraphQLError("Unknown poll " + pollId);
            votes.add(new String[] {pollId, v.get("answerId").getAsString(), house});
            List<Object> answers = new ArrayList<>();
            for (JsonElement element : poll.getAsJsonArray("answers")) {
                String answerId = element.getAsJsonObject().get("id").getAsString();
                long count = votes.stream().filter(vote -> vote[0].equals(pollId) && vote[1].equals(answerId)
                        && (house == null || house.equals(vote[2]))).count();
                answers.add(obj("id", answerId, "text", element.getAsJsonObject().get("text").getAsString(), "votes", count));
            }
            return obj("pollVote", obj("answers", answers));
        });
    }

    private JsonObject poll(String pollId) {
        for (String id : articles.keySet()) {
            for (JsonElement section : articles.getAsJsonObject(id).getAsJsonArray("sections")) {
                JsonObject s = section.getAsJsonObject();
                if (s.has("id") && s.get("id").getAsString().equals(pollId)) return s;
            }
        }
        return null;
    }
}
