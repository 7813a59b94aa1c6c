// Stand-in for the app's web backend: serves titles, episode pages, servers, captions, thumbnails and files on loopback.
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;
import javax.imageio.ImageIO;

public class BackendServer {

    // The key and IV of com.raldavik.serialtv.connection.watchMCrypt.
    static final String KEY = "sTvLoopbackKey16", IV = "sTvLoopbackIv016";
    // The markers of the episode pages, in the order eps_list, eps_dataeps, eps_epslistname, eps_svr, eps_token.
    static final String[] MARK_NAMES = {"eps_list", "eps_dataeps", "eps_epslistname", "eps_svr", "eps_token"};
    static final String[][] MARKS = {{"<ul class=\"eps\">", "</ul>"}, {"data-eps=\"", "\""}, {"title=\"", "\""},
            {"data-svr=\"", "\""}, {"data-token=\"", "\""}};
    // The search types and the title field each one matches.
    static final Map<String, String> FIELDS = Map.of("search", "video_title", "cat", "category_name",
            "ctr", "video_country", "actor", "song_themes", "director", "song_production");

    private final File data = new File(System.getProperty("backend.data", "stubs/backend/data"));
    private final HttpServer server;
    private final String base;
    private final JsonArray titles;
    // The addresses asked for, in order.
    public final List<String> requests = new CopyOnWriteArrayList<>();

