// Stand-in for the app's backend, which cannot be had here: a plain HTTP server on this
// machine that computes every answer from its data file backend.json.
package stub;

import com.dravevel.android.emergency.common.DesUtils;
import com.google.gson.*;
import com.sun.net.httpserver.*;
import java.io.*;
import java.net.*;
import java.nio.file.*;
import java.time.LocalDate;
import java.util.*;
import java.util.stream.Collectors;

public final class BackendStub {
    private static final String[] TYPES = {"scenery", "景区", "hotel", "酒店", "travel", "旅行社", "guide", "导游", "cultureVenues", "文化场馆"};
    private static final Map<String, JsonObject> users = new HashMap<>(); // by phone, without password
    private static final Map<String, String> pwds = new HashMap<>(); // by phone, encrypted as the app does
    private static Map<String, List<JsonObject>> places, venues; // by region
    private static boolean started;

    private BackendStub() {
    }

    public static synchronized void start(String baseUrl) {
        if (started) return;
        started = true;
        try (Reader in = Files.newBufferedReader(Paths.get("stubs/server/stub/backend.json"))) {
            JsonObject d = new Gson().fromJson(in, JsonObject.class);
            for (JsonElement e : d.getAsJsonArray("users")) {
                JsonObject u = e.getAsJsonObject();
                pwds.put(str(u, "phone"), new DesUtils().encryptTwiceStr(u.remove("password").getAsString()));
                users.put(str(u, "phone"), u);
            }
            places = table(d.getAsJsonObject("places"));
            venues = table(d.getAsJsonObject("venues"));
            HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", URI.create(baseUrl).getPort()), 0);
            server.createContext("/", BackendStub::handle);
            server.setExecutor(null);
            Thread starter = new Thread(server::start); // the dispatcher inherits daemon status
            starter.setDaemon(true);
            starter.start();
            starter.join();
        } catch (BindException e) { // served by a copy of this class from another class loader
            System.err.println("BackendStub: " + baseUrl + " already taken");
        } catch (Exception e) {
            throw new IllegalStateException("BackendStub at " + baseUrl, e);
        }
    }

    // {"columns":[names],"rows":{region:[[values], ...]}} -> region -> objects
    private static Map<String, List<JsonObject>> table(JsonObject t) {
        Map<String, List<JsonObject>> m = new LinkedHashMap<>();
        JsonArray names = t.getAsJsonArray("columns");
        t.getAsJsonObject("rows").entrySet().forEach(g -> g.getValue().getAsJsonArray().forEach(row -> {
            JsonObject o = new JsonObject();
            for (int i = 0; i < names.size(); i++) o.add(names.get(i).getAsString(), row.getAsJsonArray().get(i));
            m.computeIfAbsent(g.getKey(), k -> new ArrayList<>()).add(o);
        }));
        return m;
    }

    private static void handle(HttpExchange ex) throws IOException {
        Map<String, Object> a;
        try {
            Map<String, String> p = new HashMap<>();
            Scanner body = new Scanner(ex.getRequestBody(), "UTF-8").useDelimiter("\\A");
            for (String pair : (ex.getRequestURI().getRawQuery() + "&" + (body.hasNext() ? body.next() : "")).split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) p.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
            a = answer(ex.getRequestURI().getPath(), p);
        } catch (Exception e) {
            a = reply(500, "服务端出错:" + e);
        }
        a.put("responseTime", System.currentTimeMillis());
        byte[] b = new Gson().toJson(a).getBytes("UTF-8");
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(200, b.length);
        ex.getResponseBody().write(b);
        ex.close();
    }

