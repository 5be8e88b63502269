// Stand-in for the app's backend server (ApiService, NoteService, ThirdService under /api/v1/user/): in memory, from seed.json.
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.Executors;
import java.util.function.Predicate;
import java.util.stream.Collectors;

/**
 * Answers the requests of the app's Retrofit services with envelope {code, message, data}
 * (code 200 = success, 401 = not signed in, 400/404 = refused). Start: main([port]) (or -Dmxx.server.port), or start(0) for a free port.
 */
public final class BackendServer {
    /**
     * Serves the app's API from one JVM, listening only on the loopback address, so apps on other
     * devices cannot reach it. Its whole store, including accounts, tokens, notes and uploaded
     * objects, is the seed file's JSON held in memory and never written back, so all of it is lost
     * when the process stops, unlike the real server behind these paths.
     */
    public static final String PREFIX = "/api/v1/user/";
    private static final Gson GSON = new GsonBuilder().serializeNulls().create();

    interface Handler { Object handle(Req r); }

    static final class Fail extends RuntimeException {
        final int code;
        Fail(int code, String msg) { super(msg); this.code = code; }
    }

    /** One request: method, path, merged query/body params, path variables, signed-in user. */
    final class Req {
        final JsonObject p = new JsonObject();
        final Map<String, String> vars = new HashMap<>();
        JsonElement body;
        JsonObject user;

        String s(String k) {
            JsonElement e = p.get(k);
            return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
        }
        int i(String k, int def) {
            String v = s(k);
            try { return v.isEmpty() ? def : (int) Double.parseDouble(v); } catch (NumberFormatException ex) { throw new Fail(400, k + " 格式错误"); }
        }
        String need(String k) {
            String v = s(k).trim();
            if (v.isEmpty()) throw new Fail(400, "缺少参数 " + k);
            return v;
        }
        JsonObject login() {
            if (user == null) throw new Fail(401, "请先登录");
            return user;
        }
        String viewer() { return user == null ? "" : str(user, "imNumber"); }
    }

    private final Map<String, Handler> routes = new LinkedHashMap<>();
    private final SecureRandom random = new SecureRandom();
    private JsonObject db;
    private final Map<String, String> smsCodes = new HashMap<>();
    private final Map<String, Integer> tokens = new HashMap<>();
    private HttpServer http;

    /** The IM side of the backend: the seed's group members, joins and shared cards go to the IM through it. */
    public interface Im {
        /** Makes the group (with this name) exist and these users its members. */
        void addMembers(String groupId, String name, List<String> members);
        /** Takes in a text or custom (JSON) message from sender to a user, or to a group when groupId is not null. */
        void post(String sender, String userId, String groupId, String text, String customData);
    }

    /** Set by the in-process IM stand-in when it starts in this JVM; null when the server runs alone, and the IM side is only logged. */
    public static volatile Im imHook;

    public BackendServer(Path seed) throws IOException {
        db = JsonParser.parseString(Files.readString(seed, StandardCharsets.UTF_8)).getAsJsonObject();
        media = seed.resolveSibling("oss");
        apiRoutes();
        noteRoutes();
        thirdRoutes();
    }

    private boolean imSeeded;

    /** Makes the seed's group members members in the IM, once, with the first request that finds one in this JVM. */
    private void seedIm() {
        if (imSeeded || imHook == null) return;
        imSeeded = true;
        for (JsonObject g : rows("groups")) imMembers(g, GSON.fromJson(g.get("members"), List.class));
    }

    /** Makes these users members of the group in the IM, where one runs in this JVM. */
    void imMembers(JsonObject g, List<String> members) {
        if (imHook != null) imHook.addMembers(str(g, "groupId"), str(g, "name"), members);
        else log("no IM in this JVM: " + members + " not added to IM group " + str(g, "groupId"));
    }

    /** The seed file shipped beside this source: -Dmxx.server.seed, else stubs/server/seed.json below the working directory. */
    public static Path defaultSeed() {
        String prop = System.getProperty("mxx.server.seed");
        return Paths.get(prop != null ? prop : "stubs/server/seed.json");
    }

    public int start(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext(PREFIX, this::exchange);
        http.createContext(OSS, this::object);
        http.setExecutor(Executors.newFixedThreadPool(4));
        http.start();
        seedMedia("http://" + http.getAddress().getAddress().getHostAddress() + ":" + http.getAddress().getPort());
        return http.getAddress().getPort();
    }

    /** The seed's media files (stubs/server/oss/ beside seed.json), served from the object store. */
    private final Path media;

    /** Puts the media files in the object store and makes the seed's "/oss/<name>" values URLs of this server. */
    private void seedMedia(String base) throws IOException {
        if (Files.isDirectory(media)) try (java.util.stream.Stream<Path> files = Files.list(media)) {
            for (Path f : (Iterable<Path>) files::iterator) objects.put(f.getFileName().toString(), Files.readAllBytes(f));
        }
        atServer(db, base);
    }

    private static void atServer(JsonElement e, String base) {
        if (e.isJsonObject()) for (Map.Entry<String, JsonElement> en : e.getAsJsonObject().entrySet()) {
            JsonElement v = en.getValue();
            if (v.isJsonPrimitive() && v.getAsString().startsWith(OSS)) en.setValue(new JsonPrimitive(base + v.getAsString()));
            else atServer(v, base);
        }
        else if (e.isJsonArray()) for (JsonElement v : e.getAsJsonArray()) atServer(v, base);
    }

    public void stop() { http.stop(0); }

    /** The object store the app uploads to (setting mxx.oss.url = http://host:port/oss/): PUT keeps the bytes, GET returns them. */
    public static final String OSS = "/oss/";
    private final Map<String, byte[]> objects = new java.util.concurrent.ConcurrentHashMap<>();

    private void object(HttpExchange ex) throws IOException {
        String key = ex.getRequestURI().getPath().substring(OSS.length());
        byte[] body;
        try (InputStream in = ex.getRequestBody()) { body = in.readAllBytes(); }
        int status = 200;
        byte[] out = new byte[0];
        if (ex.getRequestMethod().equals("PUT") && !key.isEmpty()) objects.put(key, body);
        else if (ex.getRequestMethod().equals("GET") && objects.containsKey(key)) out = objects.get(key);
        else status = 404;
        log(ex.getRequestMethod() + " " + ex.getRequestURI() + " -> " + status);
        ex.sendResponseHeaders(status, out.length == 0 ? -1 : out.length);
        if (out.length > 0) try (OutputStream os = ex.getResponseBody()) { os.write(out); }
        ex.close();
    }