    private BackendServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        base = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        titles = JsonParser.parseString(read("titles.json")).getAsJsonArray();
        for (JsonElement e : titles) {
            JsonObject t = e.getAsJsonObject();
            String page = base + "watch/" + t.get("id").getAsString();
            put(t, "video_url", page + "/playtv");
            put(t, "video_token", page);
            put(t, "play_url", page + "?ep={epsCode}&svr={svr}&n={eps}&of={numeps}&t={token}");
            put(t, "video_thumbnail", base + "img/" + t.get("id").getAsString() + ".png");
            put(t, "video_cover", t.get("video_thumbnail").getAsString());
            put(t, "video_trailer", "vnd.youtube:trailer" + t.get("id").getAsString());
        }
        server.createContext("/", this::handle);
    }

    public static BackendServer start(int port) throws IOException {
        BackendServer b = new BackendServer(port);
        b.server.start();
        return b;
    }

    public String baseUrl() {
        return base;
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) throws IOException {
        System.out.println("Backend at " + start(Integer.parseInt(args[0])).baseUrl());
    }

    private static void put(JsonObject t, String key, String value) {
        if (!t.has(key)) {
            t.addProperty(key, value);
        }
    }

    private String read(String name) throws IOException {
        return new String(Files.readAllBytes(new File(data, name).toPath()), StandardCharsets.UTF_8);
    }

    private void handle(HttpExchange ex) throws IOException {
        requests.add(ex.getRequestURI().toString());
        try {
            route(ex);
        } catch (Exception e) {
            e.printStackTrace();
            send(ex, 500, "text/plain", e.toString());
        }
        ex.close();
    }

    private void route(HttpExchange ex) throws Exception {
        String path = ex.getRequestURI().getPath().substring(1);
        Map<String, String> q = new HashMap<>();
        String raw = ex.getRequestURI().getRawQuery();
        for (String p : raw == null ? new String[0] : raw.split("&")) {
            int i = p.indexOf('=');
            q.put(i < 0 ? p : p.substring(0, i), i < 0 ? "" : URLDecoder.decode(p.substring(i + 1), "UTF-8"));
        }
        String[] seg = path.split("/");
        if (path.equals("nontonserial/nonton.php")) {
            send(ex, 200, "application/json", encrypt(nonton(q)));
        } else if (path.equals("nontonserial/parseJson.php")) {
            String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            if (body.startsWith("\"")) {
                body = JsonParser.parseString(body).getAsString();
            }
            send(ex, 200, "application/json", encrypt(servers(body)));
        } else if (path.equals("nontonserial/cast.php")) {
            ex.getResponseHeaders().set("Location", base + "files/" + q.get("v") + ".mp4?c=" + q.get("c"));
            ex.sendResponseHeaders(302, -1);
        } else if (seg[0].equals("watch") && seg.length > 1 && title(seg[1]) != null) {
            JsonObject t = title(seg[1]);
            if (q.containsKey("t") && !q.get("t").equals("tk" + seg[1])) {
                send(ex, 404, "text/plain", "bad token");
            } else {
                send(ex, 200, "text/html", page(t, q.containsKey("ep") ? q.get("ep") : "e1"));
            }
        } else if (seg[0].equals("img") && seg.length == 2) {
            BufferedImage img = new BufferedImage(16, 16, BufferedImage.TYPE_INT_RGB);
            int rgb = Color.HSBtoRGB(seg[1].hashCode() % 12 / 12f, 0.6f, 0.8f);
            for (int i = 0; i < 256; i++) {
                img.setRGB(i % 16, i / 16, rgb);
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(img, "png", out);
            send(ex, 200, "image/png", out.toByteArray());
        } else if (seg[0].equals("subs") && seg.length == 2 && new File(data, seg[1]).isFile()) {
            send(ex, 200, "text/vtt", read(seg[1]));
        } else if (path.equals("ua")) {
            send(ex, 200, "text/plain", String.valueOf(ex.getRequestHeaders().getFirst("User-Agent")));
        } else if (seg[0].equals("files") && seg.length == 2 && !seg[1].startsWith("gone")) {
            send(ex, 200, "video/mp4", "not really a video: " + seg[1]);
        } else {
            send(ex, 404, "text/plain", "not found");
        }
    }

    private String nonton(Map<String, String> q) {
        String type = q.get("type"), query = String.valueOf(q.get("q")).toLowerCase();
        if ("info".equals(type)) {
            Map<String, Object> info = new LinkedHashMap<>();
            info.put("status", "good");
            for (int i = 0; i < MARKS.length; i++) {
                info.put(MARK_NAMES[i], MARKS[i]);
            }
            return new Gson().toJson(info);
        }
        String field = "suggest".equals(type) ? "video_title" : FIELDS.get(type);
        boolean first = !q.containsKey("page") || "1".equals(q.get("page"));
        JsonArray found = new JsonArray();
        for (JsonElement e : titles) {
            JsonObject t = e.getAsJsonObject();
            if (field != null && first && t.get(field).getAsString().toLowerCase().contains(query)) {
                found.add("suggest".equals(type) ? t.get("video_title") : t);
            }
        }
        if ("suggest".equals(type)) {
            return found.toString();
        }
        JsonObject res = new JsonObject();
        res.add("result", found);
        return res.toString();
    }

    private JsonObject title(String id) {
        for (JsonElement e : titles) {
            if (e.getAsJsonObject().get("id").getAsString().equals(id)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private static String cut(String text, String start, String end) {
        int i = text.indexOf(start), j = i < 0 ? -1 : text.indexOf(end, i + start.length());
        return j < 0 ? null : text.substring(i + start.length(), j);
    }

    // A title's page: its player (title id and episode), server and token markers and its episode block.
    private String page(JsonObject t, String ep) {
        String id = t.get("id").getAsString(), eps = "";
        for (int n = 1; n <= t.get("video_eps").getAsInt(); n++) {
            eps += "<li><a data-eps=\"e" + n + "\" title=\"Episode " + n + "\">" + n + "</a></li>";
        }
        return "<html><head><title>" + t.get("video_title").getAsString() + "</title></head><body>\n"
                + "<div id=\"player\" data-id=\"" + id + "\" data-ep=\"" + ep + "\"></div>\n"
                + "<div data-svr=\"main\" data-token=\"tk" + id + "\"></div>\n"
                + "<ul class=\"eps\">" + eps + "</ul>\n</body></html>";
    }

    // The ServerData for the title and episode that the posted page names ("{}" when it names none).
    private String servers(String posted) {
        String id = cut(posted, "data-id=\"", "\""), ep = cut(posted, "data-ep=\"", "\"");
        if (id == null || ep == null || title(id) == null) {
            return "{}";
        }
        String v = id + "-" + ep;
        return "{\"server\":[{\"name\":\"Server A\",\"sources\":[" + src(v, "360p") + "," + src(v, "720p") + "]},"
                + "{\"name\":\"Server B\",\"sources\":[" + src(v, "480p") + "," + src(v, "1080p") + "]}],"
                + "\"captions\":[{\"file\":\"" + base + "subs/en.vtt\",\"label\":\"English\"},"
                + "{\"file\":\"" + base + "subs/id.vtt\",\"label\":\"Indonesia\"}],"
                + "\"backup\":[\"" + base + "files/gone-" + v + ".mp4\",\"" + base + "files/" + v + "-backup.mp4\"]}";
    }

    private String src(String v, String label) {
        return "{\"file\":\"" + base + "nontonserial/cast.php?v=" + v + "-" + label + "&c=ck" + v + "\",\"label\":\"" + label + "\"}";
    }

    private static String encrypt(String json) throws Exception {
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(KEY.getBytes(StandardCharsets.UTF_8), "AES"),
                new IvParameterSpec(IV.getBytes(StandardCharsets.UTF_8)));
        StringBuilder sb = new StringBuilder();
        for (byte b : cipher.doFinal(json.getBytes(StandardCharsets.UTF_8))) {
            sb.append(String.format("%02x", b));
        }
        return sb.toString();
    }

    private static void send(HttpExchange ex, int code, String type, String body) throws IOException {
        send(ex, code, type, body.getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, body.length);
        ex.getResponseBody().write(body);
    }
}
