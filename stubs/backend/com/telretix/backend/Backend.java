package com.telretix.backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

/**
 * Replacement of the app's REST backend, which can't be had here: an HTTP server on 127.0.0.1 that
 * answers the calls of the app's ApiService. It loads its data from the JSON file given at its
 * start and computes every answer from that data and the request; what the calls change (read or
 * deleted notifications, attempts, checkouts, submissions) is kept in {@link #data}, so later
 * answers show it. The signed-in user comes in the user_id header.
 */
public final class Backend {
    public final JsonObject data;
    private final HttpServer server;
    private final Gson gson = new Gson();

    private Backend(JsonObject data) throws IOException {
        this.data = data;
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public static Backend start(Path dataFile) throws IOException {
        return new Backend(new Gson().fromJson(new String(Files.readAllBytes(dataFile), StandardCharsets.UTF_8), JsonObject.class));
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    private synchronized void handle(HttpExchange exchange) throws IOException {
        String query = exchange.getRequestURI().getRawQuery();
        Map<String, String> params = form(query == null ? "" : query);
        String body = read(exchange.getRequestBody());
        if ("application/x-www-form-urlencoded".equals(exchange.getRequestHeaders().getFirst("Content-Type"))) {
            params.putAll(form(body));
        }
        String user = exchange.getRequestHeaders().getFirst("user_id");
        String[] path = exchange.getRequestURI().getPath().substring(1).split("/");
        JsonElement answer = answer(exchange.getRequestMethod() + " " + path[0] + (path.length > 2 ? " " + path[2] : ""),
                path.length > 1 ? path[1] : "", params, body, user == null ? -1 : Integer.parseInt(user));
        byte[] bytes = (answer == null ? "{}" : answer.toString()).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(answer == null ? 404 : 200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private JsonElement answer(String route, String id, Map<String, String> params, String body, int user) {
        JsonObject request = body.startsWith("{") ? gson.fromJson(body, JsonObject.class) : new JsonObject();
        switch (route) {
            case "GET subscriptions":
                return subscriptions(params);
            case "POST subscriptions":
                return checkout(params, user);
            case "GET tutors":
                return tutor(Integer.parseInt(id));
            case "GET live_classes videos": {
                JsonObject liveClass = find("live_classes", Integer.parseInt(id));
                return liveClass == null ? null : liveClass.get("videos");
            }
            case "GET notifications":
                return notifications(Integer.parseInt(params.get("page")), Integer.parseInt(params.get("max")), user);
            case "POST notifications read":
            case "POST notifications delete":
            case "POST notifications":
                return notificationChange(route, id, user);
            case "POST bookmarks":
                return bookmarks(id, user);
            case "GET mocktests":
                return withSuccess(find("mocktests", Integer.parseInt(id)));
            case "POST mocktests":
                return id.equals("submit") ? submit(gson.fromJson(params.get("json"), JsonObject.class), user) : attempt(request, user);
            case "POST packages":
                return packages(id, request, user);
            default:
                return null;
        }
    }

    private JsonObject subscriptions(Map<String, String> params) {
        boolean byAuthor = params.containsKey("author_id");
        int owner = Integer.parseInt(params.get(byAuthor ? "author_id" : "client_id"));
        int user = Integer.parseInt(params.get("user_id"));
        String preference = params.get("preference_id");
        JsonArray found = new JsonArray();
        for (JsonObject subscription : select("subscriptions", s -> number(s, byAuthor ? "tutor_id" : "client_id") == owner
                && (preference == null || preference.equals(s.get("preference_id").getAsString())))) {
            JsonObject copy = subscription.deepCopy();
            for (JsonObject held : select("user_subscriptions", h -> number(h, "user_id") == user
                    && number(h, "subscription_id") == number(subscription, "id"))) {
                JsonObject current = new JsonObject();
                current.add("end_date", held.get("end_date"));
                current.add("teacher_subscription_option", option(subscription, number(held, "option_id")));
                copy.add("user_subscription", current);
            }
            found.add(copy);
        }
        JsonObject answer = new JsonObject();
        answer.add("response", found);
        return answer;
    }

    private JsonObject checkout(Map<String, String> params, int user) {
        JsonObject subscription = find("subscriptions", Integer.parseInt(params.get("activity")));
        JsonObject answer = new JsonObject();
        if (subscription == null || option(subscription, Integer.parseInt(params.get("sub_activity"))) == null) {
            answer.addProperty("status", "failed");
            return answer;
        }
        JsonObject transaction = gson.toJsonTree(params).getAsJsonObject();
        transaction.addProperty("user_id", user);
        transaction.addProperty("transaction_id", "txn-" + (list("transactions").size() + 1));
        list("transactions").add(transaction);
        answer.addProperty("status", "success");
        answer.add("transaction_id", transaction.get("transaction_id"));
        return answer;
    }

    /**
     * The tutor's details: quizzes and packages newest (highest id) first, the three newest
     * packages as "new", and the live classes without their videos.
     */
    private JsonObject tutor(int id) {
        JsonObject tutor = find("tutors", id);
        if (tutor == null) {
            return null;
        }
        JsonObject answer = tutor.deepCopy();
        answer.add("quizzes", newestFirst(select("quizzes", q -> number(q, "tutor_id") == id)));
        JsonArray packages = newestFirst(select("packages", p -> number(p, "tutor_id") == id));
        JsonArray newest = new JsonArray();
        JsonArray free = new JsonArray();
        JsonArray paid = new JsonArray();
        for (JsonElement item : packages) {
            if (newest.size() < 3) {
                newest.add(item);
            }
            (number(item.getAsJsonObject(), "price") == 0 ? free : paid).add(item);
        }
        answer.add("new_mocktests", newest);
        answer.add("free_mocktests", free);
        answer.add("paid_mocktests", paid);
        JsonArray liveClasses = new JsonArray();
        for (JsonObject liveClass : select("live_classes", l -> number(l, "tutor_id") == id)) {
            JsonObject copy = liveClass.deepCopy();
            copy.remove("videos");
            liveClasses.add(copy);
        }
        answer.add("live_classes", liveClasses);
        return answer;
    }

    private JsonObject notifications(int page, int max, int user) {
        List<JsonObject> mine = select("notifications", n -> number(n, "user_id") == user);
        JsonArray items = new JsonArray();
        for (int i = (page - 1) * max; i < Math.min(page * max, mine.size()); i++) {
            items.add(mine.get(i));
        }
        JsonObject response = new JsonObject();
        response.add("data", items);
        response.addProperty("next_page_url", page * max < mine.size() ? url() + "notifications?page=" + (page + 1) + "&max=" + max : null);
        JsonObject answer = status(true);
        answer.add("response", response);
        return answer;
    }

    private JsonObject notificationChange(String route, String id, int user) {
        List<JsonObject> changed = select("notifications", n -> number(n, "user_id") == user
                && (id.equals("read_all") || id.equals(n.get("id").getAsString())));
        for (JsonObject notification : changed) {
            if (route.endsWith("delete")) {
                list("notifications").remove(notification);
            } else {
                notification.addProperty("is_read", 1);
            }
        }
        return status(!changed.isEmpty());
    }

    private JsonObject bookmarks(String kind, int user) {
        boolean quizzes = kind.equals("quizzes");
        JsonArray items = new JsonArray();
        for (JsonObject bookmark : select("bookmarks", b -> number(b, "user_id") == user
                && b.get("type").getAsString().equals(quizzes ? "quiz" : "mocktest"))) {
            items.add(find(quizzes ? "quizzes" : "mocktests", number(bookmark, "item_id")));
        }
        if (!quizzes) {
            return withSuccess(items);
        }
        JsonObject answer = status(true);
        answer.add("data", items);
        return answer;
    }

    private JsonObject attempt(JsonObject request, int user) {
        if (find("mocktests", number(request, "mocktest_id")) == null) {
            return withSuccess(null);
        }
        JsonObject attempt = request.deepCopy();
        attempt.addProperty("id", list("attempts").size() + 1);
        attempt.addProperty("user_id", user);
        list("attempts").add(attempt);
        return withSuccess(attempt);
    }

    private JsonObject packages(String kind, JsonObject request, int user) {
        List<JsonObject> found;
        if (kind.equals("mine")) {
            found = select("packages", p -> !select("purchases", b -> number(b, "user_id") == user
                    && number(b, "package_id") == number(p, "id")).isEmpty());
        } else {
            String type = request.has("type") ? request.get("type").getAsString() : "";
            int tutor = request.has("tutor_id") ? request.get("tutor_id").getAsInt() : -1;
            String category = request.has("category_id") ? request.get("category_id").getAsString() : "";
            found = select("packages", p -> (!type.equals("tutor_free") || number(p, "price") == 0)
                    && (!type.equals("tutor_paid") || number(p, "price") > 0)
                    && (tutor == -1 || number(p, "tutor_id") == tutor)
                    && (category.isEmpty() || category.equals(p.get("category_id").getAsString())));
        }
        JsonObject packageData = new JsonObject();
        packageData.add("packageList", gson.toJsonTree(found));
        return withSuccess(packageData);
    }

    /**
     * Accepts a submission whose mock test is known and whose answers name questions of the
     * section they are in; it is kept under "submissions".
     */
    private JsonObject submit(JsonObject submission, int user) {
        JsonObject sent = submission.getAsJsonObject("data");
        JsonObject mockTest = find("mocktests", number(sent, "mocktest_id"));
        boolean known = mockTest != null;
        for (JsonElement section : known ? sent.getAsJsonArray("mocktest_sections") : new JsonArray()) {
            JsonObject sentSection = section.getAsJsonObject();
            JsonArray questions = new JsonArray();
            for (JsonElement own : mockTest.getAsJsonArray("mocktest_sections")) {
                if (number(own.getAsJsonObject(), "id") == number(sentSection, "mocktest_section_id")) {
                    questions = own.getAsJsonObject().getAsJsonArray("questionIds");
                }
            }
            for (JsonElement answer : sentSection.getAsJsonArray("answers")) {
                known &= questions.contains(answer.getAsJsonObject().get("question_id"));
            }
        }
        if (known) {
            submission.addProperty("user_id", user);
            list("submissions").add(submission);
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("success", String.valueOf(known));
        return answer;
    }

    private JsonObject option(JsonObject subscription, int optionId) {
        for (JsonElement option : subscription.getAsJsonArray("options")) {
            if (number(option.getAsJsonObject(), "id") == optionId) {
                return option.getAsJsonObject();
            }
        }
        return null;
    }

    private JsonArray newestFirst(List<JsonObject> items) {
        items.sort((a, b) -> number(b, "id") - number(a, "id"));
        return gson.toJsonTree(items).getAsJsonArray();
    }

    private JsonArray list(String name) {
        if (!data.has(name)) {
            data.add(name, new JsonArray());
        }
        return data.getAsJsonArray(name);
    }

    private List<JsonObject> select(String name, Predicate<JsonObject> test) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement item : list(name)) {
            if (test.test(item.getAsJsonObject())) {
                found.add(item.getAsJsonObject());
            }
        }
        return found;
    }

    private JsonObject find(String name, int id) {
        List<JsonObject> found = select(name, item -> number(item, "id") == id);
        return found.isEmpty() ? null : found.get(0);
    }

    private static int number(JsonObject item, String key) {
        return item.has(key) && !item.get(key).isJsonNull() ? item.get(key).getAsInt() : -1;
    }

    private static JsonObject status(boolean success) {
        JsonObject answer = new JsonObject();
        answer.addProperty("status", success ? "success" : "failed");
        return answer;
    }

    private static JsonObject withSuccess(JsonElement data) {
        JsonObject answer = new JsonObject();
        answer.addProperty("success", String.valueOf(data != null));
        answer.add("data", data);
        return answer;
    }

    private static Map<String, String> form(String text) {
        Map<String, String> params = new HashMap<>();
        for (String pair : text.split("&")) {
            int split = pair.indexOf('=');
            if (split > 0) {
                params.put(URLDecoder.decode(pair.substring(0, split), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(split + 1), StandardCharsets.UTF_8));
            }
        }
        return params;
    }

    private static String read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        in.transferTo(out);
        return out.toString(StandardCharsets.UTF_8);
    }
}
