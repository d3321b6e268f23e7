// Stands in for the app's back end (its real REST server can't be had here): a small HTTP server on
// the loopback interface that keeps its data in memory, starting from seed.json beside this file.
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.Inet6Address;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.SecureRandom;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

public class BackendServer {
    private static final Gson GSON = new Gson();
    private static final int PER_PAGE = 10;
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final File SEED = new File("stubs/server/backend/seed.json");

    private final Map<String, LinkedHashMap<Integer, JsonObject>> db = new HashMap<>();
    private final Map<String, Integer> tokens = new HashMap<>();
    private final Map<String, Integer> vipTokens = new HashMap<>();
    private final Map<String, String> smsCodes = new HashMap<>();
    private final Map<String, Integer> googleUsers = new HashMap<>();
    private final Map<String, byte[]> files = new HashMap<>();
    private final Map<String, Integer> lastIds = new HashMap<>();
    private final JsonArray welcome;
    private final SecureRandom random = new SecureRandom();
    private HttpServer http;
    private ExecutorService pool;

    private BackendServer() throws IOException {
        JsonObject seed = GSON.fromJson(new String(Files.readAllBytes(SEED.toPath()), StandardCharsets.UTF_8), JsonObject.class);
        for (String t : new String[]{"categories", "posts", "comments", "users", "adverts", "banners", "provinces",
                "services", "packages", "promotes"}) {
            for (JsonElement e : seed.getAsJsonArray(t)) {
                put(t, e.getAsJsonObject());
            }
        }
        for (JsonObject c : rows("categories")) {
            for (JsonElement s : (JsonArray) c.remove("sub_categories")) {
                s.getAsJsonObject().addProperty("category_id", i(c, "id"));
                put("subcategories", s.getAsJsonObject());
            }
        }
        for (JsonObject p : rows("provinces")) {
            for (JsonElement s : (JsonArray) p.remove("cities")) {
                s.getAsJsonObject().addProperty("province_id", i(p, "id"));
                put("cities", s.getAsJsonObject());
            }
        }
        for (JsonObject p : rows("posts")) {
            for (JsonElement tag : p.getAsJsonArray("tags")) {
                if (find("tags", r -> s(r, "name").equals(tag.getAsString())).isEmpty()) {
                    JsonObject t = new JsonObject();
                    t.addProperty("name", tag.getAsString());
                    insert("tags", t);
                }
            }
        }
        welcome = seed.getAsJsonArray("welcome");
    }