    private static synchronized Map<String, Object> answer(String path, Map<String, String> p) {
        String phone = p.get("phone"), region = p.getOrDefault("region", ""), ok = "查询成功";
        boolean pwdOk = p.getOrDefault(path.endsWith("/login") ? "pwd" : "oldPwd", "").equals(pwds.get(phone));
        if (path.equals("/app/login")) return pwdOk ? reply(0, "登录成功", "data", users.get(phone)) : reply(1, "手机号或密码错误");
        if (path.equals("/app/updatePassword")) {
            if (!pwdOk) return reply(1, "原密码错误");
            pwds.put(phone, p.get("newPwd"));
            return reply(0, "修改成功");
        }
        if (!path.matches("/app/(entryDay|scenerySeven|resourceCount|videoCount|culturalStatistics|culturalList)")) return reply(404, "无此接口");
        if (users.values().stream().noneMatch(u -> str(u, "appKey").equals(p.get("appKey")))) return reply(401, "请先登录");
        List<JsonObject> here = under(places, region), vs = under(venues, region);
        List<Object> list = new ArrayList<>();
        if (path.equals("/app/entryDay")) {
            return reply(0, ok, "data", obj("reception", obj("total", sum(here, "reception"), "realTimeNum", sum(here, "realTimeNum")),
                    "tour", obj("tourNum", sum(here, "tourNum"), "peopleNum", sum(here, "peopleNum"))));
        } else if (path.equals("/app/videoCount")) {
            return reply(0, ok, "data", obj("joinNum", sum(here, "joinNum"), "noJoinNum", sum(here, "noJoinNum")));
        } else if (path.equals("/app/scenerySeven")) {
            for (int i = 0; i < 7 && !here.isEmpty(); i++) {
                int day = i;
                list.add(obj("day", String.format("%tm-%<td", LocalDate.now().minusDays(6 - i)),
                        "num", here.stream().mapToInt(o -> o.getAsJsonArray("seven").get(day).getAsInt()).sum()));
            }
        } else if (path.equals("/app/resourceCount")) {
            for (int i = 0; i < TYPES.length && !here.isEmpty(); i += 2) {
                list.add(obj("type", TYPES[i], "name", TYPES[i + 1], "total", sum(here, TYPES[i])));
            }
        } else if (path.equals("/app/culturalStatistics")) {
            Map<String, Integer> levels = new LinkedHashMap<>();
            vs.forEach(v -> levels.merge(str(v, "level"), 1, Integer::sum));
            if (!vs.isEmpty()) list.add(obj("level", "全部", "num", vs.size(), "value", "all"));
            levels.forEach((level, n) -> list.add(obj("level", level, "num", n, "value", level)));
        } else { // culturalList
            String level = p.getOrDefault("level", ""), key = p.getOrDefault("keyWord", "");
            int size = Integer.parseInt(p.getOrDefault("pageSize", "10")), no = Integer.parseInt(p.getOrDefault("pageNo", "1"));
            List<JsonObject> hits = vs.stream().filter(v -> (level.isEmpty() || level.equals(str(v, "level")))
                    && (str(v, "name").contains(key) || str(v, "address").contains(key))).collect(Collectors.toList());
            return reply(0, ok, "datas", hits.stream().skip(Math.max(0, (no - 1) * size)).limit(size).toArray(),
                    "page", obj("currPage", no, "totalPage", (hits.size() + size - 1) / size));
        }
        return reply(0, ok, "datas", list);
    }

    // The items of the regions that start with the given one less its trailing "00" pairs
    private static List<JsonObject> under(Map<String, List<JsonObject>> byRegion, String region) {
        return byRegion.entrySet().stream().filter(e -> e.getKey().startsWith(region.replaceAll("(00)+$", "")))
                .flatMap(e -> e.getValue().stream()).collect(Collectors.toList());
    }

    private static int sum(List<JsonObject> items, String field) {
        return items.stream().mapToInt(o -> o.get(field).getAsInt()).sum();
    }

    private static String str(JsonObject o, String field) {
        return o.get(field).getAsString();
    }

    private static Map<String, Object> reply(int code, String message, Object... more) {
        Map<String, Object> m = obj("code", code, "message", message);
        m.putAll(obj(more));
        return m;
    }

    private static Map<String, Object> obj(Object... pairs) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < pairs.length; i += 2) m.put((String) pairs[i], pairs[i + 1]);
        return m;
    }
}
