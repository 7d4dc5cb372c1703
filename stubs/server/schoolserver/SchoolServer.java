package schoolserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the school's web API and file server, for the tests and the start: an HTTP server
 * on 127.0.0.1 that answers the app's requests under /api/ from a JSON data file, and serves
 * /Data/... from the folder beside that file. Point Config.WEB_SERVER_BASE at url() with no slash
 * at its end: the JDK's server refuses the doubled slash that a trailing one would make.
 *
 * Login checks the students' passwords, posted as a form, and makes a token; every other list but
 * the popups needs a known token ("401" otherwise). Rows that carry a Username are that student's
 * alone. Attendance and the academic calendar are filtered by month and year (Date as yyyy-MM-dd),
 * GetCounter counts the rows of the list that the data file's "counters" names, classmates are the
 * other students of the same Class and Section, and the gallery's photos are grouped into albums or
 * filtered by one.
 */
public class SchoolServer {

    public final JsonObject data;
    private final File folder;
    private final HttpServer server;
    private final Map<String, JsonObject> sessions = new ConcurrentHashMap<>();

    public SchoolServer(File dataFile) throws IOException {
        try (Reader reader = Files.newBufferedReader(dataFile.toPath())) {
            data = JsonParser.parseReader(reader).getAsJsonObject();
        }
        folder = dataFile.getAbsoluteFile().getParentFile();
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    /** http://127.0.0.1:port, the base of /api and /Data. */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        byte[] body;
        if (path.startsWith("/Data/")) {
            File file = new File(folder, path);
            if (!file.isFile()) {
                exchange.sendResponseHeaders(404, -1);
                exchange.close();
                return;
            }
            body = Files.readAllBytes(file.toPath());
        } else {
            String list = path.replaceAll("^/api/|/$", "").toLowerCase();
            String form = list.equals("login") // the app posts the username and password as a form
                    ? new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)
                    : exchange.getRequestURI().getRawQuery();
            body = answer(list, query(form)).toString().getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        }
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream output = exchange.getResponseBody()) {
            output.write(body);
        }
    }

    private static Map<String, String> query(String rawQuery) {
        Map<String, String> query = new HashMap<>();
        if (rawQuery != null) {
            for (String pair : rawQuery.split("&")) {
                String[] parts = pair.split("=", 2);
                query.put(URLDecoder.decode(parts[0], StandardCharsets.UTF_8),
                        parts.length > 1 ? URLDecoder.decode(parts[1], StandardCharsets.UTF_8) : "");
            }
        }
        return query;
    }

    private JsonObject answer(String list, Map<String, String> query) {
        if (list.equals("login")) {
            return login(query.get("username"), query.get("password"));
        }
        if (list.equals("popup")) {
            return ok("popups", data.getAsJsonArray("popups"));
        }
        JsonObject student = sessions.get(String.valueOf(query.get("token")));
        if (student == null) {
            return refused("401", "Unknown token: log in again");
        }
        switch (list) {
            case "getcounter":
                JsonElement counted = data.getAsJsonObject("counters").get(query.get("Countername"));
                if (counted == null) {
                    return refused("404", "Unknown counter");
                }
                JsonObject counter = ok(null, null);
                counter.addProperty("Counter", String.valueOf(rows(counted.getAsString(), student).size()));
                return counter;
            case "attendance":
            case "academiccalender":
                String month = String.format("%s-%02d-", query.get("year"), Integer.parseInt(query.get("month")));
                JsonArray inMonth = new JsonArray();
                for (JsonElement row : rows(list, student)) {
                    if (row.getAsJsonObject().get("Date").getAsString().startsWith(month)) {
                        inMonth.add(row);
                    }
                }
                return ok(list, inMonth);
            case "classmate":
                JsonArray classmates = new JsonArray();
                for (JsonElement other : data.getAsJsonArray("students")) {
                    if (!other.equals(student) && same(other, student, "Class") && same(other, student, "Section")) {
                        classmates.add(withoutPassword(other));
                    }
                }
                return ok(list, classmates);
            case "galleryalbum":
                Map<String, JsonObject> albums = new LinkedHashMap<>();
                for (JsonElement photo : data.getAsJsonArray("gallery")) {
                    String name = photo.getAsJsonObject().get("Album").getAsString();
                    JsonObject album = albums.get(name);
                    if (album == null) {
                        album = new JsonObject();
                        album.addProperty("Album", name);
                        album.add("Photo", photo.getAsJsonObject().get("Image"));
                        album.addProperty("AlbumCount", "0");
                        albums.put(name, album);
                    }
                    album.addProperty("AlbumCount", String.valueOf(album.get("AlbumCount").getAsInt() + 1));
                }
                JsonArray albumList = new JsonArray();
                albums.values().forEach(albumList::add);
                return ok(list, albumList);
            case "gallery":
                JsonArray photos = new JsonArray();
                for (JsonElement photo : data.getAsJsonArray("gallery")) {
                    if (photo.getAsJsonObject().get("Album").getAsString().equals(query.get("album"))) {
                        photos.add(photo);
                    }
                }
                return ok(list, photos);
            default:
                if (!data.has(list)) {
                    return refused("404", "No such list: " + list);
                }
                return ok(list, rows(list, student));
        }
    }

    private JsonObject login(String username, String password) {
        for (JsonElement student : data.getAsJsonArray("students")) {
            JsonObject row = student.getAsJsonObject();
            if (row.get("Username").getAsString().equalsIgnoreCase(String.valueOf(username))
                    && row.get("Password").getAsString().equals(password)) {
                String token = UUID.randomUUID().toString();
                sessions.put(token, row);
                JsonObject answer = ok("student", withoutPassword(row));
                answer.addProperty("token", token);
                return answer;
            }
        }
        return refused("401", "Invalid username or password");
    }

    /** The rows of a list that the student may see: those without a Username, and the student's own. */
    private JsonArray rows(String list, JsonObject student) {
        JsonArray rows = new JsonArray();
        for (JsonElement row : data.getAsJsonArray(list)) {
            JsonElement owner = row.getAsJsonObject().get("Username");
            if (owner == null || owner.equals(student.get("Username"))) {
                rows.add(row);
            }
        }
        return rows;
    }

    private static boolean same(JsonElement a, JsonObject b, String key) {
        return a.getAsJsonObject().get(key).equals(b.get(key));
    }

    private static JsonObject withoutPassword(JsonElement student) {
        JsonObject copy = student.getAsJsonObject().deepCopy();
        copy.remove("Password");
        return copy;
    }

    private static JsonObject ok(String key, JsonElement value) {
        JsonObject answer = new JsonObject();
        answer.addProperty("responsecode", "200");
        if (key != null) {
            answer.add(key, value);
        }
        return answer;
    }

    private static JsonObject refused(String code, String message) {
        JsonObject answer = new JsonObject();
        answer.addProperty("responsecode", code);
        answer.addProperty("message", message);
        return answer;
    }
}
