package contentservice;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * A small working replacement for the SDK's content service, which can't be reached here. It holds
 * in memory what a JSON data file gives it ({"apps": {APPID: {"config", "baidu", "youku"}},
 * "items": [...]}) and what clients send, on 127.0.0.1. Point the SDK at it with the system
 * property stubs.server set to url().
 */
public class ContentService {
    private static final Pattern PART_NAME = Pattern.compile("name=\"([^\"]*)\"");
    private static final Pattern COMMENT = Pattern.compile("/comment/v2/([^/]+)/(create/(.+)\\.json|list/([^/]+)/(comment|subComment))");
    private static final Pattern UP = Pattern.compile("/interact/v1/([^/]+)/up/([^/]+)/(.+)\\.json");

    /** One behaviour report as it came in: its path and parameters. */
    public static class Report {
        public final String path;
        public final Map<String, String> params;

        Report(String path, Map<String, String> params) {
            this.path = path;
            this.params = params;
        }
    }

    /** The reports received, oldest first. */
    public final List<Report> reports = Collections.synchronizedList(new ArrayList<>());
    private final HttpServer server;
    private final JsonObject apps;
    private final JsonArray items;
    /** Comments and replies by app and item, oldest first. */
    private final Map<String, List<JsonObject>> comments = new HashMap<>();
    private final Map<String, Integer> ups = new HashMap<>();
    private int lastCommentId;

    /** Port 0 takes any free one. */
    public ContentService(Path dataFile, int port) throws IOException {
        JsonObject data = JsonParser.parseString(Files.readString(dataFile)).getAsJsonObject();
        apps = data.getAsJsonObject("apps");
        items = data.getAsJsonArray("items");
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
    }

    public void start() {
        server.start();
    }