    public static void main(String[] args) throws IOException {
        int port = new BackendServer(defaultSeed()).start(args.length > 0 ? Integer.parseInt(args[0]) : Integer.getInteger("mxx.server.port", 8080));
        System.out.println("backend stand-in listening on http://127.0.0.1:" + port + PREFIX);
    }

    /** The server's log: printed, and kept for whoever runs the server in-process (the SMS code reaches the user here). */
    public final List<String> logLines = java.util.Collections.synchronizedList(new ArrayList<>());

    void log(String line) {
        logLines.add(line);
        System.out.println("[backend] " + line);
    }

    // ---------------------------------------------------------------- HTTP

    private void exchange(HttpExchange ex) throws IOException {
        int status = 200;
        JsonObject env = new JsonObject();
        try {
            Req r = new Req();
            String path = ex.getRequestURI().getRawPath().substring(PREFIX.length());
            Handler h = route(ex.getRequestMethod() + " " + path, r);
            String q = ex.getRequestURI().getRawQuery();
            if (q != null) for (String kv : q.split("&")) {
                if (kv.isEmpty()) continue;
                int eq = kv.indexOf('=');
                String k = URLDecoder.decode(eq < 0 ? kv : kv.substring(0, eq), StandardCharsets.UTF_8);
                r.p.addProperty(k, eq < 0 ? "" : URLDecoder.decode(kv.substring(eq + 1), StandardCharsets.UTF_8));
            }
            try (InputStream in = ex.getRequestBody()) {
                String text = new String(in.readAllBytes(), StandardCharsets.UTF_8).trim();
                if (!text.isEmpty()) {
                    r.body = JsonParser.parseString(text);
                    if (r.body.isJsonObject()) r.body.getAsJsonObject().entrySet().forEach(e -> r.p.add(e.getKey(), e.getValue()));
                }
            }
            String token = ex.getRequestHeaders().getFirst("token");
            synchronized (this) {
                if (token != null && tokens.containsKey(token)) r.user = byId("users", tokens.get(token));
                if (h == null) throw new Fail(404, "接口不存在");
                seedIm();
                env.add("data", GSON.toJsonTree(h.handle(r)));
            }
            env.addProperty("code", 200);
            env.addProperty("message", "success");
        } catch (Fail f) {
            env = new JsonObject();
            env.addProperty("code", f.code);
            env.addProperty("message", f.getMessage());
            env.add("data", null);
        } catch (RuntimeException e) {
            status = 500;
            env = new JsonObject();
            env.addProperty("code", 500);
            env.addProperty("message", String.valueOf(e));
            env.add("data", null);
        }
        log(ex.getRequestMethod() + " " + ex.getRequestURI() + " -> " + env.get("code"));
        byte[] out = GSON.toJson(env).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        // every reply is computed from the current store, so it must not be served from a cache
        ex.getResponseHeaders().set("Vary", "*");
        ex.sendResponseHeaders(status, out.length);
        try (OutputStream os = ex.getResponseBody()) { os.write(out); }
    }

    private Handler route(String key, Req r) {
        Handler h = routes.get(key);
        if (h != null) return h;
        String[] want = key.split("[ /]");
        for (Map.Entry<String, Handler> e : routes.entrySet()) {
            String[] have = e.getKey().split("[ /]");
            if (have.length != want.length) continue;
            Map<String, String> vars = new HashMap<>();
            boolean ok = true;
            for (int i = 0; i < have.length && ok; i++) {
                if (have[i].startsWith("{")) vars.put(have[i].substring(1, have[i].length() - 1), URLDecoder.decode(want[i], StandardCharsets.UTF_8));
                else ok = have[i].equals(want[i]);
            }
            if (ok) { r.vars.putAll(vars); return e.getValue(); }
        }
        return null;
    }

    // ---------------------------------------------------------------- store helpers

    JsonArray table(String name) {
        if (!db.has(name)) db.add(name, new JsonArray());
        return db.getAsJsonArray(name);
    }

    List<JsonObject> rows(String name) {
        List<JsonObject> list = new ArrayList<>();
        table(name).forEach(e -> list.add(e.getAsJsonObject()));
        return list;
    }

    List<JsonObject> where(String name, Predicate<JsonObject> p) {
        return rows(name).stream().filter(p).collect(Collectors.toList());
    }

    JsonObject first(String name, Predicate<JsonObject> p) {
        return rows(name).stream().filter(p).findFirst().orElse(null);
    }

    JsonObject byId(String name, int id) { return first(name, o -> num(o, "id") == id); }

    JsonObject found(JsonObject o, String what) {
        if (o == null) throw new Fail(404, what + "不存在");
        return o;
    }

    JsonObject insert(String name, JsonObject o) {
        int max = rows(name).stream().mapToInt(x -> num(x, "id")).max().orElse(0);
        o.addProperty("id", max + 1);
        table(name).add(o);
        return o;
    }

    static String str(JsonObject o, String k) {
        JsonElement e = o.get(k);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    static int num(JsonObject o, String k) {
        JsonElement e = o.get(k);
        return e == null || e.isJsonNull() ? 0 : e.getAsInt();
    }

    static boolean contains(JsonObject o, String k, String word) {
        return word.isEmpty() || str(o, k).contains(word);
    }

    /** {count, total, rows} for page (1-based) of pageSize (or pagesize) items. */
    static JsonObject page(Req r, List<JsonObject> all) {
        int size = r.i("pageSize", r.i("pagesize", 20));
        int from = Math.max(0, (r.i("page", 1) - 1) * size);
        JsonArray rows = new JsonArray();
        all.stream().skip(from).limit(size).forEach(rows::add);
        JsonObject o = new JsonObject();
        o.addProperty("count", all.size());
        o.addProperty("total", all.size());
        o.add("rows", rows);
        return o;
    }

    static JsonArray array(List<JsonObject> list) {
        JsonArray a = new JsonArray();
        list.forEach(a::add);
        return a;
    }

    static String now() { return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()); }

    static long epoch() { return System.currentTimeMillis() / 1000; }

    JsonObject userByIm(String im) { return first("users", u -> str(u, "imNumber").equals(im)); }

    JsonObject doctorByIm(String im) { return first("doctors", d -> str(d, "imNumber").equals(im)); }

    String ownIm(Req r, String k) {
        String im = r.s(k);
        return im.isEmpty() ? str(r.login(), "imNumber") : im;
    }

    int fans(String im) { return where("follows", f -> str(f, "follow").equals(im)).size(); }

