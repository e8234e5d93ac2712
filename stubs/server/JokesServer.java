/*
 * Stand-in for the app's backend: JSON over HTTP on 127.0.0.1, its data from data.json beside it and its
 * images from images/. Counts change in memory. By hand: java -cp GSON_JAR stubs/server/JokesServer.java [port]
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

public class JokesServer {
    private static final String DIR = "stubs/server/";
    public final JsonObject data;
    private final HttpServer mServer;

    public JokesServer(int port) throws IOException {
        data = JsonParser.parseString(new String(Files.readAllBytes(Paths.get(DIR, "data.json")),
                StandardCharsets.UTF_8)).getAsJsonObject();
        mServer = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        mServer.createContext("/", this::handle);
        mServer.start();
    }

    public static void main(String[] args) throws IOException {
        new JokesServer(args.length > 0 ? Integer.parseInt(args[0]) : 8765);
    }

    public void stop() {
        mServer.stop(0);
    }

    private synchronized void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().substring(1);
        String query = exchange.getRequestURI().getQuery();
        int id = query == null ? 0 : Integer.parseInt(query.substring(query.indexOf('=') + 1));
        String base = "http://" + exchange.getRequestHeaders().getFirst("Host") + "/";
        byte[] body = null;
        if (path.matches("images/\\w+\\.\\w+")) {
            body = Files.readAllBytes(Paths.get(DIR, path));
        } else if (path.equals("categories")) {
            body = data.get("categories").toString().getBytes(StandardCharsets.UTF_8);
        } else if (path.equals("articles")) {
            JsonArray articles = new JsonArray();
            for (JsonElement element : data.getAsJsonArray("articles")) {
                JsonObject article = element.getAsJsonObject().deepCopy();
                if (article.get("categoryId").getAsInt() != id) continue;
                JsonArray images = new JsonArray();
                for (JsonElement image : article.getAsJsonArray("articleImages")) images.add(base + image.getAsString());
                article.add("articleImages", images);
                articles.add(article);
            }
            body = articles.toString().getBytes(StandardCharsets.UTF_8);
        } else if (path.equals("view") || path.equals("praise")) {
            String field = path.equals("view") ? "viewCount" : "praiseCount";
            for (JsonElement element : data.getAsJsonArray("articles")) {
                JsonObject article = element.getAsJsonObject();
                if (article.get("id").getAsInt() != id) continue;
                article.addProperty(field, article.get(field).getAsInt() + 1);
                body = "{}".getBytes(StandardCharsets.UTF_8);
            }
        } else if (path.equals("version")) {
            JsonObject version = data.getAsJsonObject("version").deepCopy();
            version.addProperty("url", base + version.get("url").getAsString());
            body = version.toString().getBytes(StandardCharsets.UTF_8);
        }
        exchange.sendResponseHeaders(body == null ? 404 : 200, body == null ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            if (body != null) out.write(body);
        }
    }
}