    public void stop() {
        server.stop(0);
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        Map<String, String> params = params(exchange);
        int status = 200;
        JsonObject answer;
        try {
            answer = answer(path, params);
            if (answer == null) {
                status = 404;
                answer = message("not found");
            }
        } catch (RuntimeException e) {
            status = 400;
            answer = message(String.valueOf(e));
        }
        byte[] body = answer.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /** The answer to a request, or null for a 404. */
    private JsonObject answer(String path, Map<String, String> params) {
        if (path.startsWith("/v3/ub/") || path.equals("/v3/ad/ub/adclick") || path.equals("/v3/v/video/error")) {
            reports.add(new Report(path, params));
            System.out.println("report " + path + " " + params);
            return message("ok");
        }
        if (path.startsWith("/v3/config/")) {
            JsonObject app = apps.getAsJsonObject(path.substring(path.lastIndexOf('/') + 1));
            if (app == null) {
                return null;
            }
            if (path.startsWith("/v3/config/baidu/")) {
                JsonObject id = new JsonObject();
                id.add("baidumobad_app_id", app.get("baidu"));
                return data(id);
            }
            if (path.startsWith("/v3/config/video/")) {
                JsonObject answer = data(app.get("youku"));
                answer.addProperty("status", answer.has("data") ? "1" : "0");
                return answer;
            }
            String type = params.get("type");
            JsonObject config = app.getAsJsonObject("config");
            return data(type == null ? config : config.get(type));
        }
        if (path.equals("/v3/data/feed")) {
            return movies(item -> item.get("channel").getAsString().equals(params.get("columnid")), params);
        }
        if (path.equals("/v3/v/search")) {
            return movies(item -> item.get("title").getAsString().contains(params.get("kw")), params);
        }
        Matcher up = UP.matcher(path);
        if (up.matches()) {
            int count = ups.merge(up.group(1) + "/" + up.group(2) + "/" + up.group(3), 1, Integer::sum);
            JsonObject answer = message("ok");
            answer.addProperty("code", 0);
            answer.addProperty("data", String.valueOf(count));
            return answer;
        }
        Matcher comment = COMMENT.matcher(path);
        if (!comment.matches()) {
            return null;
        }
        if (comment.group(3) != null) {
            return create(comments.computeIfAbsent(comment.group(1) + "/" + comment.group(3), k -> new ArrayList<>()), params);
        }
        List<JsonObject> all = comments.getOrDefault(comment.group(1) + "/" + comment.group(4), List.of());
        List<JsonObject> found = new ArrayList<>();
        if (comment.group(5).equals("comment")) {
            for (int i = all.size() - 1; i >= 0; i--) {
                JsonObject c = all.get(i);
                if (!c.has("superiorCommentId")) {
                    found.add(withReplies(c, all));
                }
            }
        } else {
            for (JsonObject c : all) {
                if (c.has("superiorCommentId") && c.get("superiorCommentId").getAsString().equals(params.get("superiorCommentId"))) {
                    found.add(c);
                }
            }
        }
        JsonObject answer = message("ok");
        answer.add("data", page(found, params));
        return answer;
    }

    private JsonObject create(List<JsonObject> itemComments, Map<String, String> params) {
        JsonObject c = new JsonObject();
        c.addProperty("id", String.valueOf(++lastCommentId));
        for (String key : new String[]{"userId", "userNick", "userIcon", "parentId", "parentNick", "parentIcon", "parentCommentId", "superiorCommentId"}) {
            if (params.get(key) != null && !params.get(key).isEmpty()) {
                c.addProperty(key, params.get(key));
            }
        }
        c.addProperty("commentContent", params.get("comment"));
        c.addProperty("commentTime", String.valueOf(System.currentTimeMillis()));
        itemComments.add(c);
        JsonObject answer = message("ok");
        answer.add("data", c);
        return answer;
    }

    /** A copy of a comment with its reply count and its newest reply. */
    private static JsonObject withReplies(JsonObject comment, List<JsonObject> all) {
        JsonObject copy = comment.deepCopy();
        int replies = 0;
        for (JsonObject c : all) {
            if (c.has("superiorCommentId") && c.get("superiorCommentId").equals(comment.get("id"))) {
                replies++;
                JsonObject latest = new JsonObject();
                latest.add("userNick", c.get("userNick"));
                latest.add("userIcon", c.get("userIcon"));
                latest.add("commentContent", c.get("commentContent"));
                copy.add("latestsubComment", latest);
            }
        }
        copy.addProperty("subCommentNum", String.valueOf(replies));
        return copy;
    }

    private JsonObject movies(Predicate<JsonObject> match, Map<String, String> params) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement item : items) {
            if (match.test(item.getAsJsonObject())) {
                found.add(item.getAsJsonObject());
            }
        }
        JsonArray page = page(found, params);
        JsonObject answer = data(page);
        answer.addProperty("count", page.size());
        answer.addProperty("status", 1);
        return answer;
    }

    /** ct entries from st. */
    private static JsonArray page(List<JsonObject> list, Map<String, String> params) {
        int st = Integer.parseInt(params.get("st"));
        int end = Math.min(list.size(), st + Integer.parseInt(params.get("ct")));
        JsonArray page = new JsonArray();
        for (int i = st; i < end; i++) {
            page.add(list.get(i));
        }
        return page;
    }

    private static JsonObject data(JsonElement data) {
        JsonObject answer = new JsonObject();
        if (data != null) {
            answer.add("data", data);
        }
        return answer;
    }

    private static JsonObject message(String msg) {
        JsonObject answer = new JsonObject();
        answer.addProperty("msg", msg);
        return answer;
    }

    /** The query's parameters, then the form's, url-encoded or multipart. */
    private static Map<String, String> params(HttpExchange exchange) throws IOException {
        Map<String, String> params = new LinkedHashMap<>();
        decode(exchange.getRequestURI().getRawQuery(), params);
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.startsWith("multipart/")) {
            String boundary = "--" + type.substring(type.indexOf("boundary=") + 9);
            for (String part : body.split(Pattern.quote(boundary))) {
                int start = part.indexOf("\r\n\r\n");
                Matcher name = PART_NAME.matcher(part);
                if (start >= 0 && name.find()) {
                    params.put(name.group(1), part.substring(start + 4, part.length() - 2));
                }
            }
        } else {
            decode(body, params);
        }
        return params;
    }

    private static void decode(String encoded, Map<String, String> params) {
        if (encoded == null || encoded.isEmpty()) {
            return;
        }
        for (String pair : encoded.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            params.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
    }
}
