/*
 * Stand-in for the app's backend server: a small HTTP server on 127.0.0.1 that answers the
 * ApiService endpoints (app/network/ApiService.java) with the JSON shapes of the models under
 * com/brinelio/burulas/data/network/model. Its state lives in memory, seeded from seed.json
 * (classpath resource /backend/seed.json, else the file stubs/backend/seed.json).
 *
 * Each endpoint is one handler method, registered in the constructor. Every request except
 * create/apitoken needs a valid "authorization: Bearer <token>" (else 401, which makes the app's
 * TokenAuthenticator fetch a token and retry); user calls find the user by the "sessionticket"
 * header. A failure whose success model the app would read as complete (balance, QR tokens) is
 * answered with a non-2xx status, so the app's ApiResultCall gives ApiException2; other failures
 * answer 200 with success false.
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public final class BackendServer {
    private static final String OK_CODE = "RC0000";
    private static final int QR_TOKENS_PER_REQUEST = 5;
    private static final double EARTH_RADIUS_METRES = 6371000.0;
    private static final DateTimeFormatter DATE_TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss");

    private final Gson gson = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    private final HttpServer http;
    private final Seed seed;
    private final Map<String, Handler> handlers = new HashMap<>();

    /** API token -> end of its validity. */
    private final Map<String, LocalDateTime> apiTokens = new HashMap<>();
    /** Session ticket -> user. */
    private final Map<String, User> sessions = new HashMap<>();
    /** Device (the uuId of the token request) -> its current QR tokens. */
    private final Map<String, List<Map<String, Object>>> qrTokens = new HashMap<>();
    private int nextQrTokenId = 1;

    private volatile boolean forceUpdate;
    private volatile boolean terminated;

    private BackendServer(Seed seed, int port) throws IOException {
        this.seed = seed;
        this.forceUpdate = seed.updateVersion != null && seed.updateVersion.has("forceUpdate")
                && seed.updateVersion.get("forceUpdate").getAsBoolean();
        handle("POST", "/check/systemparameters", this::systemParameters);
        handle("POST", "/create/apitoken", this::createApiToken);
        handle("POST", "/virtualcardtoken", this::virtualCardToken);
        handle("GET", "/virtualcardbalance", this::virtualCardBalance);
        handle("GET", "/get/nearstations", this::nearStations);
        handle("GET", "/get/stationroutes", this::stationRoutes);
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::serve);
        http.start();
    }

    /** Starts the server on the port (0 = any free port) with the state from seed.json. */
    public static BackendServer start(int port) throws IOException {
        return new BackendServer(loadSeed(), port);
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public void stop() {
        http.stop(0);
    }

    /** Makes check/systemparameters ask for a forced update (or not). */
    public void setForceUpdate(boolean forceUpdate) {
        this.forceUpdate = forceUpdate;
    }

    /** While set, every request is answered 417 (session terminated). */
    public void setTerminated(boolean terminated) {
        this.terminated = terminated;
    }

    /** Opens a session for the seed user with this msisdn and returns its ticket (null if unknown). */
    public synchronized String openSession(String msisdn) {
        for (User user : seed.users) {
            if (user.msisdn.equals(msisdn)) {
                String ticket = UUID.randomUUID().toString();
                sessions.put(ticket, user);
                return ticket;
            }
        }
        return null;
    }

    // ---- endpoints ----

    private Reply systemParameters(Request request) {
        JsonObject updateVersion = seed.updateVersion != null ? seed.updateVersion.deepCopy() : new JsonObject();
        updateVersion.addProperty("forceUpdate", forceUpdate);
        Map<String, Object> body = success();
        body.put("appFunctions", seed.appFunctions);
        body.put("updateVersion", updateVersion);
        body.put("popup", null);
        return Reply.ok(body);
    }

    private Reply createApiToken(Request request) {
        String token = UUID.randomUUID().toString().replace("-", "");
        LocalDateTime now = LocalDateTime.now().truncatedTo(ChronoUnit.SECONDS);
        LocalDateTime validTo = now.plusDays(1);
        apiTokens.put(token, validTo);
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("validFrom", DATE_TIME.format(now));
        result.put("validTo", DATE_TIME.format(validTo));
        result.put("token", token);
        // This response alone has capitalised envelope keys (ApiTokenResponse).
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("Success", true);
        body.put("MessageCode", OK_CODE);
        body.put("Message", "Success");
        body.put("UserMessage", "Success");
        body.put("createApiTokenCommandResultDto", result);
        return Reply.ok(body);
    }

    private Reply virtualCardToken(Request request) {
        User user = sessionUser(request);
        if (user == null) {
            return Reply.noSession();
        }
        VirtualCard card = virtualCardOf(user);
        if (card == null) {
            return Reply.fail(404, "RC1404", "The user has no virtual card.");
        }
        JsonElement uuId = request.json().get("uuId");
        String device = uuId != null && !uuId.isJsonNull() ? uuId.getAsString() : request.header("deviceid");
        long epoch = System.currentTimeMillis() / 1000;
        String validityEnd = DATE_TIME.format(LocalDateTime.now().truncatedTo(ChronoUnit.SECONDS).plusDays(1));
        String userHash = sha256(user.id).substring(0, 32);
        List<Map<String, Object>> tokens = new ArrayList<>();
        for (int i = 0; i < QR_TOKENS_PER_REQUEST; i++) {
            int id = nextQrTokenId++;
            String token = UUID.randomUUID().toString().replace("-", "");
            Map<String, Object> qr = new LinkedHashMap<>();
            qr.put("id", id);
            qr.put("epochTime", epoch);
            qr.put("qrValue", "VCQR|" + card.mifareId + "|" + id + "|" + token + "|" + epoch);
            qr.put("token", token);
            qr.put("userHash", userHash);
            qr.put("validityEndDate", validityEnd);
            tokens.add(qr);
        }
        // A new batch replaces the device's earlier tokens.
        qrTokens.put(device, tokens);
        Map<String, Object> body = success();
        body.put("virtualCardTokens", tokens);
        return Reply.ok(body);
    }

    private Reply virtualCardBalance(Request request) {
        User user = sessionUser(request);
        if (user == null) {
            return Reply.noSession();
        }
        VirtualCard card = virtualCardOf(user);
        if (card == null) {
            return Reply.fail(404, "RC1404", "The user has no virtual card.");
        }
        Map<String, Object> body = success();
        body.put("cardBalance", card.cardBalance);
        body.put("cardCounter", card.cardCounter);
        body.put("cardType", card.cardType);
        body.put("cardTypeId", card.cardTypeId);
        body.put("loadCounter", card.loadCounter);
        body.put("paymentCounter", card.paymentCounter);
        body.put("mifareId", card.mifareId);
        return Reply.ok(body);
    }

    private Reply nearStations(Request request) {
        double latitude;
        double longitude;
        int radius;
        int count;
        try {
            latitude = Double.parseDouble(request.query("latitude"));
            longitude = Double.parseDouble(request.query("longitude"));
            radius = Integer.parseInt(request.query("radius"));
            count = Integer.parseInt(request.query("count"));
        } catch (NullPointerException | NumberFormatException e) {
            return Reply.fail(200, "RC1400", "latitude, longitude, radius and count are required.");
        }
        List<Map<String, Object>> found = new ArrayList<>();
        for (Station station : seed.stations) {
            int distance = (int) Math.round(distanceMetres(latitude, longitude, station.latitude, station.longitude));
            if (distance <= radius) {
                Map<String, Object> near = new LinkedHashMap<>();
                near.put("stationId", station.stationId);
                near.put("description", station.description);
                near.put("stationTypeId", station.stationTypeId);
                near.put("latitude", String.valueOf(station.latitude));
                near.put("longitude", String.valueOf(station.longitude));
                near.put("distance", distance);
                List<Map<String, Object>> routes = new ArrayList<>();
                for (Route route : routesAt(station.stationId)) {
                    Map<String, Object> item = new LinkedHashMap<>();
                    item.put("routeId", route.routeId);
                    item.put("routeCode", route.routeCode);
                    item.put("routeDescription", route.description);
                    item.put("routeNo", route.routeNo);
                    item.put("vehicleTypeId", route.vehicleTypeId);
                    item.put("directionType", route.direction);
                    routes.add(item);
                }
                near.put("stationRoutes", routes);
                found.add(near);
            }
        }
        found.sort(Comparator.comparingInt(near -> (Integer) near.get("distance")));
        // A count of zero or less sets no limit.
        if (count > 0 && found.size() > count) {
            found = new ArrayList<>(found.subList(0, count));
        }
        Map<String, Object> body = success();
        body.put("stations", found);
        return Reply.ok(body);
    }

    private Reply stationRoutes(Request request) {
        Station station = null;
        try {
            int stationId = Integer.parseInt(request.query("stationId"));
            for (Station candidate : seed.stations) {
                if (candidate.stationId == stationId) {
                    station = candidate;
                }
            }
        } catch (NumberFormatException e) {
            // Not a number: no such station.
        }
        if (station == null) {
            return Reply.fail(200, "RC1404", "Station not found.");
        }
        List<Map<String, Object>> routes = new ArrayList<>();
        for (Route route : routesAt(station.stationId)) {
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("id", route.routeId);
            item.put("routeCode", route.routeCode);
            item.put("routeNo", route.routeNo);
            item.put("description", route.description);
            item.put("routeType", route.vehicleTypeId);
            item.put("direction", route.direction);
            routes.add(item);
        }
        Map<String, Object> body = success();
        body.put("stationRoutes", routes);
        return Reply.ok(body);
    }

    // ---- helpers ----

    private static Map<String, Object> success() {
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("success", true);
        body.put("messageCode", OK_CODE);
        body.put("message", "Success");
        body.put("userMessage", "Success");
        return body;
    }

    private User sessionUser(Request request) {
        String ticket = request.header("sessionticket");
        return ticket == null ? null : sessions.get(ticket);
    }

    private VirtualCard virtualCardOf(User user) {
        for (VirtualCard card : seed.virtualCards) {
            if (card.userId.equals(user.id)) {
                return card;
            }
        }
        return null;
    }

    private List<Route> routesAt(int stationId) {
        List<Route> routes = new ArrayList<>();
        for (Route route : seed.routes) {
            if (route.stops.contains(stationId)) {
                routes.add(route);
            }
        }
        return routes;
    }

    /** Great-circle distance (haversine) in metres. */
    static double distanceMetres(double lat1, double lon1, double lat2, double lon2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLon = Math.toRadians(lon2 - lon1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        return 2 * EARTH_RADIUS_METRES * Math.asin(Math.min(1.0, Math.sqrt(a)));
    }

    private static String sha256(String text) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Seed loadSeed() throws IOException {
        InputStream in = BackendServer.class.getResourceAsStream("/backend/seed.json");
        if (in == null) {
            in = Files.newInputStream(Path.of("stubs/backend/seed.json"));
        }
        try (Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            return new Gson().fromJson(reader, Seed.class);
        }
    }

    // ---- HTTP ----

    private void handle(String method, String path, Handler handler) {
        handlers.put(method + " " + path, handler);
    }

    private void serve(HttpExchange exchange) throws IOException {
        Reply reply;
        try {
            reply = dispatch(new Request(exchange));
        } catch (JsonParseException e) {
            reply = Reply.fail(400, "RC1400", "The body is not JSON.");
        } catch (RuntimeException e) {
            reply = Reply.fail(500, "RC1500", "Server error: " + e);
        }
        byte[] bytes = gson.toJson(reply.body).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(reply.status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private synchronized Reply dispatch(Request request) {
        if (terminated) {
            return Reply.fail(417, "RC1417", "The session was terminated.");
        }
        Handler handler = handlers.get(request.method + " " + request.path);
        if (handler == null) {
            return Reply.fail(404, "RC1404", "No such endpoint: " + request.method + " " + request.path);
        }
        if (!request.path.equals("/create/apitoken") && !validApiToken(request)) {
            return Reply.fail(401, "RC1401", "Missing or expired API token.");
        }
        return handler.handle(request);
    }

    private boolean validApiToken(Request request) {
        String authorization = request.header("authorization");
        if (authorization == null || !authorization.startsWith("Bearer ")) {
            return false;
        }
        LocalDateTime validTo = apiTokens.get(authorization.substring("Bearer ".length()).trim());
        return validTo != null && LocalDateTime.now().isBefore(validTo);
    }

    private interface Handler {
        Reply handle(Request request);
    }

    private static final class Request {
        final String method;
        final String path;
        final Map<String, String> query = new HashMap<>();
        final HttpExchange exchange;
        final String body;

        Request(HttpExchange exchange) throws IOException {
            this.exchange = exchange;
            this.method = exchange.getRequestMethod();
            this.path = exchange.getRequestURI().getPath();
            String raw = exchange.getRequestURI().getRawQuery();
            if (raw != null) {
                for (String pair : raw.split("&")) {
                    int eq = pair.indexOf('=');
                    String key = eq < 0 ? pair : pair.substring(0, eq);
                    String value = eq < 0 ? "" : pair.substring(eq + 1);
                    query.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
                }
            }
            try (InputStream in = exchange.getRequestBody()) {
                this.body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
        }

        String header(String name) {
            return exchange.getRequestHeaders().getFirst(name);
        }

        String query(String name) {
            return query.get(name);
        }

        /** The body as a JSON object (empty when there is none). */
        JsonObject json() {
            JsonElement element = body.isBlank() ? null : JsonParser.parseString(body);
            return element != null && element.isJsonObject() ? element.getAsJsonObject() : new JsonObject();
        }
    }

    private static final class Reply {
        final int status;
        final Object body;

        Reply(int status, Object body) {
            this.status = status;
            this.body = body;
        }

        static Reply ok(Map<String, Object> body) {
            return new Reply(200, body);
        }

        static Reply fail(int status, String code, String message) {
            Map<String, Object> body = new LinkedHashMap<>();
            body.put("success", false);
            body.put("messageCode", code);
            body.put("message", message);
            body.put("userMessage", message);
            return new Reply(status, body);
        }

        /** No or unknown session ticket; 403, as the app reads a 200 balance/token answer as complete. */
        static Reply noSession() {
            return fail(403, "RC1403", "Please log in again.");
        }
    }

    // ---- seed data (seed.json) ----

    private static final class Seed {
        JsonArray appFunctions;
        JsonObject updateVersion;
        List<User> users;
        List<VirtualCard> virtualCards;
        List<Station> stations;
        List<Route> routes;
    }

    private static final class User {
        String id;
        String msisdn;
        String password;
        String firstName;
        String lastName;
        String email;
    }

    private static final class VirtualCard {
        String userId;
        String mifareId;
        int cardBalance;
        int cardCounter;
        String cardType;
        int cardTypeId;
        int loadCounter;
        int paymentCounter;
    }

    private static final class Station {
        int stationId;
        String description;
        int stationTypeId;
        double latitude;
        double longitude;
    }

    private static final class Route {
        int routeId;
        int routeNo;
        String routeCode;
        String description;
        int vehicleTypeId;
        String direction;
        List<Integer> stops;
    }
}
