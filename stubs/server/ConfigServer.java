/*
 * Stand-in for the maker's config backend, which can't be had here. It listens on this machine
 * and answers the app's two calls from data files that a user edits (read anew on each call):
 *   POST api/queryConfigByKey  form field key     -> data/config/<key>.json
 *   POST api/getPolicy         form field umengid -> data/policy/<umengid>.json
 * An unknown key answers {"code":404,...}.
 * Run: java stubs/server/ConfigServer.java [port] [data folder]   (defaults: 8787, its data/)
 */

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;

public class ConfigServer {

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8787;
        Path data = args.length > 1 ? Paths.get(args[1]) : Paths.get("stubs/server/data");
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/api/queryConfigByKey", ex -> answer(ex, data.resolve("config"), "key"));
        server.createContext("/api/getPolicy", ex -> answer(ex, data.resolve("policy"), "umengid"));
        server.start();
        System.out.println("config server on http://127.0.0.1:" + port + "/ serving " + data.toAbsolutePath());
    }

    private static void answer(HttpExchange ex, Path folder, String field) throws IOException {
        String id = form(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)).get(field);
        System.out.println(ex.getRequestURI() + " " + field + "=" + id);
        // ids name files in the folder: no separators
        Path file = id == null || !id.matches("[\\w.-]+") ? null : folder.resolve(id + ".json");
        byte[] body = file != null && Files.isRegularFile(file) ? Files.readAllBytes(file)
                : "{\"code\":404,\"msg\":\"unknown key\"}".getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(200, body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    private static Map<String, String> form(String body) {
        Map<String, String> fields = new HashMap<>();
        for (String pair : body.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                fields.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return fields;
    }
}