    /** Starts a server on 127.0.0.1 at the given port (0: any free port). */
    public static BackendServer start(int port) throws IOException {
        BackendServer server = new BackendServer();
        server.pool = Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "backend");
            t.setDaemon(true);
            return t;
        });
        server.http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.http.createContext("/", server::handle);
        server.http.setExecutor(server.pool);
        server.http.start();
        return server;
    }

    public String baseUrl() {
        InetAddress a = http.getAddress().getAddress();
        String host = a instanceof Inet6Address ? "[" + a.getHostAddress() + "]" : a.getHostAddress();
        return "http://" + host + ":" + http.getAddress().getPort() + "/";
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    /** The last SMS code sent to this mobile by "activation", or null. */
    public synchronized String lastCode(String mobile) {
        return smsCodes.get(mobile);
    }

    /**
     * For tests only: the bank reports the package paid for the user of this mobile. Opens the
     * package for its duration, records the transaction and opens a conversation with the
     * service's expert. Returns the conversation id.
     */
    public synchronized int markPackagePaid(String mobile, int packageId) {
        JsonObject user = find("users", u -> mobile.equals(s(u, "mobile"))).stream().findFirst()
                .orElseThrow(() -> new IllegalArgumentException("no user with mobile " + mobile));
        JsonObject pkg = row("packages", packageId);
        if (pkg == null) {
            throw new IllegalArgumentException("no package " + packageId);
        }
        int uid = i(user, "id");
        int expertId = i(row("services", i(pkg, "service_id")), "expert_id");
        JsonObject conv = find("conversations", c -> i(c, "user_id") == uid && i(c, "expert_id") == expertId)
                .stream().findFirst().orElse(null);
        if (conv == null) {
            conv = new JsonObject();
            conv.addProperty("user_id", uid);
            conv.addProperty("expert_id", expertId);
            conv.addProperty("private", 1);
            insert("conversations", conv);
        }
        LocalDateTime now = LocalDateTime.now();
        JsonObject premium = new JsonObject();
        premium.addProperty("user_id", uid);
        premium.addProperty("package_id", packageId);
        premium.addProperty("type", "hampa");
        premium.addProperty("start_time", now.format(TIME));
        premium.addProperty("end_time", now.plusDays(i(pkg, "duration")).format(TIME));
        premium.addProperty("expert_id", expertId);
        premium.addProperty("status", "active");
        premium.addProperty("conversation_id", i(conv, "id"));
        insert("premia", premium);
        JsonObject tr = new JsonObject();
        tr.addProperty("user_id", uid);
        tr.addProperty("package_id", packageId);
        tr.addProperty("ref_id", String.valueOf(1000000000L + (long) (random.nextDouble() * 8999999999L)));
        tr.addProperty("start_time", now.format(TIME));
        tr.addProperty("status", "SUCCESS");
        insert("transactions", tr);
        return i(conv, "id");
    }

    /** For tests: the bytes of a file stored by "update" or "sendImageMessage", or null. */
    public synchronized byte[] uploadedFile(String name) {
        return files.get(name);
    }

    // ---------------------------------------------------------------- HTTP plumbing

    private static class ApiError extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int status;
        final String errors;

        ApiError(int status, String message, String errors) {
            super(message);
            this.status = status;
            this.errors = errors;
        }
    }

    private static ApiError fail(int status, String message, String errors) {
        return new ApiError(status, message, errors);
    }

    /** One request: its route, parameters (query, form and text parts), JSON body and files. */
    private static class Req {
        String method;
        String route;
        int id;
        String bearer;
        final Map<String, String> params = new HashMap<>();
        final Map<String, String> fileNames = new HashMap<>();
        final Map<String, byte[]> fileData = new HashMap<>();
        JsonObject json;

        String p(String k) {
            return params.get(k);
        }

        int n(String k, int def) {
            String v = params.get(k);
            try {
                return v == null || v.isEmpty() ? def : Integer.parseInt(v.replace("\"", "").trim());
            } catch (NumberFormatException e) {
                throw fail(422, "مقدار " + k + " نامعتبر است", k);
            }
        }

        int page() {
            return Math.max(1, n("page", 1));
        }
    }

    private void handle(HttpExchange ex) throws IOException {
        int status = 200;
        JsonElement out;
        try {
            Req r = parse(ex);
            synchronized (this) {
                out = route(r);
            }
        } catch (ApiError e) {
            status = e.status;
            out = error(e.getMessage(), e.errors);
        } catch (RuntimeException e) {
            e.printStackTrace();
            status = 500;
            out = error("خطای سرور", e.toString());
        }
        byte[] bytes = GSON.toJson(out).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
    }

    private static JsonObject error(String message, String errors) {
        JsonObject o = new JsonObject();
        o.addProperty("message", message);
        o.addProperty("errors", errors);
        return o;
    }

    private static Req parse(HttpExchange ex) throws IOException {
        Req r = new Req();
        r.method = ex.getRequestMethod();
        String auth = ex.getRequestHeaders().getFirst("Authorization");
        r.bearer = auth != null && auth.startsWith("Bearer ") ? auth.substring(7).trim() : "";
        StringBuilder route = new StringBuilder();
        for (String seg : ex.getRequestURI().getPath().split("/")) {
            if (seg.isEmpty()) {
                continue;
            }
            route.append(route.length() > 0 ? "/" : "");
            if (seg.matches("\\d{1,9}")) {
                r.id = Integer.parseInt(seg);
                route.append('#');
            } else {
                route.append(seg);
            }
        }
        r.route = route.toString();
        decodeForm(ex.getRequestURI().getRawQuery(), r.params);
        byte[] body = ex.getRequestBody().readAllBytes();
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        type = type == null ? "" : type.toLowerCase(Locale.ROOT);
        if (type.startsWith("application/x-www-form-urlencoded")) {
            decodeForm(new String(body, StandardCharsets.UTF_8), r.params);
        } else if (type.startsWith("application/json") && body.length > 0) {
            JsonElement e = GSON.fromJson(new String(body, StandardCharsets.UTF_8), JsonElement.class);
            r.json = e != null && e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
        } else if (type.startsWith("multipart/form-data")) {
            Matcher m = Pattern.compile("boundary=\"?([^\";]+)").matcher(ex.getRequestHeaders().getFirst("Content-Type"));
            if (!m.find()) {
                throw fail(400, "درخواست نامعتبر", "boundary");
            }
            // ISO-8859-1 maps each byte to one char, so file bytes survive the round trip.
            String all = new String(body, StandardCharsets.ISO_8859_1);
            for (String part : all.split(Pattern.quote("--" + m.group(1)))) {
                int headEnd = part.indexOf("\r\n\r\n");
                if (part.startsWith("--") || headEnd < 0) {
                    continue;
                }
                String head = new String(part.substring(0, headEnd).getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8);
                String data = part.substring(headEnd + 4, Math.max(headEnd + 4, part.length() - 2));
                Matcher name = Pattern.compile("name=\"([^\"]*)\"").matcher(head);
                Matcher file = Pattern.compile("filename=\"([^\"]*)\"").matcher(head);
                if (!name.find()) {
                    continue;
                }
                if (file.find()) {
                    r.fileNames.put(name.group(1), file.group(1));
                    r.fileData.put(name.group(1), data.getBytes(StandardCharsets.ISO_8859_1));
                } else {
                    r.params.put(name.group(1), new String(data.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
                }
            }
        }
        return r;
    }

    private static void decodeForm(String s, Map<String, String> into) {
        if (s == null || s.isEmpty()) {
            return;
        }
        for (String pair : s.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
    }

    // ---------------------------------------------------------------- store helpers

    private LinkedHashMap<Integer, JsonObject> table(String t) {
        return db.computeIfAbsent(t, k -> new LinkedHashMap<>());
    }

    private void put(String t, JsonObject o) {
        table(t).put(i(o, "id"), o);
    }

    private List<JsonObject> rows(String t) {
        return new ArrayList<>(table(t).values());
    }

    private List<JsonObject> find(String t, Predicate<JsonObject> p) {
        return rows(t).stream().filter(p).collect(Collectors.toList());
    }

    private JsonObject row(String t, int id) {
        return table(t).get(id);
    }

    private JsonObject insert(String t, JsonObject o) {
        int id = Math.max(lastIds.getOrDefault(t, 0), table(t).keySet().stream().mapToInt(Integer::intValue).max().orElse(0)) + 1;
        lastIds.put(t, id);
        o.addProperty("id", id);
        String now = now();
        o.addProperty("created_at", now);
        o.addProperty("updated_at", now);
        put(t, o);
        return o;
    }

    private static String now() {
        return LocalDateTime.now().format(TIME);
    }

    private static int i(JsonObject o, String k) {
        return o != null && o.has(k) && !o.get(k).isJsonNull() ? o.get(k).getAsInt() : 0;
    }

    private static String s(JsonObject o, String k) {
        return o != null && o.has(k) && !o.get(k).isJsonNull() ? o.get(k).getAsString() : "";
    }

    private static boolean b(JsonObject o, String k) {
        return o != null && o.has(k) && !o.get(k).isJsonNull() && o.get(k).getAsBoolean();
    }

    private static JsonObject copy(JsonObject o, String... drop) {
        JsonObject c = o.deepCopy();
        for (String k : drop) {
            c.remove(k);
        }
        return c;
    }

    private static JsonArray array(List<? extends JsonElement> items) {
        JsonArray a = new JsonArray();
        items.forEach(a::add);
        return a;
    }

    private static JsonObject page(List<? extends JsonElement> items, int page) {
        JsonObject o = new JsonObject();
        o.addProperty("total", items.size());
        o.addProperty("per_page", PER_PAGE);
        o.addProperty("current_page", page);
        o.addProperty("last_page", Math.max(1, (items.size() + PER_PAGE - 1) / PER_PAGE));
        int from = Math.min(items.size(), (page - 1) * PER_PAGE);
        o.add("data", array(items.subList(from, Math.min(items.size(), from + PER_PAGE))));
        return o;
    }

    private String token() {
        StringBuilder sb = new StringBuilder();
        for (int k = 0; k < 40; k++) {
            sb.append(Character.forDigit(random.nextInt(16), 16));
        }
        return sb.toString();
    }

    private static String required(Req r, String k) {
        String v = r.p(k);
        if (v == null || v.trim().isEmpty()) {
            throw fail(422, "فیلد " + k + " الزامی است", k);
        }
        return v.trim();
    }

    private JsonObject user(Req r) {
        Integer id = tokens.get(r.bearer);
        if (id == null) {
            throw fail(401, "ابتدا وارد حساب خود شوید", "Unauthenticated");
        }
        return row("users", id);
    }

    private JsonObject vipUser(Req r) {
        Integer id = vipTokens.get(r.bearer);
        if (id == null) {
            throw fail(401, "دسترسی ویژه ندارید", "Unauthenticated");
        }
        return row("users", id);
    }

    private static JsonElement ok() {
        return new JsonPrimitive(true);
    }

    // ---------------------------------------------------------------- JSON views

    private static boolean isExpert(JsonObject u) {
        return u != null && u.has("info") && s(u.getAsJsonObject("info"), "type").equals("expert");
    }

    private JsonObject userJson(JsonObject u) {
        JsonObject o = copy(u, "fcm_token");
        JsonObject city = row("cities", i(u, "city_id"));
        if (city != null) {
            JsonObject c = copy(city);
            c.add("province", copy(row("provinces", i(city, "province_id"))));
            o.add("city", c);
        }
        return o;
    }

    private JsonObject subJson(JsonObject sub) {
        JsonObject o = copy(sub);
        o.addProperty("videoCount", find("posts", p -> i(p, "sub_category_id") == i(sub, "id")).size());
        return o;
    }

    private JsonObject categoryJson(JsonObject cat, boolean withSubs) {
        JsonObject o = copy(cat);
        List<JsonObject> subs = find("subcategories", s -> i(s, "category_id") == i(cat, "id"));
        List<JsonObject> posts = find("posts", p -> subs.stream().anyMatch(s -> i(s, "id") == i(p, "sub_category_id")));
        o.addProperty("videoCount", posts.size());
        o.addProperty("viewCount", String.valueOf(posts.stream().mapToInt(p -> i(p, "view_count")).sum()));
        if (withSubs) {
            o.add("sub_categories", array(subs.stream().map(this::subJson).collect(Collectors.toList())));
        }
        return o;
    }

    private int reaction(int postId, int uid) {
        return find("reactions", x -> i(x, "post_id") == postId && i(x, "user_id") == uid).stream()
                .mapToInt(x -> i(x, "value")).findFirst().orElse(0);
    }

    private JsonObject postJson(JsonObject p, int uid) {
        int pid = i(p, "id");
        JsonObject o = copy(p, "tags", "advertise_id", "special");
        JsonObject sub = row("subcategories", i(p, "sub_category_id"));
        o.add("sub_category", subJson(sub));
        o.add("category", categoryJson(row("categories", i(sub, "category_id")), true));
        JsonArray tags = new JsonArray();
        for (JsonElement name : p.getAsJsonArray("tags")) {
            JsonObject tag = find("tags", t -> s(t, "name").equals(name.getAsString())).get(0);
            JsonObject t = new JsonObject();
            t.addProperty("id", i(tag, "id"));
            JsonObject en = new JsonObject();
            en.add("en", name);
            t.add("name", en);
            t.add("slug", en);
            t.addProperty("order_column", i(tag, "id"));
            JsonObject pivot = new JsonObject();
            pivot.addProperty("taggable_type", "post");
            pivot.addProperty("taggable_id", pid);
            pivot.addProperty("tag_id", i(tag, "id"));
            t.add("pivot", pivot);
            tags.add(t);
        }
        o.add("tags", tags);
        JsonObject ad = row("adverts", i(p, "advertise_id"));
        if (ad != null) {
            o.add("hasAdvertise", copy(ad));
            o.addProperty("Advertise", s(ad, "video"));
        }
        List<JsonObject> reactions = find("reactions", x -> i(x, "post_id") == pid);
        o.addProperty("LikeCount", reactions.stream().filter(x -> i(x, "value") == 1).count());
        o.addProperty("DislikeCount", reactions.stream().filter(x -> i(x, "value") == -1).count());
        int mine = reaction(pid, uid);
        o.addProperty("like", mine);
        o.addProperty("LikedByAuthUser", mine == 1);
        o.addProperty("DisLikedByAuthUser", mine == -1);
        o.addProperty("FavoriteByAuthUser", !find("favorites", f -> i(f, "post_id") == pid && i(f, "user_id") == uid).isEmpty());
        o.addProperty("WatchByAuthUser", find("watches", w -> i(w, "post_id") == pid && i(w, "user_id") == uid).stream()
                .mapToInt(w -> i(w, "raw")).findFirst().orElse(0));
        return o;
    }

    private List<JsonObject> posts(Predicate<JsonObject> p) {
        List<JsonObject> list = find("posts", p);
        list.sort(Comparator.comparing((JsonObject x) -> s(x, "created_at")).thenComparing(x -> i(x, "id")).reversed());
        return list;
    }

    private List<JsonElement> postViews(List<JsonObject> posts, JsonObject user) {
        return posts.stream().map(x -> postJson(x, i(user, "id"))).collect(Collectors.toList());
    }

    private JsonObject post(int id) {
        JsonObject p = row("posts", id);
        if (p == null) {
            throw fail(404, "مطلب یافت نشد", "id");
        }
        return p;
    }

    private boolean matchesText(JsonObject p, String text) {
        String q = text == null ? "" : text.trim().toLowerCase(Locale.ROOT);
        return q.isEmpty() || (s(p, "title") + " " + s(p, "description") + " " + p.getAsJsonArray("tags"))
                .toLowerCase(Locale.ROOT).contains(q);
    }

    private JsonObject commentJson(JsonObject c, int uid) {
        int cid = i(c, "id");
        JsonObject o = copy(c, "user_id");
        JsonObject author = row("users", i(c, "user_id"));
        JsonObject u = new JsonObject();
        u.addProperty("id", i(author, "id"));
        u.add("name", author.get("name"));
        u.add("image", author.get("image"));
        o.add("user", u);
        List<JsonObject> votes = find("votes", v -> i(v, "comment_id") == cid);
        o.addProperty("VoteCountPositive", votes.stream().filter(v -> i(v, "vote") == 1).count());
        o.addProperty("VoteCountNegative", votes.stream().filter(v -> i(v, "vote") == 0).count());
        votes.stream().filter(v -> i(v, "user_id") == uid).findFirst().ifPresent(v -> o.addProperty("VoteNegativeOrPositive", i(v, "vote")));
        o.addProperty("VoteByAuthUser", o.has("VoteNegativeOrPositive"));
        return o;
    }

    private JsonObject packageJson(int id) {
        return copy(row("packages", id));
    }

    private List<JsonObject> activePremia(int uid) {
        String now = now();
        return find("premia", x -> i(x, "user_id") == uid && s(x, "end_time").compareTo(now) > 0);
    }

    private JsonObject conversation(int id, JsonObject user) {
        JsonObject c = row("conversations", id);
        if (c == null) {
            throw fail(404, "گفتگو یافت نشد", "id");
        }
        if (i(c, "user_id") != i(user, "id") && i(c, "expert_id") != i(user, "id")) {
            throw fail(403, "به این گفتگو دسترسی ندارید", "id");
        }
        return c;
    }

    private JsonObject chatJson(JsonObject m) {
        JsonObject o = copy(m);
        JsonObject u = row("users", i(m, "user_id"));
        JsonObject sender = new JsonObject();
        sender.addProperty("id", i(u, "id"));
        sender.add("name", u.get("name"));
        sender.add("image", u.get("image"));
        o.add("sender", sender);
        return o;
    }

    private JsonObject promote(String code) {
        JsonObject p = find("promotes", x -> s(x, "code").equalsIgnoreCase(code.trim())).stream().findFirst().orElse(null);
        if (p == null || Integer.parseInt(s(p, "quantity")) <= 0 || s(p, "expires_at").compareTo(now()) < 0) {
            throw fail(422, "کد تخفیف نامعتبر است", "code");
        }
        return p;
    }

    private JsonObject newUser() {
        JsonObject u = new JsonObject();
        StringBuilder invite = new StringBuilder();
        for (int k = 0; k < 6; k++) {
            invite.append("ABCDEFGHJKLMNPQRSTUVWXYZ23456789".charAt(random.nextInt(32)));
        }
        u.addProperty("invite_code", invite.toString());
        u.addProperty("invite_count", 0);
        u.addProperty("active", 1);
        insert("users", u);
        for (JsonElement w : welcome) {
            JsonObject m = copy(w.getAsJsonObject());
            m.addProperty("user_id", i(u, "id"));
            insert("inbox", m);
        }
        return u;
    }

    private JsonObject issueToken(JsonObject u) {
        String t = token();
        tokens.put(t, i(u, "id"));
        JsonObject o = new JsonObject();
        o.addProperty("access_token", t);
        o.addProperty("token_type", "Bearer");
        return o;
    }

    private String store(String folder, Req r, String part) {
        String original = r.fileNames.get(part);
        int dot = original.lastIndexOf('.');
        String name = folder + "/" + token().substring(0, 16) + (dot >= 0 ? original.substring(dot) : "");
        files.put(name, r.fileData.get(part));
        return name;
    }

    // ---------------------------------------------------------------- endpoints

    private JsonElement route(Req r) {
        switch (r.method + " " + r.route) {
            case "POST activation": {
                String mobile = required(r, "mobile");
                if (!mobile.matches("09\\d{9}")) {
                    throw fail(422, "شماره موبایل نامعتبر است", "mobile");
                }
                String code = String.valueOf(10000 + random.nextInt(90000));
                smsCodes.put(mobile, code);
                // Only prints the activation code to standard output and sends no SMS, unlike a
                // real activation service; tests read the code back through lastCode.
                System.out.println("SMS " + mobile + ": کد فعال سازی شما " + code);
                return ok();
            }
            case "POST register": {
                String mobile = required(r, "mobile");
                String code = required(r, "code");
                if (!code.equals(smsCodes.get(mobile))) {
                    throw fail(422, "کد نامعتبر", "code");
                }
                smsCodes.remove(mobile);
                JsonObject u = find("users", x -> mobile.equals(s(x, "mobile"))).stream().findFirst().orElse(null);
                if (u == null) {
                    u = newUser();
                    u.addProperty("mobile", mobile);
                    String invite = r.p("inviteCode");
                    if (invite != null && !invite.trim().isEmpty()) {
                        find("users", x -> s(x, "invite_code").equalsIgnoreCase(invite.trim()))
                                .forEach(x -> x.addProperty("invite_count", i(x, "invite_count") + 1));
                    }
                }
                u.addProperty("fcm_token", r.p("token"));
                return issueToken(u);
            }
            case "POST loginWithGoogle": {
                String code = required(r, "googleAuthCode");
                // Takes any googleAuthCode as it stands, without exchanging it with Google the way
                // a server must to learn which account signed in. An unseen code makes a new user,
                // and a repeated code maps to the same user through googleUsers.
                Integer id = googleUsers.get(code);
                JsonObject u = id == null ? newUser() : row("users", id);
                googleUsers.put(code, i(u, "id"));
                return issueToken(u);
            }
            case "POST user-info": {
                JsonObject u = user(r);
                if (r.p("token") != null) {
                    u.addProperty("fcm_token", r.p("token"));
                }
                return userJson(u);
            }
            case "POST update": {
                JsonObject u = user(r);
                if (r.fileData.containsKey("image")) {
                    u.addProperty("image", store("avatar", r, "image"));
                } else {
                    int cityId = r.n("city_id", i(u, "city_id"));
                    if (cityId != 0 && row("cities", cityId) == null) {
                        throw fail(422, "شهر نامعتبر است", "city_id");
                    }
                    u.addProperty("city_id", cityId);
                    for (String[] f : new String[][]{{"name", "name"}, {"gender", "gender"}, {"age", "birthday"}, {"married", "married"}}) {
                        if (r.p(f[0]) != null) {
                            u.addProperty(f[1], r.p(f[0]));
                        }
                    }
                }
                u.addProperty("updated_at", now());
                return userJson(u);
            }
            case "POST updateProfile": {
                JsonObject u = vipUser(r);
                JsonObject info = u.has("info") && u.get("info").isJsonObject() ? u.getAsJsonObject("info") : new JsonObject();
                info.addProperty("id", i(u, "id"));
                info.addProperty("user_id", i(u, "id"));
                info.add("data", r.json == null ? new JsonObject() : r.json);
                info.addProperty("updated_at", now());
                u.add("info", info);
                return userJson(u);
            }

            case "GET category":
                user(r);
                return array(rows("categories").stream().map(c -> categoryJson(c, true)).collect(Collectors.toList()));
            case "GET category/#": {
                JsonObject u = user(r);
                JsonObject sub = row("subcategories", r.id);
                JsonObject cat = row("categories", r.id);
                if (sub == null && cat == null) {
                    throw fail(404, "دسته یافت نشد", "id");
                }
                return page(postViews(posts(p -> sub != null ? i(p, "sub_category_id") == r.id
                        : i(row("subcategories", i(p, "sub_category_id")), "category_id") == r.id), u), r.page());
            }
            case "GET posts": {
                JsonObject u = user(r);
                String f = r.p("filter");
                List<JsonObject> list;
                if (f == null || f.isEmpty()) {
                    list = posts(p -> true);
                } else if (f.equals("new")) {
                    list = posts(p -> !b(p, "podcasts"));
                } else if (f.equals("mostview")) {
                    list = posts(p -> !b(p, "podcasts"));
                    list.sort(Comparator.comparing((JsonObject p) -> i(p, "view_count")).reversed());
                } else if (f.equals("podcast") || f.equals("podcastList")) {
                    list = posts(p -> b(p, "podcasts"));
                } else {
                    throw fail(422, "فیلتر نامعتبر است", "filter");
                }
                return r.p("page") != null ? page(postViews(list, u), r.page())
                        : array(postViews(list.subList(0, Math.min(PER_PAGE, list.size())), u));
            }
            case "GET posts/#":
                return postJson(post(r.id), i(user(r), "id"));
            case "GET special": {
                JsonObject u = user(r);
                return array(postViews(posts(p -> b(p, "special")), u));
            }
            case "GET related": {
                JsonObject u = user(r);
                JsonObject p0 = post(r.n("id", 0));
                boolean podcast = Boolean.parseBoolean(r.p("podcast"));
                int cat = i(row("subcategories", i(p0, "sub_category_id")), "category_id");
                List<JsonObject> list = posts(p -> i(p, "id") != i(p0, "id") && b(p, "podcasts") == podcast);
                list.sort(Comparator.comparing((JsonObject p) -> i(row("subcategories", i(p, "sub_category_id")), "category_id") == cat ? 0 : 1));
                return array(postViews(list.subList(0, Math.min(PER_PAGE, list.size())), u));
            }
            case "GET search": {
                JsonObject u = user(r);
                return page(postViews(posts(p -> matchesText(p, r.p("search"))), u), r.page());
            }
            case "POST search": {
                JsonObject u = user(r);
                JsonObject m = r.json == null ? new JsonObject() : r.json;
                String mode = b(m, "parent") ? "parent" : b(m, "gestation") ? "gestation" : b(m, "twoYear") ? "twoYear" : "child";
                int min = i(m, "min");
                int max = i(m, "max") == 0 ? Integer.MAX_VALUE : i(m, "max");
                return page(postViews(posts(p -> matchesText(p, s(m, "search")) && s(p, "type").equals(mode)
                        && (!b(m, "podcast") || b(p, "podcasts"))
                        && (mode.equals("parent") || (i(p, "min_age") <= max && i(p, "max_age") >= min))), u), Math.max(1, i(m, "page")));
            }
            case "GET expert": {
                user(r);
                return array(find("users", BackendServer::isExpert).stream().map(this::userJson).collect(Collectors.toList()));
            }
            case "GET expert/#": {
                JsonObject u = user(r);
                JsonObject e = row("users", r.id);
                if (!isExpert(e)) {
                    throw fail(404, "متخصص یافت نشد", "id");
                }
                return page(postViews(posts(p -> i(p, "user_id") == r.id), u), r.page());
            }
            case "GET banner":
                user(r);
                return array(rows("banners"));
            case "GET province":
                user(r);
                return array(rows("provinces"));
            case "GET #/city":
                user(r);
                if (row("provinces", r.id) == null) {
                    throw fail(404, "استان یافت نشد", "id");
                }
                return array(find("cities", c -> i(c, "province_id") == r.id));

            case "POST like":
            case "POST dislike": {
                JsonObject u = user(r);
                JsonObject p = post(r.n("id", 0));
                int value = r.route.equals("like") ? 1 : -1;
                int uid = i(u, "id");
                int old = reaction(i(p, "id"), uid);
                table("reactions").values().removeIf(x -> i(x, "post_id") == i(p, "id") && i(x, "user_id") == uid);
                if (old != value) {
                    JsonObject x = new JsonObject();
                    x.addProperty("post_id", i(p, "id"));
                    x.addProperty("user_id", uid);
                    x.addProperty("value", value);
                    insert("reactions", x);
                }
                return postJson(p, uid);
            }
            case "POST watch": {
                JsonObject u = user(r);
                JsonObject p = post(r.n("id", 0));
                int raw = Math.max(0, Math.min(100, r.n("raw", 0)));
                List<JsonObject> mine = find("watches", w -> i(w, "post_id") == i(p, "id") && i(w, "user_id") == i(u, "id"));
                if (mine.isEmpty()) {
                    JsonObject w = new JsonObject();
                    w.addProperty("post_id", i(p, "id"));
                    w.addProperty("user_id", i(u, "id"));
                    w.addProperty("raw", raw);
                    insert("watches", w);
                    p.addProperty("view_count", i(p, "view_count") + 1);
                } else {
                    mine.get(0).addProperty("raw", Math.max(raw, i(mine.get(0), "raw")));
                }
                return ok();
            }
            case "POST favorite": {
                JsonObject u = user(r);
                JsonObject p = post(r.n("id", 0));
                boolean removed = table("favorites").values().removeIf(f -> i(f, "post_id") == i(p, "id") && i(f, "user_id") == i(u, "id"));
                if (!removed) {
                    JsonObject f = new JsonObject();
                    f.addProperty("post_id", i(p, "id"));
                    f.addProperty("user_id", i(u, "id"));
                    insert("favorites", f);
                }
                return new JsonPrimitive(!removed);
            }
            case "GET favorite": {
                JsonObject u = user(r);
                List<JsonObject> favs = find("favorites", f -> i(f, "user_id") == i(u, "id"));
                List<JsonElement> out = new ArrayList<>();
                for (int k = favs.size() - 1; k >= 0; k--) {
                    JsonObject f = copy(favs.get(k), "user_id");
                    f.add("post", postJson(row("posts", i(f, "post_id")), i(u, "id")));
                    out.add(f);
                }
                return page(out, r.page());
            }
            case "GET comment": {
                JsonObject u = user(r);
                JsonObject p = post(r.n("id", 0));
                List<JsonObject> list = find("comments", c -> i(c, "post_id") == i(p, "id"));
                list.sort(Comparator.comparing((JsonObject c) -> i(c, "id")).reversed());
                return page(list.stream().map(c -> commentJson(c, i(u, "id"))).collect(Collectors.toList()), r.page());
            }
            case "POST comment": {
                JsonObject u = user(r);
                JsonObject p = post(r.n("id", 0));
                JsonObject c = new JsonObject();
                c.addProperty("post_id", i(p, "id"));
                c.addProperty("user_id", i(u, "id"));
                c.addProperty("title", r.p("title"));
                c.addProperty("content", required(r, "content"));
                return commentJson(insert("comments", c), i(u, "id"));
            }
            case "POST vote": {
                JsonObject u = user(r);
                JsonObject c = row("comments", r.n("id", 0));
                int vote = r.n("vote", -1);
                if (c == null) {
                    throw fail(404, "نظر یافت نشد", "id");
                }
                if (vote != 0 && vote != 1) {
                    throw fail(422, "رای نامعتبر است", "vote");
                }
                table("votes").values().removeIf(v -> i(v, "comment_id") == i(c, "id") && i(v, "user_id") == i(u, "id"));
                JsonObject v = new JsonObject();
                v.addProperty("comment_id", i(c, "id"));
                v.addProperty("user_id", i(u, "id"));
                v.addProperty("vote", vote);
                insert("votes", v);
                return commentJson(c, i(u, "id"));
            }

            case "POST message": {
                JsonObject u = user(r);
                List<JsonObject> list = find("inbox", m -> i(m, "user_id") == i(u, "id"));
                list.sort(Comparator.comparing((JsonObject m) -> i(m, "id")).reversed());
                return array(list.stream().map(m -> copy(m, "user_id")).collect(Collectors.toList()));
            }
            case "POST message/seen": {
                JsonObject u = user(r);
                find("inbox", m -> i(m, "user_id") == i(u, "id") && !m.has("seen_at")).forEach(m -> m.addProperty("seen_at", now()));
                return ok();
            }
            case "POST message/send": {
                JsonObject u = user(r);
                JsonObject m = new JsonObject();
                m.addProperty("user_id", i(u, "id"));
                m.addProperty("body", required(r, "body"));
                m.addProperty("seen_at", now());
                return copy(insert("inbox", m), "user_id");
            }
            case "POST chat": {
                JsonObject c = conversation(r.n("id", 0), vipUser(r));
                List<JsonObject> list = find("messages", m -> i(m, "conversation_id") == i(c, "id"));
                list.sort(Comparator.comparing((JsonObject m) -> i(m, "id")).reversed());
                return page(list.stream().map(this::chatJson).collect(Collectors.toList()), r.page());
            }
            case "POST sendMessage":
            case "POST sendImageMessage": {
                JsonObject u = vipUser(r);
                JsonObject c = conversation(r.n("id", 0), u);
                JsonObject m = new JsonObject();
                m.addProperty("conversation_id", i(c, "id"));
                m.addProperty("user_id", i(u, "id"));
                if (r.route.equals("sendMessage")) {
                    m.addProperty("type", "text");
                    m.addProperty("body", required(r, "content"));
                } else {
                    String part = r.fileData.containsKey("voice") ? "voice" : "image";
                    if (!r.fileData.containsKey(part)) {
                        throw fail(422, "فایلی ارسال نشده است", "image");
                    }
                    m.addProperty("type", part);
                    m.addProperty("body", store("/chat/" + i(c, "id"), r, part));
                }
                insert("messages", m);
                c.addProperty("updated_at", now());
                if (r.route.equals("sendMessage")) {
                    return chatJson(m);
                }
                JsonObject o = new JsonObject();
                o.add("filename", m.get("body"));
                o.addProperty("id", i(m, "id"));
                return o;
            }
            case "POST deleteMessageUser": {
                JsonObject u = vipUser(r);
                JsonObject m = row("messages", r.n("id", 0));
                if (m == null) {
                    throw fail(404, "پیام یافت نشد", "id");
                }
                conversation(i(m, "conversation_id"), u);
                if (i(m, "user_id") != i(u, "id")) {
                    throw fail(403, "فقط پیام های خود را می توانید حذف کنید", "id");
                }
                table("messages").remove(i(m, "id"));
                return ok();
            }
            case "POST readMessageUser": {
                JsonObject u = vipUser(r);
                JsonObject c = conversation(r.n("id", 0), u);
                find("messages", m -> i(m, "conversation_id") == i(c, "id") && i(m, "user_id") != i(u, "id") && !m.has("read_at"))
                        .forEach(m -> m.addProperty("read_at", now()));
                return ok();
            }

            case "POST getChild": {
                JsonObject u = user(r);
                return array(find("children", c -> i(c, "user_id") == i(u, "id")));
            }
            case "POST addChild": {
                JsonObject u = user(r);
                JsonObject c = new JsonObject();
                c.addProperty("user_id", i(u, "id"));
                c.addProperty("name", required(r, "name"));
                c.addProperty("gender", r.p("gender"));
                c.addProperty("birthday", r.p("birthday"));
                return insert("children", c);
            }
            case "POST removeChild":
            case "POST updateChildDetail": {
                JsonObject u = user(r);
                int id = r.json != null ? i(r.json, "id") : r.n("id", 0);
                JsonObject c = row("children", id);
                if (c == null || i(c, "user_id") != i(u, "id")) {
                    throw fail(404, "فرزند یافت نشد", "id");
                }
                if (r.route.equals("removeChild")) {
                    table("children").remove(id);
                    return ok();
                }
                c.add("data", copy(r.json, "id"));
                c.addProperty("updated_at", now());
                return c;
            }

            case "GET services":
                user(r);
                return array(rows("services"));
            case "GET packages": {
                user(r);
                int service = r.n("id", 0);
                return array(find("packages", p -> i(p, "service_id") == service));
            }
            case "POST checkPromote":
                user(r);
                return copy(promote(required(r, "code")));
            case "POST invoice": {
                JsonObject u = user(r);
                JsonObject pkg = row("packages", r.n("package_id", 0));
                if (pkg == null) {
                    throw fail(404, "بسته یافت نشد", "package_id");
                }
                String code = r.p("code") == null ? "" : r.p("code").trim();
                int reward = code.isEmpty() ? 0 : i(promote(code), "reward");
                JsonObject inv = new JsonObject();
                inv.addProperty("user_id", i(u, "id"));
                inv.addProperty("package_id", i(pkg, "id"));
                inv.addProperty("price", Math.max(1, i(pkg, "price") - reward));
                inv.addProperty("promote_code", code);
                inv.addProperty("promote_price", reward);
                inv.addProperty("meta", r.p("meta"));
                JsonObject out = copy(insert("invoices", inv), "meta");
                out.addProperty("hampaStatus", activePremia(i(u, "id")).stream().anyMatch(x -> i(x, "package_id") == i(pkg, "id")));
                return out;
            }
            case "GET activePackage": {
                JsonObject u = user(r);
                return array(activePremia(i(u, "id")).stream().map(x -> {
                    JsonObject o = copy(x);
                    o.add("package", packageJson(i(x, "package_id")));
                    return o;
                }).collect(Collectors.toList()));
            }
            case "POST getToken": {
                JsonObject u = user(r);
                // A paid package, or an expert answering in a conversation that a paid package opened.
                if (activePremia(i(u, "id")).isEmpty() && find("conversations", c -> i(c, "expert_id") == i(u, "id")).isEmpty()) {
                    throw fail(403, "بسته فعالی برای شما یافت نشد", "package");
                }
                String t = token();
                vipTokens.put(t, i(u, "id"));
                JsonObject o = new JsonObject();
                o.addProperty("access_token", t);
                o.addProperty("token_type", "Bearer");
                return o;
            }
            case "POST packageStatus": {
                JsonObject u = vipUser(r);
                int packageId = r.n("packageId", 0);
                JsonObject premium = activePremia(i(u, "id")).stream().filter(x -> i(x, "package_id") == packageId)
                        .findFirst().orElseThrow(() -> fail(403, "این بسته برای شما فعال نیست", "packageId"));
                JsonObject o = new JsonObject();
                o.add("conversation", copy(row("conversations", i(premium, "conversation_id"))));
                o.add("expert", userJson(row("users", i(premium, "expert_id"))));
                JsonObject user = userJson(u);
                user.addProperty("has_vip", 1);
                user.add("premia", array(activePremia(i(u, "id")).stream().map(x -> copy(x, "conversation_id")).collect(Collectors.toList())));
                o.add("user", user);
                return o;
            }
            case "GET transaction": {
                JsonObject u = vipUser(r);
                List<JsonObject> list = find("transactions", x -> i(x, "user_id") == i(u, "id"));
                list.sort(Comparator.comparing((JsonObject x) -> i(x, "id")).reversed());
                return page(list.stream().map(x -> {
                    JsonObject o = copy(x, "user_id");
                    o.add("package", packageJson(i(x, "package_id")));
                    return o;
                }).collect(Collectors.toList()), r.page());
            }
            case "POST review": {
                JsonObject u = vipUser(r);
                JsonObject rev = new JsonObject();
                rev.addProperty("user_id", i(u, "id"));
                rev.add("body", r.json == null ? JsonNull.INSTANCE : r.json);
                insert("reviews", rev);
                JsonObject o = new JsonObject();
                o.addProperty("message", "نظر شما ثبت شد");
                return o;
            }
            default:
                throw fail(404, "مسیر یافت نشد", r.method + " " + r.route);
        }
    }
}