    int likesOf(String im) {
        return where("notes", n -> str(n, "imNumber").equals(im)).stream()
                .mapToInt(n -> n.getAsJsonArray("likes").size() + n.getAsJsonArray("collects").size()).sum();
    }

    // ---------------------------------------------------------------- ApiService

    private void apiRoutes() {
        routes.put("POST login/sms", r -> {
            String phone = r.need("phone");
            if (!phone.matches("1\\d{10}")) throw new Fail(400, "手机号格式错误");
            String code = String.format("%06d", random.nextInt(1_000_000));
            smsCodes.put(phone, code);
            // No text message is sent: the code exists only in this log line. A real login/sms
            // must deliver it to the phone, or no one could sign in.
            log("SMS code for " + phone + ": " + code);
            return new JsonObject();
        });
        routes.put("POST login", r -> {
            String phone = r.need("phone");
            String code = smsCodes.get(phone);
            if (code == null || !code.equals(r.s("vcode"))) throw new Fail(400, "验证码错误");
            smsCodes.remove(phone);
            JsonObject user = first("users", u -> str(u, "phone").equals(phone));
            if (user == null) {
                user = new JsonObject();
                user.addProperty("name", "");
                user.addProperty("nickName", "用户" + phone.substring(7));
                user.addProperty("avatarUrl", "");
                user.addProperty("phone", phone);
                user.addProperty("role", "USER");
                user.addProperty("gender", 0);
                user.addProperty("hId", 0);
                user.addProperty("isAuthenticated", false);
                insert("users", user);
                user.addProperty("imNumber", "u" + (100000 + num(user, "id")));
            }
            user.addProperty("registrationId", r.s("registrationId"));
            String token = UUID.randomUUID().toString().replace("-", "");
            tokens.put(token, num(user, "id"));
            JsonObject out = new JsonObject();
            out.add("user", user);
            out.addProperty("token", token);
            // This value is only the hex of the Java hash code of imNumber plus token. If it were
            // handed to Tencent IM's own servers, they would not accept it, since a UserSig there
            // must be signed with the app's secret key.
            out.addProperty("userSig", Integer.toHexString((str(user, "imNumber") + token).hashCode()));
            JsonObject contract = first("contracts", c -> str(c, "imNumber").equals(str(out.getAsJsonObject("user"), "imNumber")));
            JsonObject doctor = contract == null ? null : doctorByIm(str(contract, "doctorImNumber"));
            out.add("contractDoctor", doctor == null ? new JsonObject() : doctor);
            return out;
        });
        routes.put("POST cancellation/account", r -> {
            JsonObject user = r.login();
            String im = str(user, "imNumber");
            if (!im.equals(r.s("imNumber"))) throw new Fail(400, "只能注销自己的账号");
            table("users").remove(user);
            tokens.values().removeIf(id -> id == num(user, "id"));
            table("follows").asList().removeIf(f -> f.getAsJsonObject().toString().contains("\"" + im + "\""));
            return new JsonObject();
        });
        routes.put("GET cloudHealth/authorization/code", r -> {
            JsonObject user = r.login();
            if (!user.has("authCode")) user.addProperty("authCode", UUID.randomUUID().toString().substring(0, 8));
            JsonObject o = new JsonObject();
            o.addProperty("authCode", str(user, "authCode"));
            return o;
        });
        routes.put("GET complaint/list", r -> {
            int uid = num(r.login(), "id");
            String type = r.s("type");
            // type is the status tab: 0 all, 1 pending (no handling options yet), 2 done
            return page(r, where("complaints", c -> num(c, "userId") == uid
                    && (!type.equals("1") || str(c, "options").isEmpty()) && (!type.equals("2") || !str(c, "options").isEmpty())));
        });
        routes.put("GET complaint/{id}", r -> {
            int uid = num(r.login(), "id");
            JsonObject c = found(byId("complaints", Integer.parseInt(r.vars.get("id"))), "投诉");
            if (num(c, "userId") != uid) throw new Fail(404, "投诉不存在");
            return c;
        });
        routes.put("POST complaint/created", r -> complaint(r, "complaintTypes", null));
        routes.put("GET detadic/complaint/type", r -> table("complaintTypes"));
        routes.put("POST health/note/create", r -> {
            JsonObject n = new JsonObject();
            n.addProperty("userId", num(r.login(), "id"));
            n.addProperty("time", r.need("time"));
            JsonArray record = new JsonArray();
            for (String[] k : new String[][]{{"bloodPressure", "血压"}, {"bloodSugar", "血糖"}, {"uricAcid", "尿酸"}}) {
                n.addProperty(k[0], r.s(k[0]));
                if (!r.s(k[0]).isEmpty()) record.add(k[1] + " " + r.s(k[0]));
            }
            if (record.isEmpty()) throw new Fail(400, "请至少填写一项");
            n.add("record", record);
            n.addProperty("createdAt", r.s("createdAt").isEmpty() ? now() : r.s("createdAt"));
            return insert("healthNotes", n);
        });
        routes.put("GET health/note/list", r -> {
            int uid = num(r.login(), "id");
            return page(r, byDate(where("healthNotes", n -> num(n, "userId") == uid), r.s("date")));
        });
        routes.put("GET diet/detail", r -> {
            int uid = num(r.login(), "id");
            return page(r, byDate(where("diets", n -> num(n, "userId") == uid), r.s("date")));
        });
        routes.put("POST diet/create", r -> {
            JsonObject d = new JsonObject();
            d.addProperty("userId", num(r.login(), "id"));
            d.addProperty("title", r.need("title"));
            JsonArray describe = new JsonArray();
            for (String w : r.need("describe").split("[,，、]")) if (!w.isBlank()) describe.add(w.trim());
            d.add("describe", describe);
            d.addProperty("createdAt", r.s("createdAt").isEmpty() ? now() : r.s("createdAt"));
            return insert("diets", d);
        });
        routes.put("GET detadic/diet/frequency", r -> table("dietOptions"));
        routes.put("POST group/add/member", r -> {
            r.login();
            JsonObject g = first("groups", x -> str(x, "groupId").equals(r.s("groupId")));
            if (g == null) return 0;
            JsonArray members = g.getAsJsonArray("members");
            String im = r.need("imNumber");
            if (members.contains(new JsonPrimitive(im))) return 2;
            members.add(im);
            imMembers(g, List.of(im));
            return 1;
        });
        routes.put("GET find/info/count/data", r -> {
            String im = ownIm(r, "imNumber");
            JsonObject o = new JsonObject();
            o.addProperty("countFans", fans(im));
            o.addProperty("countFollow", where("follows", f -> str(f, "fans").equals(im)).size());
            o.addProperty("countLikeCollect", likesOf(im));
            return o;
        });
        routes.put("POST find/info/list", this::noteList);
        routes.put("GET appointmentinfo/detail", r -> found(byId("appointments", r.i("appointmentId", 0)), "预约"));
        routes.put("POST appointmentinfo/share", r -> {
            JsonObject a = found(byId("appointments", r.i("appointmentId", 0)), "预约");
            return share(r, "appointmentId", num(a, "id"), Map.of("businessID", "appointmentinfo_share", "reserveId", num(a, "id"), "title", str(a, "title")));
        });
        routes.put("GET appointmentinfo/project/list", r -> {
            int id = num(found(byId("appointments", r.i("appointmentId", 0)), "预约"), "id");
            return page(r, where("appointmentProjects", p -> num(p, "appointmentId") == id));
        });
        routes.put("POST doctor/list", r -> {
            int hId = r.i("hId", 0), departId = r.i("departId", 0);
            String name = r.s("name");
            List<JsonObject> list = where("doctors", d -> !d.get("invited").getAsBoolean()
                    && (hId == 0 || num(d, "hId") == hId) && contains(d, "name", name)
                    && (departId == 0 || num(d, "departId") == departId || num(found(byId("departments", num(d, "departId")), "科室"), "parentId") == departId));
            if ("composite".equals(r.s("sort"))) list.sort(Comparator.comparingInt((JsonObject d) -> num(d, "popularity")).reversed());
            if ("level".equals(r.s("sort"))) list.sort(Comparator.comparingInt((JsonObject d) -> rank(TITLES, str(d, "title"))));
            return page(r, list);
        });
        routes.put("GET detadic/shanghai/list", r -> table("areas"));
        routes.put("POST hospital/list", r -> {
            String level = r.s("level"), sort = r.s("sort");
            List<JsonObject> list = where("hospitals", h -> contains(h, "area", r.s("area")) && str(h, "hierarchy").startsWith(level));
            if (sort.equals("级别")) list.sort(Comparator.comparingInt((JsonObject h) -> rank(LEVELS, str(h, "hierarchy"))));
            if (sort.equals("知名度")) list.sort(Comparator.comparingInt((JsonObject h) -> num(h, "popularity")).reversed());
            if (sort.equals("距离") && r.p.has("latitude")) {
                double lat = Double.parseDouble(r.s("latitude")), lng = Double.parseDouble(r.s("longitude"));
                list.sort(Comparator.comparingDouble((JsonObject h) -> km(lat, lng, h)));
            }
            return page(r, list);
        });
        routes.put("POST hospital/home/detail", r -> {
            double lat = r.s("latitude").isEmpty() ? 0 : Double.parseDouble(r.s("latitude"));
            double lng = r.s("longitude").isEmpty() ? 0 : Double.parseDouble(r.s("longitude"));
            int hId = r.user == null ? 0 : num(r.user, "hId");
            List<JsonObject> hs = rows("hospitals");
            for (JsonObject h : hs) h.addProperty("distance", Math.round(km(lat, lng, h) * 1000));
            JsonObject own = byId("hospitals", hId);
            return own != null ? own : hs.stream().min(Comparator.comparingDouble(h -> h.get("distance").getAsDouble())).orElseThrow(() -> new Fail(404, "医院不存在"));
        });
        routes.put("GET department/list", r -> {
            int hId = r.i("hId", 0);
            String name = r.s("name");
            List<JsonObject> top = where("departments", d -> num(d, "parentId") == 0 && (hId == 0 || num(d, "hId") == hId));
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject d : top) {
                JsonObject c = d.deepCopy();
                List<JsonObject> kids = where("departments", k -> num(k, "parentId") == num(d, "id"));
                c.add("departList", array(kids));
                c.addProperty("departmentGanged", !kids.isEmpty());
                if (contains(d, "name", name) || kids.stream().anyMatch(k -> contains(k, "name", name))) out.add(c);
            }
            return page(r, out).get("rows");
        });
        routes.put("GET department/second/list", r -> {
            int parent = r.i("parentId", r.i("id", 0));
            return array(where("departments", d -> num(d, "parentId") == parent && contains(d, "name", r.s("name"))));
        });
        routes.put("POST department/detail", r -> {
            JsonObject d = found(byId("departments", r.i("departId", r.i("id", 0))), "科室");
            JsonObject o = new JsonObject();
            o.add("departmentdata", d);
            o.add("doctordata", array(where("doctors", x -> num(x, "departId") == num(d, "id")
                    || num(found(byId("departments", num(x, "departId")), "科室"), "parentId") == num(d, "id"))));
            return o;
        });
        routes.put("POST doctor/home/list", r -> {
            int hId = r.i("hId", 0);
            List<JsonObject> list = where("doctors", d -> !d.get("invited").getAsBoolean() && (hId == 0 || num(d, "hId") == hId));
            list.sort(Comparator.comparingInt((JsonObject d) -> num(d, "popularity")).reversed());
            return page(r, list).get("rows");
        });
        routes.put("POST doctor/detail", r -> doctorDetail(r.need("imNumber")));
        routes.put("POST invited/doctor/home/list", r -> page(r, where("doctors", d -> d.get("invited").getAsBoolean())).get("rows"));
        routes.put("POST invited/doctor/list", r -> page(r, where("doctors", d -> d.get("invited").getAsBoolean() && contains(d, "name", r.s("name")))));
        routes.put("POST invited/doctor/detail", r -> {
            JsonObject d = doctorDetail(r.need("imNumber"));
            JsonObject h = byId("hospitals", num(d, "hId"));
            d.addProperty("hName", h == null ? "" : str(h, "name"));
            d.addProperty("hierarchy", h == null ? "" : str(h, "hierarchy"));
            return d;
        });
        routes.put("GET medicine/list", r -> {
            int hId = r.i("hId", 0);
            List<JsonObject> all = where("drugs", d -> (hId == 0 || num(d, "hId") == hId));
            // the page carries the list's update time: the latest of the hospital's drugs
            JsonObject out = page(r, where("drugs", d -> all.contains(d) && contains(d, "name", r.s("name")))).deepCopy();
            out.addProperty("updatedAt", all.stream().map(d -> str(d, "updatedAt")).max(String::compareTo).orElse(""));
            return out;
        });
        routes.put("GET login/version", r -> {
            JsonObject v = db.getAsJsonObject("versions").getAsJsonObject(r.need("type"));
            if (v == null) throw new Fail(404, "没有该平台的版本");
            return v;
        });
        routes.put("POST medical/detail", r -> patient(r, r.need("imNumber")));
        routes.put("POST base/detail", r -> patient(r, r.need("imNumber")));
        routes.put("PUT base/updata", r -> {
            JsonObject user = r.login();
            for (String k : new String[]{"nickname", "avatarUrl", "gender", "birthday", "signature"})
                if (r.p.has(k)) user.add(k.equals("nickname") ? "nickName" : k, r.p.get(k));
            JsonObject pt = patient(r, str(user, "imNumber"));
            for (Map.Entry<String, JsonElement> e : r.p.entrySet())
                if (!e.getKey().equals("nickname") && !e.getKey().equals("avatarUrl") && !e.getKey().equals("signature")) pt.add(e.getKey(), e.getValue());
            // detail / medical: the update carried (and stored) basic / medical fields; the app shows "修改成功" on detail
            List<String> medical = List.of("immunodeficiency", "disability", "vaccinum", "infectionSituation", "chronicDisease",
                    "hypertension", "diabetes", "coronaryDisease", "apoplexy", "copd", "kidneyDisease", "tumor");
            JsonObject o = new JsonObject();
            o.addProperty("detail", r.p.keySet().stream().anyMatch(k -> !medical.contains(k)));
            o.addProperty("medical", r.p.keySet().stream().anyMatch(medical::contains));
            return o;
        });
        routes.put("GET contract/surrent/list", r -> contract(r, ownIm(r, "imNumber")));
        routes.put("GET contract/status", r -> contract(r, str(r.login(), "imNumber")));
        routes.put("GET task/remind/type", r -> {
            String im = str(r.login(), "imNumber");
            JsonArray out = new JsonArray();
            for (JsonObject t : rows("remindTypes")) {
                List<JsonObject> mine = where("reminders", x -> str(x, "imNumber").equals(im) && str(x, "type").equals(str(t, "type")));
                JsonObject o = t.deepCopy();
                o.addProperty("count", (int) mine.stream().filter(x -> num(x, "isRead") == 0).count());
                JsonObject last = mine.stream().max(Comparator.comparing(x -> str(x, "createdAt"))).orElse(null);
                o.addProperty("content", last == null ? "" : str(last, "content"));
                o.addProperty("createdAt", last == null ? "" : str(last, "createdAt"));
                out.add(o);
            }
            return out;
        });
        routes.put("GET task/remind/list", r -> {
            String im = str(r.login(), "imNumber");
            List<JsonObject> mine = where("reminders", x -> str(x, "imNumber").equals(im) && str(x, "type").equals(r.s("type")));
            mine.sort(Comparator.comparing((JsonObject x) -> str(x, "createdAt")).reversed());
            JsonObject out = page(r, mine).deepCopy();
            mine.forEach(x -> x.addProperty("isRead", 1));
            return out;
        });
        routes.put("GET hospital/detail/info", r -> {
            // type names the intro page (feature / honor / content); without one, or one the hospital lacks, its xhtml
            JsonObject h = found(byId("hospitals", r.i("hId", r.i("id", 0))), "医院");
            String page = str(h, r.s("type"));
            return page.isEmpty() ? str(h, "xhtml") : page;
        });
        routes.put("GET notice/list", r -> {
            String show = r.s("isShow");
            List<JsonObject> list = where("notices", n -> show.isEmpty() || str(n, "isShow").equals(show));
            list.sort(Comparator.comparing((JsonObject n) -> str(n, "createdAt")).reversed());
            return page(r, list);
        });
    }

    static List<JsonObject> byDate(List<JsonObject> list, String date) {
        List<JsonObject> out = list.stream().filter(x -> str(x, "createdAt").startsWith(date)).collect(Collectors.toList());
        out.sort(Comparator.comparing((JsonObject x) -> str(x, "createdAt")).reversed());
        return out;
    }

    /** Doctor titles and hospital levels, highest first. */
    static final String[] TITLES = {"主任医师", "副主任医师", "主治医师", "住院医师"};
    static final String[] LEVELS = {"三级", "二级", "一级"};

    /** Position of the first entry the text starts with; unknown text sorts last. */
    static int rank(String[] order, String text) {
        for (int i = 0; i < order.length; i++) if (text.startsWith(order[i])) return i;
        return order.length;
    }

    static double km(double lat, double lng, JsonObject h) {
        double dLat = Math.toRadians(h.get("latitude").getAsDouble() - lat), dLng = Math.toRadians(h.get("longitude").getAsDouble() - lng);
        double a = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(Math.toRadians(lat)) * Math.cos(Math.toRadians(h.get("latitude").getAsDouble())) * Math.pow(Math.sin(dLng / 2), 2);
        return 6371 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    static boolean filled(JsonObject o, String... keys) {
        for (String k : keys) if (str(o, k).isEmpty()) return false;
        return true;
    }

    JsonObject complaint(Req r, String types, Integer noteId) {
        JsonObject user = r.login();
        String type = r.need("type");
        if (first(types, t -> str(t, "name").equals(type) || str(t, "code").equals(type)) == null) throw new Fail(400, "类型不存在");
        JsonObject c = new JsonObject();
        c.addProperty("userId", num(user, "id"));
        if (noteId != null) c.addProperty("noteId", noteId);
        c.addProperty("type", type);
        c.addProperty("content", r.need("content"));
        c.addProperty("options", r.s("options"));
        c.add("image", r.p.has("image") ? r.p.get("image") : new JsonArray());
        c.addProperty("state", "PENDING");
        c.addProperty("createdAt", now());
        return insert(noteId == null ? "complaints" : "reports", c);
    }

    /** Keeps the share; one into a chat (YXX) sends the sharer's card there, with their words after it, through the IM where one runs in this JVM. */
    JsonObject share(Req r, String key, int id, Map<String, Object> card) {
        JsonObject user = r.login();
        String type = r.need("type");
        if (!type.equals("WX") && !type.equals("YXX")) throw new Fail(400, "分享类型错误");
        if (type.equals("YXX") && r.s("toGroupId").isEmpty() && r.s("toImNumber").isEmpty()) throw new Fail(400, "缺少分享对象");
        JsonObject s = new JsonObject();
        s.addProperty(key, id);
        s.addProperty("imNumber", str(user, "imNumber"));
        for (String k : new String[]{"type", "content", "toGroupId", "toImNumber"}) s.addProperty(k, r.s(k));
        s.addProperty("createdAt", now());
        insert("shares", s);
        if (type.equals("YXX")) {
            String to = r.s("toImNumber"), group = r.s("toGroupId").isEmpty() ? null : r.s("toGroupId");
            if (imHook == null) log("no IM in this JVM: " + card + " not sent to " + (group != null ? group : to));
            else {
                imHook.post(str(user, "imNumber"), to, group, null, GSON.toJson(card));
                if (!r.s("content").isEmpty()) imHook.post(str(user, "imNumber"), to, group, r.s("content"), null);
            }
        }
        return new JsonObject();
    }

    JsonObject doctorDetail(String im) {
        JsonObject d = found(doctorByIm(im), "医生").deepCopy();
        d.addProperty("fanscount", fans(im));
        d.addProperty("likecount", likesOf(im));
        JsonObject h = byId("hospitals", num(d, "hId"));
        JsonArray hospital = new JsonArray();
        if (h != null) hospital.add(str(h, "name"));
        d.add("hospital", hospital);
        JsonObject dep = byId("departments", num(d, "departId"));
        JsonArray department = new JsonArray();
        if (dep != null) department.add(str(dep, "name"));
        d.add("department", department);
        if (!d.has("doctorca")) d.add("doctorca", new JsonArray());
        return d;
    }

    JsonObject patient(Req r, String im) {
        JsonObject user = r.login();
        boolean self = str(user, "imNumber").equals(im);
        boolean contracted = first("contracts", c -> str(c, "imNumber").equals(im) && str(c, "doctorImNumber").equals(str(user, "imNumber"))) != null;
        if (!self && !contracted) throw new Fail(403, "无权查看该患者");
        JsonObject p = first("patients", x -> str(x, "imNumber").equals(im));
        if (p == null) {
            p = new JsonObject();
            p.addProperty("imNumber", im);
            insert("patients", p);
        }
        return p;
    }

    JsonObject contract(Req r, String im) {
        r.login();
        return found(first("contracts", c -> str(c, "imNumber").equals(im)), "签约");
    }

    // ---------------------------------------------------------------- NoteService

    /** A note as the viewer sees it, or null when hidden from them. */
    JsonObject noteView(JsonObject n, String viewer) {
        boolean own = str(n, "imNumber").equals(viewer);
        if (num(n, "enable") == 0 || (!own && (num(n, "onlySee") == 1 || "block".equals(str(n, "auditStatus"))))) return null;
        JsonObject v = n.deepCopy();
        JsonObject author = userByIm(str(n, "imNumber"));
        JsonObject doctor = doctorByIm(str(n, "imNumber"));
        v.addProperty("userId", author == null ? 0 : num(author, "id"));
        v.addProperty("userRole", author != null ? str(author, "role") : doctor != null ? "DOCTOR" : "");
        v.addProperty("name", author != null ? str(author, "nickName") : doctor != null ? str(doctor, "name") : "");
        v.addProperty("avatarUrl", author != null ? str(author, "avatarUrl") : doctor != null ? str(doctor, "photo") : "");
        JsonPrimitive me = new JsonPrimitive(viewer);
        v.addProperty("isLike", n.getAsJsonArray("likes").contains(me) ? 1 : 0);
        v.addProperty("isCollect", n.getAsJsonArray("collects").contains(me) ? 1 : 0);
        v.addProperty("isAuthor", own ? 1 : 0);
        v.addProperty("isFollow", first("follows", f -> str(f, "fans").equals(viewer) && str(f, "follow").equals(str(n, "imNumber"))) != null ? 1 : 0);
        v.addProperty("countLike", n.getAsJsonArray("likes").size());
        v.addProperty("countCollect", n.getAsJsonArray("collects").size());
        v.addProperty("countComment", where("comments", c -> num(c, "noteId") == num(n, "id")).size());
        v.remove("likes");
        v.remove("collects");
        return v;
    }

    List<JsonObject> notesSeen(Req r, Predicate<JsonObject> p) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject n : where("notes", p)) {
            JsonObject v = noteView(n, r.viewer());
            if (v != null) out.add(v);
        }
        out.sort(Comparator.comparingInt((JsonObject n) -> num(n, "systemTop")).thenComparingInt(n -> num(n, "topStatus"))
                .thenComparingLong(n -> n.get("createdAt").getAsLong()).reversed());
        return out;
    }

    /**
     * type "search": keyword in title/content/topic; "user" or none (a doctor's page): the notes of author imNumber; "doctor": the doctors
     * (NoteDoctorBean rows, each with role and notes); a note type (IMAGE/VIDEO/TEXT, any case) filters by it, any
     * other menu type lists all. Elsewhere imNumber is the sender's own number and filters nothing.
     */
    Object noteList(Req r) {
        String type = r.s("type"), search = r.s("search"), topic = r.s("topic"), im = r.s("imNumber");
        if (type.equals("doctor")) {
            List<JsonObject> docs = new ArrayList<>();
            for (JsonObject d : where("doctors", d -> !d.get("invited").getAsBoolean())) {
                JsonObject v = doctorDetail(str(d, "imNumber"));
                JsonObject h = byId("hospitals", num(d, "hId"));
                v.addProperty("hName", h == null ? "" : str(h, "name"));
                JsonObject u = userByIm(str(d, "imNumber"));
                v.addProperty("userRole", u == null ? "DOCTOR" : str(u, "role"));
                v.add("notes", array(notesSeen(r, n -> str(n, "imNumber").equals(str(d, "imNumber")))));
                docs.add(v);
            }
            return page(r, docs);
        }
        boolean bySearch = type.equals("search"), byNoteType = type.matches("(?i)image|video|text");
        return page(r, notesSeen(r, n -> (bySearch ? contains(n, "title", search) || contains(n, "content", search) || contains(n, "topic", search)
                : type.equals("user") || type.isEmpty() ? str(n, "imNumber").equals(im) : !byNoteType || str(n, "type").equalsIgnoreCase(type))
                && contains(n, "topic", topic)));
    }

    JsonObject ownNote(Req r, int id) {
        JsonObject n = found(byId("notes", id), "笔记");
        if (num(n, "enable") == 0) throw new Fail(404, "笔记不存在");
        if (!str(n, "imNumber").equals(str(r.login(), "imNumber"))) throw new Fail(403, "只能操作自己的笔记");
        return n;
    }

    JsonObject commentView(JsonObject c, String viewer) {
        JsonObject v = c.deepCopy();
        JsonObject u = userByIm(str(c, "imNumber"));
        JsonObject d = doctorByIm(str(c, "imNumber"));
        v.addProperty("name", u != null ? str(u, "nickName") : d != null ? str(d, "name") : "");
        v.addProperty("avatarUrl", u != null ? str(u, "avatarUrl") : d != null ? str(d, "photo") : "");
        v.addProperty("userId", u == null ? 0 : num(u, "id"));
        v.addProperty("userRole", u != null ? str(u, "role") : d != null ? "DOCTOR" : "");
        v.addProperty("parentId", num(c, "parentCommentId"));
        v.addProperty("isLike", c.getAsJsonArray("likes").contains(new JsonPrimitive(viewer)) ? 1 : 0);
        v.addProperty("countLike", c.getAsJsonArray("likes").size());
        JsonObject note = byId("notes", num(c, "noteId"));
        v.addProperty("isAuthor", note != null && str(note, "imNumber").equals(str(c, "imNumber")) ? 1 : 0);
        JsonObject reply = byId("comments", num(c, "replyCommentId"));
        if (reply != null) {
            JsonObject rv = commentView(reply, viewer);
            v.addProperty("parentName", str(rv, "name"));
            v.addProperty("parentAvatarUrl", str(rv, "avatarUrl"));
        }
        v.remove("likes");
        return v;
    }

    /** Page (1-based) of size replies under a top comment, oldest first; listCount is the total. */
    JsonObject replies(int parent, int page, int size, String viewer) {
        List<JsonObject> kids = where("comments", c -> num(c, "parentCommentId") == parent);
        JsonObject o = new JsonObject();
        o.addProperty("listCount", kids.size());
        JsonArray list = new JsonArray();
        kids.stream().skip((long) Math.max(0, page - 1) * size).limit(size).forEach(c -> list.add(commentView(c, viewer)));
        o.add("list", list);
        o.add("rows", list);
        return o;
    }

    private void noteRoutes() {
        routes.put("GET find/info/detail/note", r -> {
            JsonObject n = found(byId("notes", r.i("id", 0)), "笔记");
            n.addProperty("countBrowse", num(n, "countBrowse") + 1);
            return found(noteView(n, r.viewer()), "笔记");
        });
        routes.put("GET find/info/detail/doctor", r -> {
            JsonObject d = doctorDetail(r.need("imNumber"));
            JsonObject h = byId("hospitals", num(d, "hId"));
            d.addProperty("hName", h == null ? "" : str(h, "name"));
            return d;
        });
        routes.put("GET find/info/video/list", r -> {
            int id = r.i("id", 0);
            // the app puts the opened note first itself, so the list leaves it out
            return page(r, notesSeen(r, n -> str(n, "type").equalsIgnoreCase("video") && num(n, "id") != id));
        });
        routes.put("GET find/{path}/list", r -> {
            String im = str(r.login(), "imNumber");
            String path = r.vars.get("path");
            if (path.equals("like") || path.equals("collect"))
                return page(r, notesSeen(r, n -> n.getAsJsonArray(path.equals("like") ? "likes" : "collects").contains(new JsonPrimitive(im))));
            if (!path.equals("fans") && !path.equals("follow")) throw new Fail(404, "接口不存在");
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject f : rows("follows")) {
                if (!str(f, path.equals("fans") ? "follow" : "fans").equals(im)) continue;
                String other = str(f, path.equals("fans") ? "fans" : "follow");
                JsonObject u = userByIm(other), d = doctorByIm(other);
                JsonObject o = new JsonObject();
                o.addProperty("id", num(f, "id"));
                o.addProperty("imNumber", other);
                o.addProperty("fansImNumber", str(f, "fans"));
                o.addProperty("followImNumber", str(f, "follow"));
                o.addProperty("name", u != null ? str(u, "nickName") : d != null ? str(d, "name") : "");
                o.addProperty("avatartUrl", u != null ? str(u, "avatarUrl") : d != null ? str(d, "photo") : "");
                o.addProperty("intro", d != null ? str(d, "intro") : "");
                o.addProperty("role", u != null ? str(u, "role") : "DOCTOR");
                out.add(o);
            }
            return page(r, out);
        });
        routes.put("POST hospital/detail/hosp", r -> found(first("hospitals", h -> str(h, "imNumber").equals(r.need("imNumber"))), "医院"));
        routes.put("GET find/tabcard/list", r -> {
            String code = r.s("code");
            if (code.isEmpty()) return table("tabs");
            return found(first("tabs", t -> str(t, "code").equals(code)), "栏目").get("children");
        });
        routes.put("GET find/comment/parentlist", r -> {
            int noteId = r.i("noteId", 0);
            found(noteView(found(byId("notes", noteId), "笔记"), r.viewer()), "笔记");
            List<JsonObject> top = where("comments", c -> num(c, "noteId") == noteId && num(c, "parentCommentId") == r.i("parentId", 0));
            top.sort(Comparator.comparingInt((JsonObject c) -> num(c, "topStatus")).thenComparingInt(c -> num(c, "id")).reversed());
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject c : top) {
                JsonObject v = commentView(c, r.viewer());
                v.add("childrens", replies(num(c, "id"), 1, 2, r.viewer()));
                out.add(v);
            }
            return page(r, out);
        });
        // the app pages replies by page; id names the last reply shown, which the app drops again from the page
        routes.put("GET find/comment/childlist", r -> replies(r.i("parentCommentId", 0), r.i("page", 1), r.i("pageSize", 10), r.viewer()));
        routes.put("POST find/note/comment", r -> {
            JsonObject user = r.login();
            JsonObject note = found(noteView(found(byId("notes", r.i("noteId", 0)), "笔记"), str(user, "imNumber")), "笔记");
            int parent = r.i("parentCommentId", 0), reply = r.i("replyCommentId", 0);
            if (parent != 0 && byId("comments", parent) == null || reply != 0 && byId("comments", reply) == null) throw new Fail(404, "评论不存在");
            // a reply to a top comment comes with parentCommentId 0 (the comment's own parentId): it goes under that comment
            if (parent == 0 && reply != 0) {
                int up = num(byId("comments", reply), "parentCommentId");
                parent = up != 0 ? up : reply;
            }
            JsonObject c = new JsonObject();
            c.addProperty("noteId", num(note, "id"));
            c.addProperty("imNumber", str(user, "imNumber"));
            c.addProperty("content", r.need("content"));
            c.addProperty("parentCommentId", parent);
            c.addProperty("replyCommentId", reply);
            c.addProperty("childCommentId", 0);
            c.addProperty("topStatus", 0);
            c.addProperty("createdAt", epoch());
            c.add("likes", new JsonArray());
            insert("comments", c);
            JsonObject v = commentView(c, str(user, "imNumber"));
            v.add("childrens", replies(num(c, "id"), 1, 2, str(user, "imNumber")));
            return v;
        });
        routes.put("POST find/note/comment/delete", r -> {
            JsonObject user = r.login();
            JsonObject c = found(byId("comments", r.i("id", 0)), "评论");
            JsonObject note = byId("notes", num(c, "noteId"));
            if (!str(c, "imNumber").equals(str(user, "imNumber")) && !str(note, "imNumber").equals(str(user, "imNumber")))
                throw new Fail(403, "只能删除自己的评论");
            table("comments").asList().removeIf(e -> num(e.getAsJsonObject(), "id") == num(c, "id") || num(e.getAsJsonObject(), "parentCommentId") == num(c, "id"));
            JsonObject o = new JsonObject();
            o.addProperty("countComment", where("comments", x -> num(x, "noteId") == num(note, "id")).size());
            return o;
        });
        routes.put("POST find/note/noteInfrom", r -> {
            found(byId("notes", r.i("noteId", 0)), "笔记");
            return complaint(r, "informTypes", r.i("noteId", 0));
        });
        routes.put("GET detadic/inform/type", r -> table("informTypes"));
        routes.put("POST find/note/like", r -> {
            String im = str(r.login(), "imNumber");
            int commentId = r.i("commentId", 0);
            JsonObject target = commentId != 0 ? found(byId("comments", commentId), "评论") : found(byId("notes", r.i("noteId", 0)), "笔记");
            return toggle(target.getAsJsonArray("likes"), im, r.i("status", 1));
        });
        routes.put("POST find/note/collect", r ->
                toggle(found(byId("notes", r.i("noteId", 0)), "笔记").getAsJsonArray("collects"), str(r.login(), "imNumber"), r.i("status", 1)));
        routes.put("POST find/note/share", r -> {
            JsonObject n = found(byId("notes", r.i("noteId", 0)), "笔记");
            Object out = share(r, "noteId", num(n, "id"), Map.of("businessID", "note_share", "noteId", num(n, "id"), "noteType", str(n, "type"), "title", str(n, "title")));
            n.addProperty("countShare", num(n, "countShare") + 1);
            return out;
        });
        routes.put("POST find/note/follow", r -> {
            String im = str(r.login(), "imNumber"), target = r.need("fansImNumber");
            if (im.equals(target)) throw new Fail(400, "不能关注自己");
            if (userByIm(target) == null && doctorByIm(target) == null) throw new Fail(404, "用户不存在");
            table("follows").asList().removeIf(e -> str(e.getAsJsonObject(), "fans").equals(im) && str(e.getAsJsonObject(), "follow").equals(target));
            if (r.i("status", 1) == 1) {
                JsonObject f = new JsonObject();
                f.addProperty("fans", im);
                f.addProperty("follow", target);
                f.addProperty("followRole", r.s("fansRole"));
                insert("follows", f);
            }
            return new JsonObject();
        });
        routes.put("POST find/note/topstatus", r -> {
            ownNote(r, r.i("id", 0)).addProperty("topStatus", r.i("status", 0) == 1 ? 1 : 0);
            return new JsonObject();
        });
        routes.put("POST find/note/see", r -> {
            ownNote(r, r.i("id", 0)).addProperty("onlySee", r.i("status", 0) == 1 ? 1 : 0);
            return new JsonObject();
        });
        routes.put("POST find/note/delete", r -> {
            ownNote(r, r.i("id", 0)).addProperty("enable", 0);
            return new JsonObject();
        });
    }

    static JsonObject toggle(JsonArray set, String im, int status) {
        JsonPrimitive me = new JsonPrimitive(im);
        set.remove(me);
        if (status == 1) set.add(me);
        return new JsonObject();
    }

    // ---------------------------------------------------------------- ThirdService

    private void thirdRoutes() {
        routes.put("POST evaluation/detail", r -> {
            r.login();
            String msgId = r.need("msgId");
            JsonObject e = first("evaluations", x -> str(x, "msgId").equals(msgId));
            if (e != null) return e;
            e = new JsonObject();
            e.addProperty("msgId", msgId);
            e.addProperty("imNumber", r.need("imNumber"));
            e.addProperty("DImNumber", r.need("DImNumber"));
            e.addProperty("status", 0);
            JsonArray options = new JsonArray();
            for (JsonObject o : rows("evaluationOptions")) {
                JsonObject c = o.deepCopy();
                c.addProperty("result", "");
                options.add(c);
            }
            e.add("options", options);
            return insert("evaluations", e);
        });
        routes.put("POST evaluation/create", r -> {
            r.login();
            JsonObject e = found(first("evaluations", x -> str(x, "msgId").equals(r.s("msgId"))), "评价");
            if (num(e, "status") == 1) throw new Fail(400, "已评价");
            JsonArray sent = r.p.has("options") ? r.p.getAsJsonArray("options") : new JsonArray();
            JsonArray options = e.getAsJsonArray("options");
            if (sent.size() != options.size()) throw new Fail(400, "评价项不完整");
            List<Integer> results = new ArrayList<>();
            for (int i = 0; i < sent.size(); i++) {
                int star = num(sent.get(i).getAsJsonObject(), "result");
                if (star < 1 || star > 5) throw new Fail(400, "评分须为1到5星");
                results.add(star);
            }
            for (int i = 0; i < results.size(); i++) options.get(i).getAsJsonObject().addProperty("result", String.valueOf(results.get(i)));
            e.addProperty("result", r.s("result"));
            e.addProperty("content", r.s("content"));
            e.addProperty("status", 1);
            return results;
        });
        routes.put("POST friend/phone/list", r -> {
            String me = str(r.login(), "imNumber"), info = r.need("infoStr");
            List<JsonObject> hits = where("users", u -> !str(u, "imNumber").equals(me) && (str(u, "phone").equals(info) || contains(u, "nickName", info)));
            JsonObject o = page(r, hits);
            JsonArray ims = new JsonArray();
            o.getAsJsonArray("rows").forEach(u -> ims.add(str(u.getAsJsonObject(), "imNumber")));
            o.add("rows", ims);
            return o;
        });
        routes.put("GET questionnaire/list", r -> {
            r.login();
            // Dates in seconds, as the app reads them; ended ones stay listed (the app refuses to open them).
            List<JsonObject> list = new ArrayList<>(rows("questionnaires"));
            list.sort(Comparator.comparingLong((JsonObject q) -> q.get("beginDate").getAsLong()).reversed());
            return page(r, list);
        });
    }
}
