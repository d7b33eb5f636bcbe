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
            JsonObject data = new Gson().fromJson(in, JsonObject.class);
            for (JsonElement e : data.getAsJsonArray("users")) {
                JsonObject user = e.getAsJsonObject();
                pwds.put(str(user, "phone"), new DesUtils().encryptTwiceStr(user.remove("password").getAsString()));
                users.put(str(user, "phone"), user);
            }
            places = table(data.getAsJsonObject("places"));
            venues = table(data.getAsJsonObject("venues"));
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
    private static Map<String, List<JsonObject>> table(JsonObject json) {
        Map<String, List<JsonObject>> byRegion = new LinkedHashMap<>();
        JsonArray names = json.getAsJsonArray("columns");
        json.getAsJsonObject("rows").entrySet().forEach(g -> g.getValue().getAsJsonArray().forEach(row -> {
            JsonObject o = new JsonObject();
            for (int i = 0; i < names.size(); i++) o.add(names.get(i).getAsString(), row.getAsJsonArray().get(i));
            byRegion.computeIfAbsent(g.getKey(), k -> new ArrayList<>()).add(o);
        }));
        return byRegion;
    }

    private static void handle(HttpExchange ex) throws IOException {
        Map<String, Object> response;
        try {
            Map<String, String> params = new HashMap<>();
            Scanner body = new Scanner(ex.getRequestBody(), "UTF-8").useDelimiter("\\A");
            for (String pair : (ex.getRequestURI().getRawQuery() + "&" + (body.hasNext() ? body.next() : "")).split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) params.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
            response = answer(ex.getRequestURI().getPath(), params);
        } catch (Exception e) {
            response = reply(500, "服务端出错:" + e);
        }
        response.put("responseTime", System.currentTimeMillis());
        byte[] bytes = new Gson().toJson(response).getBytes("UTF-8");
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(200, bytes.length);
        ex.getResponseBody().write(bytes);
        ex.close();
    }

    private static synchronized Map<String, Object> answer(String path, Map<String, String> params) {
        String phone = params.get("phone"), region = params.getOrDefault("region", ""), ok = "查询成功";
        boolean pwdOk = params.getOrDefault(path.endsWith("/login") ? "pwd" : "oldPwd", "").equals(pwds.get(phone));
        if (path.equals("/app/login")) return pwdOk ? reply(0, "登录成功", "data", users.get(phone)) : reply(1, "手机号或密码错误");
        if (path.equals("/app/updatePassword")) {
            if (!pwdOk) return reply(1, "原密码错误");
            pwds.put(phone, params.get("newPwd"));
            return reply(0, "修改成功");
        }
        if (!path.matches("/app/(entryDay|scenerySeven|resourceCount|videoCount|culturalStatistics|culturalList)")) return reply(404, "无此接口");
        if (users.values().stream().noneMatch(u -> str(u, "appKey").equals(params.get("appKey")))) return reply(401, "请先登录");
        List<JsonObject> placesHere = under(places, region), venuesHere = under(venues, region);
        List<Object> list = new ArrayList<>();
        if (path.equals("/app/entryDay")) {
            return reply(0, ok, "data", obj("reception", obj("total", sum(placesHere, "reception"), "realTimeNum", sum(placesHere, "realTimeNum")),
                    "tour", obj("tourNum", sum(placesHere, "tourNum"), "peopleNum", sum(placesHere, "peopleNum"))));
        } else if (path.equals("/app/videoCount")) {
            return reply(0, ok, "data", obj("joinNum", sum(placesHere, "joinNum"), "noJoinNum", sum(placesHere, "noJoinNum")));
        } else if (path.equals("/app/scenerySeven")) {
            for (int i = 0; i < 7 && !placesHere.isEmpty(); i++) {
                int day = i;
                list.add(obj("day", String.format("%tm-%<td", LocalDate.now().minusDays(6 - i)),
                        "num", placesHere.stream().mapToInt(o -> o.getAsJsonArray("seven").get(day).getAsInt()).sum()));
            }
        } else if (path.equals("/app/resourceCount")) {
            for (int i = 0; i < TYPES.length && !placesHere.isEmpty(); i += 2) {
                list.add(obj("type", TYPES[i], "name", TYPES[i + 1], "total", sum(placesHere, TYPES[i])));
            }
        } else if (path.equals("/app/culturalStatistics")) {
            Map<String, Integer> levels = new LinkedHashMap<>();
            venuesHere.forEach(v -> levels.merge(str(v, "level"), 1, Integer::sum));
            if (!venuesHere.isEmpty()) list.add(obj("level", "全部", "num", venuesHere.size(), "value", "all"));
            levels.forEach((level, n) -> list.add(obj("level", level, "num", n, "value", level)));
        } else { // culturalList
            String level = params.getOrDefault("level", ""), keyWord = params.getOrDefault("keyWord", "");
            int pageSize = Integer.parseInt(params.getOrDefault("pageSize", "10")), pageNo = Integer.parseInt(params.getOrDefault("pageNo", "1"));
            List<JsonObject> hits = venuesHere.stream().filter(v -> (level.isEmpty() || level.equals(str(v, "level")))
                    && (str(v, "name").contains(keyWord) || str(v, "address").contains(keyWord))).collect(Collectors.toList());
            return reply(0, ok, "datas", hits.stream().skip(Math.max(0, (pageNo - 1) * pageSize)).limit(pageSize).toArray(),
                    "page", obj("currPage", pageNo, "totalPage", (hits.size() + pageSize - 1) / pageSize));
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
        Map<String, Object> map = obj("code", code, "message", message);
        map.putAll(obj(more));
        return map;
    }

    private static Map<String, Object> obj(Object... pairs) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < pairs.length; i += 2) map.put((String) pairs[i], pairs[i + 1]);
        return map;
    }
}
