/*
 * Stand-in for the app's backend server: a small HTTP server on 127.0.0.1 that answers the
 * ApiService endpoints (app/network/ApiService.java) with the JSON shapes of the models under
 * com/brinelio/burulas/data/network/model. Its state lives in memory, seeded from seed.json
 * (classpath resource /backend/seed.json, else the file stubs/backend/seed.json).
 *
 * Each endpoint is one handler method, registered in the constructor. Every request except
 * create/apitoken and log (the user logger's own service) needs a valid "authorization: Bearer <token>" (else 401, which makes the app's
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
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

public final class BackendServer {
    private static final String OK_CODE = "RC0000";
    private static final int QR_TOKENS_PER_REQUEST = 5;
    private static final double EARTH_RADIUS_METRES = 6371000.0;
    /** Trip planner speeds, metres per second. */
    private static final double WALK_SPEED = 1.2;
    private static final double VEHICLE_SPEED = 7.0;
    /** Spacing of the walking path's points, and how far the dealers map looks for dealers. */
    private static final double WALK_POINT_METRES = 50.0;
    private static final double DEALER_RADIUS_METRES = 5000.0;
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
    /** MasterPass token (masterpasstoken) -> the user it was given to. */
    private final Map<String, User> masterpassTokens = new HashMap<>();
    /** Payment orders (starttransactionorder) by order number. */
    private final Map<String, Order> orders = new HashMap<>();
    /** Paid top-ups of plastic cards (mifareId -> kurus) that wait to be written to the card at a validator. */
    private final Map<String, Integer> waitingTopUps = new HashMap<>();
    private int nextOrderNo = 1;
    /** One-time code guid -> its number, user and state. */
    private final Map<String, Otp> otps = new HashMap<>();
    private final List<JsonObject> contactForms = new ArrayList<>();
    private final List<JsonObject> lostPropertyReports = new ArrayList<>();
    /** The user logger's records (POST log), oldest first. */
    private final List<JsonObject> logs = new ArrayList<>();

    /** User id -> favourite route numbers / station ids, in the order they were added. */
    private final Map<String, java.util.Set<Integer>> favoriteRoutes = new HashMap<>();
    private final Map<String, java.util.Set<Integer>> favoriteStations = new HashMap<>();
    private volatile boolean forceUpdate;
    private volatile boolean terminated;
    private String lastLanguage;
    private final java.util.concurrent.atomic.AtomicInteger answered = new java.util.concurrent.atomic.AtomicInteger();
    private final java.util.concurrent.atomic.AtomicInteger inFlight = new java.util.concurrent.atomic.AtomicInteger();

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
        handle("POST", "/masterpasstoken", this::masterpassToken);
        handle("POST", "/unlinkuser", this::unlinkUser);
        handle("POST", "/topupcommission", this::topUpCommission);
        handle("POST", "/starttransactionorder", this::startTransactionOrder);
        handle("POST", "/committransactionorder", this::commitTransactionOrder);
        handle("GET", "/get/searchpoi", this::searchPoi);
        handle("POST", "/get/openjourneyplannerinfo", this::journeyPlanner);
        handle("POST", "/get/waycoordinates", this::wayCoordinates);
        handle("GET", "/get/dealers", this::dealers);
        handle("GET", "/get/dealertypes", this::dealerTypes);
        handle("GET", "/searchfaq", this::searchFaq);
        handle("POST", "/contact/us", this::contactUs);
        handle("POST", "/lostproperty", this::lostProperty);
        handle("GET", "/get/vehicletypes", this::vehicleTypes);
        handle("GET", "/get/stationtypes", this::stationTypes);
        handle("POST", "/get/searchrouteandstations", this::searchRoutesAndStations);
        handle("GET", "/get/routestations", this::routeStations);
        handle("GET", "/get/routecoordinate", this::routeCoordinates);
        handle("GET", "/get/routestationnear", this::routeStationNear);
        handle("GET", "/get/routevehiclelocations", this::routeVehicleLocations);
        handle("POST", "/get/routecurrentvehiclestations", this::routeCurrentVehicleStations);
        handle("GET", "/get/routeschedule", this::routeSchedule);
        handle("GET", "/get/smartstationinfo", this::smartStationInfo);
        handle("GET", "/favorite/getfavoriteroute", this::favoriteRoutes);
        handle("GET", "/favorite/getfavoritestation", this::favoriteStations);
        handle("GET", "/favorite/isfavoriterouteorstation", this::isFavorite);
        handle("POST", "/favorite/addfavoriteroute", this::addFavoriteRoute);
        handle("POST", "/favorite/removefavoriteroute", this::removeFavoriteRoute);
        handle("POST", "/favorite/addfavoritestation", this::addFavoriteStation);
        handle("POST", "/favorite/removefavoritestation", this::removeFavoriteStation);
        handle("POST", "/check/userphone", this::checkUserPhone);
        handle("POST", "/logon", this::logon);
        handle("POST", "/otp/validation", this::validateOtp);
        handle("POST", "/otp/resendsmscode", this::resendSmsCode);
        handle("POST", "/set/newusernewpassword", this::setNewUserPassword);
        handle("POST", "/update/identityvalidation", this::updateIdentityValidation);
        handle("POST", "/reset/password", this::resetPassword);
        handle("POST", "/reset/passwordwithemail", this::resetPasswordWithEmail);
        handle("POST", "/update/password", this::updatePassword);
        handle("POST", "/changephonenumber", this::changePhoneNumber);
        handle("GET", "/get/userinfo", this::userInfo);
        handle("GET", "/get/professions", this::professions);
        handle("POST", "/set/userprofession", this::setUserProfession);
        handle("GET", "/get/usercontactpermissions", this::contactPermissions);
        handle("POST", "/set/usercontactpermissions", this::setContactPermissions);
        handle("GET", "/get/usercardlist", this::userCardList);
        handle("GET", "/get/otherusercardlist", this::otherUserCardList);
        handle("POST", "/add/usercard", this::addUserCard);
        handle("POST", "/add/otherusercard", this::addOtherUserCard);
        handle("POST", "/update/usercard", this::updateUserCard);
        handle("POST", "/delete/usercard", this::deleteUserCard);
        handle("GET", "/get/usercardinfodetail", this::userCardInfoDetail);
        handle("POST", "/usercardtransactionlistdetail", this::userCardTransactionDetail);
        handle("GET", "/cardinfo", this::cardInfo);
        handle("POST", "/checksubscribebycardno", this::checkSubscription);
        handle("POST", "/checkvisabycardno", this::checkVisa);
        handle("POST", "/qrvalidation", this::qrValidation);
        handle("GET", "/get/stationbyid", this::stationById);
        handle("POST", "/log", this::log);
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

    /** The "language" header of the last request (the app's locale, e.g. "tr-TR"). */
    public synchronized String lastLanguage() {
        return lastLanguage;
    }

    /** The e-mail and SMS consents of the user with this msisdn (set/usercontactpermissions). */
    public synchronized Map<String, Boolean> contactPermissions(String msisdn) {
        User user = userByMsisdn(msisdn);
        return Map.of("email", user.emailGranted, "sms", user.smsGranted);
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

    // ---- trip planner, FAQ, contact form, lost property ----

    private Reply searchPoi(Request request) {
        String text = request.query("StationOrPoiName");
        String wanted = text == null ? "" : text.trim().toLowerCase(Locale.ROOT);
        List<Map<String, Object>> found = new ArrayList<>();
        for (Station station : seed.stations) {
            if (station.description.toLowerCase(Locale.ROOT).contains(wanted)) {
                found.add(poi(station.description, station.latitude, station.longitude));
            }
        }
        for (Poi poi : seed.pois) {
            if (poi.name.toLowerCase(Locale.ROOT).contains(wanted)) {
                found.add(poi(poi.name, poi.latitude, poi.longitude));
            }
        }
        Map<String, Object> body = success();
        body.put("getSearchPoiResult", found);
        return Reply.ok(body);
    }

    private static Map<String, Object> poi(String name, double latitude, double longitude) {
        Map<String, Object> poi = new LinkedHashMap<>();
        poi.put("stationOrPoiName", name);
        poi.put("image", null);
        poi.put("latitude", latitude);
        poi.put("longitude", longitude);
        return poi;
    }

    /**
     * Plans direct trips: for each route of an allowed mode, the boarding and alighting stops
     * nearest (by walking) to the two points, within maxWalkDistance; plus a walk-only trip when
     * the points are that close. Walking goes at WALK_SPEED, vehicles at VEHICLE_SPEED.
     */
    private Reply journeyPlanner(Request request) {
        JsonObject query = request.json();
        double fromLat = query.getAsJsonObject("from").get("lat").getAsDouble();
        double fromLng = query.getAsJsonObject("from").get("lng").getAsDouble();
        double toLat = query.getAsJsonObject("to").get("lat").getAsDouble();
        double toLng = query.getAsJsonObject("to").get("lng").getAsDouble();
        int maxWalk = query.has("maxWalkDistance") ? query.get("maxWalkDistance").getAsInt() : 500;
        String modes = query.has("mode") ? query.get("mode").getAsString() : "TRANSIT,WALK,TRAM,SUBWAY";
        boolean arrival = query.has("arrivalTime") && query.get("arrivalTime").getAsBoolean();
        LocalDateTime time;
        try {
            time = LocalDateTime.parse(query.get("time").getAsString().replace("Z", ""));
        } catch (RuntimeException e) {
            time = LocalDateTime.now();
        }
        Map<String, Object> origin = place("Origin", fromLat, fromLng, null);
        Map<String, Object> destination = place("Destination", toLat, toLng, null);
        List<List<Map<String, Object>>> trips = new ArrayList<>();
        if (distanceMetres(fromLat, fromLng, toLat, toLng) <= maxWalk) {
            trips.add(List.of(leg("WALK", null, origin, destination, List.of(origin, destination))));
        }
        for (Route route : seed.routes) {
            String mode = route.vehicleTypeId == 3 ? "TRAM" : route.vehicleTypeId == 2 ? "SUBWAY" : "BUS";
            if (!modes.contains(mode) && !(mode.equals("BUS") && modes.contains("TRANSIT"))) {
                continue;
            }
            List<Station> best = null;
            double bestWalk = Double.MAX_VALUE;
            int n = route.stops.size();
            for (int i = 0; i < n; i++) {
                for (int j = 0; j < n; j++) {
                    Station board = station(route.stops.get(i));
                    Station alight = station(route.stops.get(j));
                    double walkIn = distanceMetres(fromLat, fromLng, board.latitude, board.longitude);
                    double walkOut = distanceMetres(alight.latitude, alight.longitude, toLat, toLng);
                    boolean allowed = i != j && (route.direction.contains("G") && i < j
                            || route.direction.contains("D") && i > j || route.direction.equals("R"));
                    if (allowed && walkIn <= maxWalk && walkOut <= maxWalk && walkIn + walkOut < bestWalk) {
                        bestWalk = walkIn + walkOut;
                        // The stops ridden, in travel order (a ring goes on past its last stop).
                        best = new ArrayList<>();
                        int step = route.direction.equals("R") || i < j ? 1 : -1;
                        for (int k = i; k != j; k = (k + step + n) % n) {
                            best.add(station(route.stops.get(k)));
                        }
                        best.add(alight);
                    }
                }
            }
            if (best != null) {
                Station board = best.get(0);
                Station alight = best.get(best.size() - 1);
                Map<String, Object> boardPlace = place(board.description, board.latitude, board.longitude, board);
                Map<String, Object> alightPlace = place(alight.description, alight.latitude, alight.longitude, alight);
                List<Map<String, Object>> ride = new ArrayList<>();
                for (Station stop : best) {
                    ride.add(place(stop.description, stop.latitude, stop.longitude, stop));
                }
                List<Map<String, Object>> legs = new ArrayList<>();
                legs.add(leg("WALK", null, origin, boardPlace, List.of(origin, boardPlace)));
                legs.add(leg(mode, route, boardPlace, alightPlace, ride));
                legs.add(leg("WALK", null, alightPlace, destination, List.of(alightPlace, destination)));
                trips.add(legs);
            }
        }
        if (trips.isEmpty()) {
            return Reply.fail(404, "RC1404", "No trip was found between these points.");
        }
        List<Map<String, Object>> itineraries = new ArrayList<>();
        for (List<Map<String, Object>> legs : trips) {
            long total = 0;
            for (Map<String, Object> leg : legs) {
                total += (Long) leg.get("seconds");
            }
            LocalDateTime clock = arrival ? time.minusSeconds(total) : time;
            long walkSeconds = 0;
            double walkDistance = 0;
            for (Map<String, Object> leg : legs) {
                long seconds = (Long) leg.remove("seconds");
                leg.put("startTime", DATE_TIME.format(clock));
                clock = clock.plusSeconds(seconds);
                leg.put("endTime", DATE_TIME.format(clock));
                if (leg.get("mode").equals("WALK")) {
                    walkSeconds += seconds;
                    walkDistance += (Double) leg.get("distance");
                }
            }
            Map<String, Object> itinerary = new LinkedHashMap<>();
            itinerary.put("id", String.valueOf(itineraries.size() + 1));
            itinerary.put("duration", clockText(total));
            itinerary.put("elevationGained", "0");
            itinerary.put("elevationLost", "0");
            itinerary.put("startTime", legs.get(0).get("startTime"));
            itinerary.put("endTime", legs.get(legs.size() - 1).get("endTime"));
            itinerary.put("isTooSloped", false);
            itinerary.put("isWalkLimitExceeded", false);
            itinerary.put("legs", legs);
            itinerary.put("transfers", "0");
            itinerary.put("transitPrice", legs.size() > 1 ? seed.fareLira : 0.0);
            itinerary.put("transitTime", clockText(total - walkSeconds));
            itinerary.put("waitingTime", "00:00:00");
            itinerary.put("walkDistance", walkDistance);
            itinerary.put("walkTime", clockText(walkSeconds));
            itineraries.add(itinerary);
        }
        itineraries.sort(Comparator.comparing(itinerary -> (String) itinerary.get("duration")));
        Map<String, Object> plan = new LinkedHashMap<>();
        plan.put("date", DATE_TIME.format(time));
        plan.put("from", origin);
        plan.put("itineraries", itineraries);
        plan.put("to", destination);
        Map<String, Object> body = success();
        body.put("plan", plan);
        return Reply.ok(body);
    }

    private Station station(int stationId) {
        for (Station station : seed.stations) {
            if (station.stationId == stationId) {
                return station;
            }
        }
        throw new IllegalStateException("seed.json: a route stops at the unknown station " + stationId);
    }

    private static Map<String, Object> place(String name, double latitude, double longitude, Station station) {
        Map<String, Object> place = new LinkedHashMap<>();
        place.put("latitude", latitude);
        place.put("longitude", longitude);
        place.put("name", name);
        if (station != null) {
            place.put("stop", Map.of("id", String.valueOf(station.stationId), "code", String.valueOf(station.stationId)));
        }
        return place;
    }

    /** One leg through the given points; "seconds" is its travel time, replaced by times later. */
    private Map<String, Object> leg(String mode, Route route, Map<String, Object> from, Map<String, Object> to, List<Map<String, Object>> points) {
        double distance = 0;
        for (int i = 1; i < points.size(); i++) {
            distance += distanceMetres((Double) points.get(i - 1).get("latitude"), (Double) points.get(i - 1).get("longitude"),
                    (Double) points.get(i).get("latitude"), (Double) points.get(i).get("longitude"));
        }
        long seconds = Math.round(distance / (route == null ? WALK_SPEED : VEHICLE_SPEED));
        Map<String, Object> leg = new LinkedHashMap<>();
        leg.put("distance", (double) Math.round(distance));
        leg.put("duration", clockText(seconds));
        leg.put("seconds", seconds);
        leg.put("from", from);
        leg.put("geometry", Map.of("length", points.size(), "pointsEncoded", encodePolyline(points)));
        leg.put("mode", mode);
        leg.put("price", route == null ? 0.0 : seed.fareLira);
        leg.put("route", route == null ? "" : route.routeCode);
        leg.put("routeType", route == null ? 0 : route.vehicleTypeId);
        leg.put("steps", List.of());
        leg.put("to", to);
        leg.put("waitingDuration", "00:00:00");
        return leg;
    }

    /** Seconds as HH:mm:ss. */
    private static String clockText(long seconds) {
        return String.format(Locale.ROOT, "%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60);
    }

    /** The points in the encoded polyline format (1e5 precision, deltas, 5-bit chunks). */
    private static String encodePolyline(List<Map<String, Object>> points) {
        StringBuilder out = new StringBuilder();
        long lastLat = 0;
        long lastLng = 0;
        for (Map<String, Object> point : points) {
            long lat = Math.round((Double) point.get("latitude") * 1e5);
            long lng = Math.round((Double) point.get("longitude") * 1e5);
            for (long delta : new long[] {lat - lastLat, lng - lastLng}) {
                long value = delta < 0 ? ~(delta << 1) : delta << 1;
                while (value >= 0x20) {
                    out.append((char) ((0x20 | (value & 0x1f)) + 63));
                    value >>= 5;
                }
                out.append((char) (value + 63));
            }
            lastLat = lat;
            lastLng = lng;
        }
        return out.toString();
    }

    private Reply searchFaq(Request request) {
        String word = request.query("SearchWord");
        String wanted = word == null ? "" : word.trim().toLowerCase(Locale.ROOT);
        List<Faq> found = new ArrayList<>();
        for (Faq faq : seed.faqs) {
            if (faq.question.toLowerCase(Locale.ROOT).contains(wanted) || faq.answer.toLowerCase(Locale.ROOT).contains(wanted)) {
                found.add(faq);
            }
        }
        Map<String, Object> body = success();
        body.put("searchFaq", found);
        return Reply.ok(body);
    }

    private Reply contactUs(Request request) {
        JsonObject form = request.json();
        if (blank(form, "email") || blank(form, "notes")) {
            return Reply.fail(400, "RC1400", "E-mail and message are required.");
        }
        contactForms.add(form);
        Map<String, Object> body = success();
        body.put("userMessage", "Your message has been received.");
        body.put("email", form.get("email").getAsString());
        return Reply.ok(body);
    }

    private Reply lostProperty(Request request) {
        JsonObject report = request.json();
        if (blank(report, "name") || blank(report, "surName") || blank(report, "notes") || blank(report, "email") && blank(report, "phone")) {
            return Reply.fail(400, "RC1400", "Name, surname, a phone or e-mail and the description are required.");
        }
        lostPropertyReports.add(report);
        Map<String, Object> body = success();
        body.put("userMessage", "Your report has been received.");
        body.put("name", report.get("name").getAsString());
        body.put("surName", report.get("surName").getAsString());
        body.put("email", blank(report, "email") ? "" : report.get("email").getAsString());
        return Reply.ok(body);
    }

    private static boolean blank(JsonObject object, String key) {
        JsonElement value = object.get(key);
        return value == null || value.isJsonNull() || value.getAsString().isBlank();
    }

    /** The contact forms received so far (email, notes), oldest first. */
    public synchronized List<JsonObject> contactForms() {
        return new ArrayList<>(contactForms);
    }

    /** The lost-property reports received so far, oldest first. */
    public synchronized List<JsonObject> lostPropertyReports() {
        return new ArrayList<>(lostPropertyReports);
    }

    // ---- station map's walking path; the top-up dealers map ----

    /** A walking path from origin to destination: the straight line, a point every WALK_POINT_METRES. */
    private Reply wayCoordinates(Request request) {
        JsonObject query = request.json();
        double fromLat;
        double fromLng;
        double toLat;
        double toLng;
        try {
            fromLat = Double.parseDouble(query.getAsJsonObject("origin").get("latitude").getAsString());
            fromLng = Double.parseDouble(query.getAsJsonObject("origin").get("longitude").getAsString());
            toLat = Double.parseDouble(query.getAsJsonObject("destination").get("latitude").getAsString());
            toLng = Double.parseDouble(query.getAsJsonObject("destination").get("longitude").getAsString());
        } catch (RuntimeException e) {
            return Reply.fail(200, "RC1400", "origin and destination are required.");
        }
        int steps = Math.max(1, (int) Math.ceil(distanceMetres(fromLat, fromLng, toLat, toLng) / WALK_POINT_METRES));
        List<Map<String, Object>> points = new ArrayList<>();
        for (int k = 0; k <= steps; k++) {
            Map<String, Object> point = new LinkedHashMap<>();
            point.put("latitude", String.valueOf(fromLat + (toLat - fromLat) * k / steps));
            point.put("longitude", String.valueOf(fromLng + (toLng - fromLng) * k / steps));
            point.put("sequence", k + 1);
            points.add(point);
        }
        Map<String, Object> body = success();
        body.put("pointList", points);
        return Reply.ok(body);
    }

    /** The dealers within DEALER_RADIUS_METRES of the point, nearest first, with their distance. */
    private Reply dealers(Request request) {
        double latitude;
        double longitude;
        try {
            latitude = Double.parseDouble(request.query("latitude"));
            longitude = Double.parseDouble(request.query("longitude"));
        } catch (NullPointerException | NumberFormatException e) {
            return Reply.fail(200, "RC1400", "latitude and longitude are required.");
        }
        List<Map<String, Object>> found = new ArrayList<>();
        for (Dealer dealer : seed.dealers) {
            int distance = (int) Math.round(distanceMetres(latitude, longitude, dealer.latitude, dealer.longitude));
            if (distance <= DEALER_RADIUS_METRES) {
                String type = null;
                for (JsonElement dealerType : seed.dealerTypes) {
                    if (dealerType.getAsJsonObject().get("dealerTypeId").getAsInt() == dealer.dealerTypeId) {
                        type = dealerType.getAsJsonObject().get("dealerTypeDescription").getAsString();
                    }
                }
                Map<String, Object> item = new LinkedHashMap<>();
                item.put("dealerId", dealer.dealerId);
                item.put("dealerTypeId", dealer.dealerTypeId);
                item.put("dealerTypeDescription", type);
                item.put("description", dealer.description);
                item.put("latitude", String.valueOf(dealer.latitude));
                item.put("longitude", String.valueOf(dealer.longitude));
                item.put("distance", distance);
                item.put("address", dealer.address);
                item.put("phone", dealer.phone);
                found.add(item);
            }
        }
        found.sort(Comparator.comparingInt(item -> (Integer) item.get("distance")));
        Map<String, Object> body = success();
        body.put("dealers", found);
        return Reply.ok(body);
    }

    private Reply dealerTypes(Request request) {
        Map<String, Object> body = success();
        body.put("dealerTypes", seed.dealerTypes);
        return Reply.ok(body);
    }

    // ---- routes: search, stops, map, vehicles, schedule; favourite routes and stations ----

    private Reply vehicleTypes(Request request) {
        Map<String, Object> body = success();
        body.put("vehicleTypes", seed.vehicleTypes);
        return Reply.ok(body);
    }

    private Reply stationTypes(Request request) {
        Map<String, Object> body = success();
        body.put("stationTypes", seed.stationTypes);
        return Reply.ok(body);
    }

    /**
     * Routes whose code or description, and stations whose name, contain queryParam (any case);
     * an empty or missing type list lets every type through.
     */
    private Reply searchRoutesAndStations(Request request) {
        JsonObject query = request.json();
        String text = query.has("queryParam") && !query.get("queryParam").isJsonNull() ? query.get("queryParam").getAsString() : "";
        String wanted = text.trim().toLowerCase(Locale.ROOT);
        List<Integer> vehicleTypes = ids(query, "vehicleTypes");
        List<Integer> stationTypes = ids(query, "stationTypes");
        List<Map<String, Object>> routes = new ArrayList<>();
        for (Route route : seed.routes) {
            boolean typeOk = vehicleTypes.isEmpty() || vehicleTypes.contains(route.vehicleTypeId);
            if (typeOk && (route.routeCode.toLowerCase(Locale.ROOT).contains(wanted) || route.description.toLowerCase(Locale.ROOT).contains(wanted))) {
                routes.add(routeItem(route));
            }
        }
        List<Map<String, Object>> stations = new ArrayList<>();
        for (Station station : seed.stations) {
            boolean typeOk = stationTypes.isEmpty() || stationTypes.contains(station.stationTypeId);
            if (typeOk && station.description.toLowerCase(Locale.ROOT).contains(wanted)) {
                stations.add(stationItem(station));
            }
        }
        Map<String, Object> body = success();
        body.put("routes", routes);
        body.put("stations", stations);
        return Reply.ok(body);
    }

    /** The stops of a route, per direction in travel order (rawNo from 1), with transfers. */
    private Reply routeStations(Request request) {
        Route route = routeByNo(request.query("RouteNo"));
        if (route == null) {
            return Reply.fail(200, "RC1404", "Route not found.");
        }
        List<Map<String, Object>> stops = new ArrayList<>();
        for (String direction : directionsOf(route)) {
            List<Integer> ids = stopsOf(route, direction);
            double metres = 0;
            for (int k = 0; k < ids.size(); k++) {
                Station station = station(ids.get(k));
                if (k > 0) {
                    Station last = station(ids.get(k - 1));
                    metres += distanceMetres(last.latitude, last.longitude, station.latitude, station.longitude);
                }
                long seconds = Math.round(metres / VEHICLE_SPEED);
                List<Map<String, Object>> transfers = new ArrayList<>();
                for (Route other : routesAt(station.stationId)) {
                    if (other != route) {
                        Map<String, Object> transfer = new LinkedHashMap<>();
                        transfer.put("routeCode", other.routeCode);
                        transfer.put("routeType", other.vehicleTypeId);
                        transfers.add(transfer);
                    }
                }
                Map<String, Object> stop = new LinkedHashMap<>();
                stop.put("id", stops.size() + 1);
                stop.put("routeCode", route.routeCode);
                stop.put("stationName", station.description);
                stop.put("routeNo", route.routeNo);
                stop.put("stationId", station.stationId);
                stop.put("rawNo", k + 1);
                stop.put("priceTableNo", 1);
                stop.put("stationTypeId", station.stationTypeId);
                stop.put("time", clockText(seconds));
                stop.put("iTime", (int) (seconds / 60));
                stop.put("direction", direction);
                stop.put("isTranferStation", transfers.isEmpty() ? 0 : 1);
                stop.put("latitude", String.valueOf(station.latitude));
                stop.put("longitude", String.valueOf(station.longitude));
                stop.put("transferRoutes", transfers);
                stops.add(stop);
            }
        }
        Map<String, Object> body = success();
        body.put("stations", stops);
        return Reply.ok(body);
    }

    /** The line of a route on the map: its stops' coordinates per direction, in travel order. */
    private Reply routeCoordinates(Request request) {
        Route route = routeByNo(request.query("routeNo"));
        if (route == null) {
            return Reply.fail(200, "RC1404", "Route not found.");
        }
        List<Map<String, Object>> points = new ArrayList<>();
        for (String direction : directionsOf(route)) {
            List<Integer> ids = stopsOf(route, direction);
            for (int k = 0; k < ids.size(); k++) {
                Station station = station(ids.get(k));
                Map<String, Object> point = new LinkedHashMap<>();
                point.put("latitude", String.valueOf(station.latitude));
                point.put("longitude", String.valueOf(station.longitude));
                point.put("sequence", k + 1);
                point.put("routeNo", String.valueOf(route.routeNo));
                point.put("routeDirection", direction);
                point.put("routeId", route.routeId);
                points.add(point);
            }
        }
        Map<String, Object> body = success();
        body.put("routeCoordinates", points);
        return Reply.ok(body);
    }

    /** The route's stop nearest to the user, in the given direction. */
    private Reply routeStationNear(Request request) {
        Route route = routeByNo(request.query("RouteNo"));
        double latitude;
        double longitude;
        try {
            latitude = Double.parseDouble(request.query("UserLatitude"));
            longitude = Double.parseDouble(request.query("UserLongitude"));
        } catch (NullPointerException | NumberFormatException e) {
            return Reply.fail(200, "RC1400", "UserLatitude and UserLongitude are required.");
        }
        if (route == null) {
            return Reply.fail(200, "RC1404", "Route not found.");
        }
        String direction = request.query("Direction");
        List<Integer> ids = stopsOf(route, directionsOf(route).contains(direction) ? direction : directionsOf(route).get(0));
        Map<String, Object> nearest = null;
        for (int k = 0; k < ids.size(); k++) {
            Station station = station(ids.get(k));
            int distance = (int) Math.round(distanceMetres(latitude, longitude, station.latitude, station.longitude));
            if (nearest == null || distance < (Integer) nearest.get("distance")) {
                nearest = new LinkedHashMap<>();
                nearest.put("stationId", station.stationId);
                nearest.put("description", station.description);
                nearest.put("stationTypeId", station.stationTypeId);
                nearest.put("latitude", String.valueOf(station.latitude));
                nearest.put("longitude", String.valueOf(station.longitude));
                nearest.put("stationSequence", k + 1);
                nearest.put("distance", distance);
            }
        }
        Map<String, Object> body = success();
        body.put("getRouteStationNear", nearest);
        return Reply.ok(body);
    }

    /** The vehicles on a route, each standing at its current stop. */
    private Reply routeVehicleLocations(Request request) {
        Route route = routeByNo(request.query("RouteNo"));
        List<Map<String, Object>> found = new ArrayList<>();
        String now = DATE_TIME.format(LocalDateTime.now(java.time.ZoneOffset.ofHours(3)).truncatedTo(ChronoUnit.SECONDS));
        for (Vehicle vehicle : seed.vehicles) {
            if (route != null && vehicle.routeNo == route.routeNo) {
                Station station = station(stopsOf(route, vehicle.direction).get(vehicle.stop));
                Map<String, Object> location = new LinkedHashMap<>();
                location.put("state", 1);
                location.put("plate", vehicle.plate);
                location.put("latitude", station.latitude);
                location.put("longitude", station.longitude);
                location.put("colour", "");
                location.put("speed", vehicle.speed);
                location.put("distance", 0);
                location.put("driver", vehicle.driver);
                location.put("dailyTraveler", 0);
                location.put("tripTraveler", 0);
                location.put("stationTraveler", 0);
                location.put("maxSpeed", 50);
                location.put("directional", 0);
                location.put("editDate", now);
                location.put("imageUrl", "");
                location.put("airConditioning", 1);
                location.put("isDisabled", 1);
                location.put("routeCode", route.routeCode);
                location.put("validatorNo", vehicle.hbbId);
                location.put("direction", vehicle.direction);
                location.put("lineId", route.routeId);
                location.put("varyantId", 0);
                found.add(location);
            }
        }
        Map<String, Object> body = success();
        body.put("vehicleLocations", found);
        return Reply.ok(body);
    }

    /** The vehicles on one direction of a route, with the stops before, at and after each. */
    private Reply routeCurrentVehicleStations(Request request) {
        JsonObject query = request.json();
        Route route = routeByNo(query.has("routeNo") && !query.get("routeNo").isJsonNull() ? query.get("routeNo").getAsString() : null);
        String direction = query.has("direction") && !query.get("direction").isJsonNull() ? query.get("direction").getAsString() : "G";
        List<Map<String, Object>> found = new ArrayList<>();
        for (Vehicle vehicle : seed.vehicles) {
            boolean sameDirection = vehicle.direction.equals(direction) || vehicle.direction.equals("R");
            if (route != null && vehicle.routeNo == route.routeNo && sameDirection) {
                List<Integer> ids = stopsOf(route, vehicle.direction);
                int before = Math.max(0, vehicle.stop - 1);
                int after = Math.min(ids.size() - 1, vehicle.stop + 1);
                Station station = station(ids.get(vehicle.stop));
                Map<String, Object> item = new LinkedHashMap<>();
                item.put("plate", vehicle.plate);
                item.put("hbbId", vehicle.hbbId);
                item.put("routeNo", route.routeNo);
                item.put("beforeStationId", ids.get(before));
                item.put("beforeStationOrderNo", before + 1);
                item.put("currentStationId", ids.get(vehicle.stop));
                item.put("currentStationOrderNo", vehicle.stop + 1);
                item.put("afterStationId", ids.get(after));
                item.put("afterStationOrderNo", after + 1);
                item.put("latitude", station.latitude);
                item.put("longitude", station.longitude);
                item.put("routeType", route.vehicleTypeId);
                found.add(item);
            }
        }
        Map<String, Object> body = success();
        body.put("data", found);
        return Reply.ok(body);
    }

    /** Departures from the first stop for a day code (WeekOfDay), from the route's timetable. */
    private Reply routeSchedule(Request request) {
        Route route = routeByNo(request.query("RouteNo"));
        if (route == null) {
            return Reply.fail(200, "RC1404", "Route not found.");
        }
        String day = request.query("WeekOfDay");
        String direction = request.query("Direction");
        String date = DATE_TIME.format(LocalDateTime.now().truncatedTo(ChronoUnit.DAYS));
        List<Map<String, Object>> departures = new ArrayList<>();
        for (Timetable timetable : seed.timetables) {
            if (timetable.routeNo == route.routeNo && timetable.weekOfDay.equals(day)) {
                java.time.LocalTime last = java.time.LocalTime.parse(timetable.last);
                for (java.time.LocalTime time = java.time.LocalTime.parse(timetable.first); !time.isAfter(last); time = time.plusMinutes(timetable.every)) {
                    String text = String.format(Locale.ROOT, "%02d:%02d", time.getHour(), time.getMinute());
                    Map<String, Object> departure = new LinkedHashMap<>();
                    departure.put("time", text);
                    departure.put("plannedStationIn", text);
                    departure.put("hour", time.getHour());
                    departure.put("minute", time.getMinute());
                    departure.put("direction", direction);
                    departure.put("ring", route.direction.equals("R"));
                    departure.put("date", date);
                    departures.add(departure);
                    if (time.plusMinutes(timetable.every).isBefore(time)) {
                        break;
                    }
                }
            }
        }
        Map<String, Object> body = success();
        body.put("getRouteSchedule", departures);
        return Reply.ok(body);
    }

    /**
     * The next passes through a stop (StopId), the next two of each route within the hour
     * (the app shows only the minutes of realTime): the route's vehicles not yet past the stop, and
     * the runs of today's timetable (6 weekdays, 7 weekend) not yet gone from the first stop.
     */
    private Reply smartStationInfo(Request request) {
        int stopId;
        try {
            stopId = Integer.parseInt(request.query("StopId"));
        } catch (NumberFormatException e) {
            return Reply.fail(200, "RC1400", "StopId is required.");
        }
        int now = java.time.LocalTime.now().toSecondOfDay();
        java.time.DayOfWeek weekDay = java.time.LocalDate.now().getDayOfWeek();
        String day = weekDay == java.time.DayOfWeek.SATURDAY || weekDay == java.time.DayOfWeek.SUNDAY ? "7" : "6";
        List<Map<String, Object>> passes = new ArrayList<>();
        for (Route route : routesAt(stopId)) {
            List<Map<String, Object>> next = new ArrayList<>();
            for (String direction : directionsOf(route)) {
                List<Integer> ids = stopsOf(route, direction);
                int stop = ids.indexOf(stopId);
                for (Vehicle vehicle : seed.vehicles) {
                    // A ring's vehicle comes round to every stop.
                    if (vehicle.routeNo == route.routeNo && vehicle.direction.equals(direction) && (direction.equals("R") || vehicle.stop <= stop)) {
                        next.add(pass(route, direction, now, secondsAlong(ids, vehicle.stop, stop), station(ids.get(vehicle.stop)), vehicle));
                    }
                }
                long toStop = secondsAlong(ids, 0, stop);
                for (Timetable timetable : seed.timetables) {
                    if (timetable.routeNo == route.routeNo && timetable.weekOfDay.equals(day)) {
                        int last = java.time.LocalTime.parse(timetable.last).toSecondOfDay();
                        for (int time = java.time.LocalTime.parse(timetable.first).toSecondOfDay(); time <= last; time += timetable.every * 60) {
                            if (time > now) {
                                next.add(pass(route, direction, now, time - now + toStop, station(ids.get(0)), null));
                            }
                        }
                    }
                }
            }
            next.removeIf(pass -> (Long) pass.get("seconds") > 3600);
            next.sort(Comparator.comparingLong(pass -> (Long) pass.get("seconds")));
            passes.addAll(next.subList(0, Math.min(2, next.size())));
        }
        passes.sort(Comparator.comparingLong(pass -> (Long) pass.get("seconds")));
        passes.forEach(pass -> pass.remove("seconds"));
        Map<String, Object> body = success();
        body.put("result", passes);
        return Reply.ok(body);
    }

    /** A pass in the shape of SmartStationInfoResult; a timetable run (no vehicle yet) waits at the first stop. */
    private static Map<String, Object> pass(Route route, String direction, int now, long seconds, Station at, Vehicle vehicle) {
        Map<String, Object> pass = new LinkedHashMap<>();
        pass.put("direction", direction);
        pass.put("gpsDirections", 0);
        pass.put("isAirConditioner", vehicle != null ? Boolean.TRUE : null);
        pass.put("isSuitableForDisabled", vehicle != null ? Boolean.TRUE : null);
        pass.put("licencePlate", vehicle != null ? vehicle.plate : null);
        pass.put("passTime", clockText((now + seconds) % 86400));
        pass.put("realTime", clockText(seconds));
        pass.put("routeCode", route.routeCode);
        pass.put("routeId", route.routeId);
        pass.put("routeNo", route.routeNo);
        pass.put("routeTitle", route.description);
        pass.put("vehicleLat", at.latitude);
        pass.put("vehicleLng", at.longitude);
        pass.put("vehicleSpeed", vehicle != null ? vehicle.speed : 0);
        pass.put("seconds", seconds);
        return pass;
    }

    /** Travel seconds from stop index `from` to `to` of a stop list, forward (round a ring when `to` comes first). */
    private long secondsAlong(List<Integer> ids, int from, int to) {
        double metres = 0;
        for (int k = from; k != to; k = (k + 1) % ids.size()) {
            Station a = station(ids.get(k));
            Station b = station(ids.get((k + 1) % ids.size()));
            metres += distanceMetres(a.latitude, a.longitude, b.latitude, b.longitude);
        }
        return Math.round(metres / VEHICLE_SPEED);
    }

    private Reply favoriteRoutes(Request request) {
        User user = sessionUser(request);
        if (user == null) {
            return Reply.noSession();
        }
        List<Map<String, Object>> routes = new ArrayList<>();
        for (int routeNo : favorites(favoriteRoutes, user)) {
            routes.add(routeItem(routeByNo(String.valueOf(routeNo))));
        }
        Map<String, Object> body = success();
        body.put("routes", routes);
        return Reply.ok(body);
    }

    private Reply favoriteStations(Request request) {
        User user = sessionUser(request);
        if (user == null) {
            return Reply.noSession();
        }
        List<Map<String, Object>> stations = new ArrayList<>();
        for (int stationId : favorites(favoriteStations, user)) {
            stations.add(stationItem(station(stationId)));
        }
        Map<String, Object> body = success();
        body.put("stations", stations);
        return Reply.ok(body);
    }

    /** success true when the route (FavoriteType ROUTE, by route number) or station is a favourite. */
    private Reply isFavorite(Request request) {
        User user = sessionUser(request);
        if (user == null) {
            return Reply.noSession();
        }
        Map<String, java.util.Set<Integer>> kind = "STATION".equals(request.query("FavoriteType")) ? favoriteStations : favoriteRoutes;
        try {
            if (favorites(kind, user).contains(Integer.parseInt(request.query("RouteOrStationId")))) {
                return Reply.ok(success());
            }
        } catch (NumberFormatException e) {
            // Not a number: not a favourite.
        }
        return Reply.fail(200, "RC1404", "Not in favourites.");
    }

    private Reply addFavoriteRoute(Request request) {
        return changeFavorite(request, favoriteRoutes, "routeNo", true);
    }

    private Reply removeFavoriteRoute(Request request) {
        return changeFavorite(request, favoriteRoutes, "routeNo", false);
    }

    private Reply addFavoriteStation(Request request) {
        return changeFavorite(request, favoriteStations, "stationId", true);
    }

    private Reply removeFavoriteStation(Request request) {
        return changeFavorite(request, favoriteStations, "stationId", false);
    }

    private Reply changeFavorite(Request request, Map<String, java.util.Set<Integer>> kind, String key, boolean add) {
        User user = sessionUser(request);
        if (user == null) {
            return Reply.noSession();
        }
        JsonElement id = request.json().get(key);
        if (id == null || id.isJsonNull()) {
            return Reply.fail(200, "RC1400", key + " is required.");
        }
        int value = id.getAsInt();
        boolean known = kind == favoriteRoutes ? routeByNo(String.valueOf(value)) != null
                : seed.stations.stream().anyMatch(station -> station.stationId == value);
        if (!known) {
            return Reply.fail(200, "RC1404", "Not found.");
        }
        boolean changed = add ? favorites(kind, user).add(value) : favorites(kind, user).remove(value);
        if (!changed) {
            return Reply.fail(200, "RC1409", add ? "Already in favourites." : "Not in favourites.");
        }
        return Reply.ok(success());
    }

    private static java.util.Set<Integer> favorites(Map<String, java.util.Set<Integer>> kind, User user) {
        return kind.computeIfAbsent(user.id, id -> new java.util.LinkedHashSet<>());
    }

    /** A route in the shape of RouteModel (also the favourite and station-route items). */
    private static Map<String, Object> routeItem(Route route) {
        Map<String, Object> item = new LinkedHashMap<>();
        item.put("routeId", route.routeId);
        item.put("routeCode", route.routeCode);
        item.put("routeDescription", route.description);
        item.put("routeNo", route.routeNo);
        item.put("vehicleTypeId", route.vehicleTypeId);
        item.put("directionType", route.direction);
        return item;
    }

    /** A station in the shape of StationModel (also the favourite station item). */
    private Map<String, Object> stationItem(Station station) {
        List<Map<String, Object>> routes = new ArrayList<>();
        for (Route route : routesAt(station.stationId)) {
            routes.add(routeItem(route));
        }
        Map<String, Object> item = new LinkedHashMap<>();
        item.put("stationId", station.stationId);
        item.put("description", station.description);
        item.put("stationTypeId", station.stationTypeId);
        item.put("latitude", String.valueOf(station.latitude));
        item.put("longitude", String.valueOf(station.longitude));
        item.put("stationRoutes", routes);
        return item;
    }

    private Route routeByNo(String routeNo) {
        for (Route route : seed.routes) {
            if (String.valueOf(route.routeNo).equals(routeNo)) {
                return route;
            }
        }
        return null;
    }

    /** "R" for a ring route, else each of its directions ("G" forward, "D" backward). */
    private static List<String> directionsOf(Route route) {
        List<String> directions = new ArrayList<>();
        for (char direction : route.direction.toCharArray()) {
            directions.add(String.valueOf(direction));
        }
        return directions;
    }

    /** The stops in travel order: backward ("D") runs the list from its end. */
    private static List<Integer> stopsOf(Route route, String direction) {
        List<Integer> stops = new ArrayList<>(route.stops);
        if ("D".equals(direction)) {
            java.util.Collections.reverse(stops);
        }
        return stops;
    }

    private static List<Integer> ids(JsonObject object, String key) {
        List<Integer> ids = new ArrayList<>();
        if (object.has(key) && object.get(key).isJsonArray()) {
            for (JsonElement id : object.getAsJsonArray(key)) {
                ids.add(id.getAsInt());
            }
        }
        return ids;
    }

    // ---- account: phone check, logon, one-time codes, registration, passwords, profile, consents ----

    private Reply checkUserPhone(Request request) {
        String msisdn = text(request.json(), "msidsn");
        User user = userByMsisdn(msisdn);
        Map<String, Object> body;
        if (user != null && user.password != null && user.identityNumber != null) {
            body = success();
            body.put("otpRequired", false);
            body.put("otpGuid", "");
        } else {
            // Unknown number, or a registration not finished: the code goes out by SMS first.
            body = failure("RC1010", "A verification code was sent to your phone.");
            body.put("otpRequired", true);
            body.put("otpGuid", newOtp(msisdn, user));
        }
        body.put("userExists", user != null);
        body.put("identityValidation", user != null && user.identityNumber != null);
        body.put("userId", user != null ? user.id : "");
        return body.get("success") == Boolean.TRUE ? Reply.ok(body) : new Reply(400, body);
    }

    private Reply logon(Request request) {
        JsonObject json = request.json();
        User user = userByMsisdn(text(json, "msisdn"));
        if (user == null || user.password == null || !user.password.equals(text(json, "password"))) {
            return Reply.fail(400, "RC1011", "The phone number or the password is wrong.");
        }
        String ticket = UUID.randomUUID().toString();
        sessions.put(ticket, user);
        Map<String, Object> result = logonResult(user);
        result.put("sessionTicket", ticket);
        result.put("sessionTicketExpire", DATE_TIME.format(LocalDateTime.now().truncatedTo(ChronoUnit.SECONDS).plusDays(1)));
        Map<String, Object> body = success();
        body.put("logonResult", result);
        return Reply.ok(body);
    }

    private Reply validateOtp(Request request) {
        JsonObject json = request.json();
        Otp otp = otps.get(text(json, "otpGuid"));
        if (otp == null || !String.valueOf(seed.otpCode).equals(text(json, "smsCode"))) {
            // 1024 is the code the app shows next to the code field (any other is a dialog).
            return Reply.fail(400, "1024", "The verification code is wrong.");
        }
        otp.validated = true;
        if (otp.newMsisdn != null && otp.user != null) {
            // A phone change takes effect once its code is confirmed.
            otp.user.msisdn = otp.newMsisdn;
        }
        return Reply.ok(success());
    }

    private Reply resendSmsCode(Request request) {
        String guid = text(request.json(), "otpGuid");
        if (!otps.containsKey(guid)) {
            return Reply.fail(400, "RC1021", "The verification code has expired; please start again.");
        }
        Map<String, Object> body = success();
        body.put("otpGuid", guid);
        return Reply.ok(body);
    }

    /** Sets the password of the number whose code was confirmed: a new user, or a forgotten password. */
    private Reply setNewUserPassword(Request request) {
        JsonObject json = request.json();
        Otp otp = otps.get(text(json, "guid"));
        if (otp == null || !otp.validated) {
            return Reply.fail(400, "RC1021", "The verification code has expired; please start again.");
        }
        String password = text(json, "password");
        if (password == null || !password.matches("[0-9]{6}") || !password.equals(text(json, "reEnterPassword"))) {
            return Reply.fail(400, "RC1030", "The password must be 6 digits and both entries must match.");
        }
        if (otp.user == null) {
            otp.user = new User();
            otp.user.id = UUID.randomUUID().toString();
            otp.user.msisdn = otp.msisdn;
            seed.users.add(otp.user);
        }
        otp.user.password = password;
        Map<String, Object> body = success();
        body.put("userMessage", "Your password has been saved.");
        return Reply.ok(body);
    }

    /** The registration form (identity validation) of the number whose code was confirmed. */
    private Reply updateIdentityValidation(Request request) {
        JsonObject json = request.json();
        Otp otp = otps.get(text(json, "otpTranGuid"));
        if (otp == null || !otp.validated || otp.user == null) {
            return Reply.fail(400, "RC1021", "The verification code has expired; please start again.");
        }
        String identityNumber = text(json, "identityNumber");
        if (identityNumber == null || !identityNumber.matches("[0-9]{11}")) {
            return Reply.fail(400, "RC1031", "The identity number must be 11 digits.");
        }
        User user = otp.user;
        user.identityNumber = identityNumber;
        user.firstName = text(json, "name");
        user.lastName = text(json, "surName");
        user.email = text(json, "email");
        user.birthDate = text(json, "birthDate");
        Map<String, Object> body = success();
        body.put("logonResult", logonResult(user));
        return Reply.ok(body);
    }

    private Reply resetPassword(Request request) {
        JsonObject json = request.json();
        User user = userByMsisdn(text(json, "msidsn"));
        String birthDate = text(json, "birthDate");
        if (user == null || user.identityNumber == null || !user.identityNumber.equals(text(json, "identityNumber"))
                || birthDate == null || user.birthDate == null || !birthDate.startsWith(user.birthDate.substring(0, 10))) {
            return Reply.fail(400, "RC1040", "No user matches this phone number, identity number and birth date.");
        }
        Map<String, Object> body = success();
        body.put("message", "A verification code was sent to your phone.");
        body.put("otpGuid", newOtp(user.msisdn, user));
        return Reply.ok(body);
    }

    private Reply resetPasswordWithEmail(Request request) {
        String email = text(request.json(), "email");
        for (User user : seed.users) {
            if (user.email != null && user.email.equalsIgnoreCase(email == null ? "" : email.trim())) {
                Map<String, Object> body = success();
                body.put("userMessage", "A link to reset your password was sent to " + user.email + ".");
                return Reply.ok(body);
            }
        }
        return Reply.fail(400, "RC1041", "No user has this e-mail address.");
    }

    private Reply updatePassword(Request request) {
        User user = sessionUser(request);
        if (user == null) {
            return Reply.noSession();
        }
        JsonObject json = request.json();
        if (user.password == null || !user.password.equals(text(json, "currentPassword"))) {
            return Reply.fail(400, "RC1042", "The current password is wrong.");
        }
        String password = text(json, "password");
        if (password == null || !password.matches("[0-9]{6}") || !password.equals(text(json, "reEnterPassword"))) {
            return Reply.fail(400, "RC1030", "The password must be 6 digits and both entries must match.");
        }
        user.password = password;
        Map<String, Object> body = success();
        body.put("isSuccessful", true);
        body.put("userMessage", "Your password has been changed.");
        return Reply.ok(body);
    }

    private Reply changePhoneNumber(Request request) {
        User user = sessionUser(request);
        if (user == null) {
            return Reply.noSession();
        }
        String msisdn = normalizedMsisdn(text(request.json(), "msisdn"));
        if (msisdn.length() != 10 || userByMsisdn(msisdn) != null) {
            return Reply.fail(400, "RC1043", "This phone number can't be used.");
        }
        String guid = newOtp(msisdn, user);
        otps.get(guid).newMsisdn = msisdn;
        Map<String, Object> body = success();
        body.put("otpGuid", guid);
        return Reply.ok(body);
    }

    private Reply userInfo(Request request) {
        User user = sessionUser(request);
        if (user == null) {
            return Reply.noSession();
        }
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("birthDate", user.birthDate);
        info.put("email", user.email);
        info.put("firstName", user.firstName);
        info.put("identityNumber", user.identityNumber);
        info.put("isEmailApproved", user.email != null);
        info.put("isIdentityApproved", user.identityNumber != null);
        info.put("isPhoneApproved", true);
        info.put("lastName", user.lastName);
        info.put("msisdn", user.msisdn);
        Profession profession = professionById(user.professionId);
        info.put("professionDescription", profession != null ? profession.description : null);
        info.put("professionId", user.professionId);
        Map<String, Object> body = success();
        body.put("userInfo", info);
        return Reply.ok(body);
    }

    private Reply professions(Request request) {
        Map<String, Object> body = success();
        body.put("professions", seed.professions);
        return Reply.ok(body);
    }

    private Reply setUserProfession(Request request) {
        User user = sessionUser(request);
        if (user == null) {
            return Reply.noSession();
        }
        String id = text(request.json(), "professionId");
        if (professionById(id) == null) {
            return Reply.fail(400, "RC1044", "No such profession.");
        }
        user.professionId = id;
        Map<String, Object> body = success();
        body.put("userMessage", "Your profession has been saved.");
        return Reply.ok(body);
    }

    private Reply contactPermissions(Request request) {
        User user = sessionUser(request);
        if (user == null) {
            return Reply.noSession();
        }
        Map<String, Object> body = success();
        body.put("smsGranted", user.smsGranted);
        body.put("emailGranted", user.emailGranted);
        body.put("pushNotificationGranted", user.pushNotificationGranted);
        return Reply.ok(body);
    }

    /** Stores the permissions given; one left out (null) keeps its value. */
    private Reply setContactPermissions(Request request) {
        User user = sessionUser(request);
        if (user == null) {
            return Reply.noSession();
        }
        JsonObject json = request.json();
        if (json.has("smsGranted") && !json.get("smsGranted").isJsonNull()) {
            user.smsGranted = json.get("smsGranted").getAsBoolean();
        }
        if (json.has("emailGranted") && !json.get("emailGranted").isJsonNull()) {
            user.emailGranted = json.get("emailGranted").getAsBoolean();
        }
        if (json.has("pushNotificationGranted") && !json.get("pushNotificationGranted").isJsonNull()) {
            user.pushNotificationGranted = json.get("pushNotificationGranted").getAsBoolean();
        }
        Map<String, Object> body = success();
        body.put("userMessage", "Your permissions have been saved.");
        return Reply.ok(body);
    }

    private Map<String, Object> logonResult(User user) {
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("birthDate", user.birthDate);
        result.put("email", user.email);
        result.put("firstName", user.firstName);
        result.put("id", user.id);
        result.put("identityNumber", user.identityNumber);
        result.put("isDeviceAuth", true);
        result.put("isIdentityApproved", user.identityNumber != null);
        result.put("isPhoneApproved", true);
        result.put("lastName", user.lastName);
        result.put("msisdn", "90" + normalizedMsisdn(user.msisdn));
        result.put("otpGuid", "");
        result.put("otpRequired", false);
        result.put("isSellVirtualCard", false);
        result.put("isOldUser", true);
        result.put("cardType", null);
        return result;
    }

    /** Opens a one-time code for this number (sent by SMS; the stand-in's code is seed.otpCode). */
    private String newOtp(String msisdn, User user) {
        Otp otp = new Otp();
        otp.msisdn = normalizedMsisdn(msisdn);
        otp.user = user;
        String guid = UUID.randomUUID().toString();
        otps.put(guid, otp);
        return guid;
    }

    /** The user of a phone number, written with or without the 90 / 0 prefix. */
    private User userByMsisdn(String msisdn) {
        String wanted = normalizedMsisdn(msisdn);
        for (User user : seed.users) {
            if (user.msisdn != null && normalizedMsisdn(user.msisdn).equals(wanted)) {
                return user;
            }
        }
        return null;
    }

    /** The last ten digits of a phone number ("905551234567" and "05551234567" give "5551234567"). */
    private static String normalizedMsisdn(String msisdn) {
        String digits = msisdn == null ? "" : msisdn.replaceAll("[^0-9]", "");
        return digits.length() > 10 ? digits.substring(digits.length() - 10) : digits;
    }

    private Profession professionById(String id) {
        if (id != null && seed.professions != null) {
            for (Profession profession : seed.professions) {
                if (profession.id.equals(id)) {
                    return profession;
                }
            }
        }
        return null;
    }

    private static String text(JsonObject json, String key) {
        JsonElement value = json.get(key);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }

    private static Map<String, Object> failure(String code, String message) {
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("success", false);
        body.put("messageCode", code);
        body.put("message", message);
        body.put("userMessage", message);
        return body;
    }

    // ---- payments: MasterPass token, top-up commission, payment orders ----

    private Reply masterpassToken(Request request) {
        User user = sessionUser(request);
        if (user == null) {
            return Reply.noSession();
        }
        JsonElement msisdn = request.json().get("msisdn");
        if (msisdn != null && !msisdn.isJsonNull() && !msisdn.getAsString().isEmpty()
                && !normalizedMsisdn(msisdn.getAsString()).equals(normalizedMsisdn(user.msisdn))) {
            return Reply.fail(403, "RC1403", "The phone number is not the logged-in user's.");
        }
        String token = UUID.randomUUID().toString().replace("-", "");
        masterpassTokens.put(token, user);
        Map<String, Object> body = success();
        body.put("clientId", seed.masterpass.clientId);
        body.put("expiresIn", seed.masterpass.expiresIn);
        body.put("language", seed.masterpass.language);
        body.put("macroMerchantId", seed.masterpass.macroMerchantId);
        body.put("refNo", UUID.randomUUID().toString());
        body.put("token", token);
        body.put("url", seed.masterpass.url);
        return Reply.ok(body);
    }

    private Reply unlinkUser(Request request) {
        User user = sessionUser(request);
        if (user == null) {
            return Reply.noSession();
        }
        JsonObject json = request.json();
        String token = string(json, "token");
        Integer clientId = integer(json, "clientId");
        if (token == null || masterpassTokens.get(token) != user) {
            return Reply.fail(200, "RC1401", "The MasterPass token is not valid.");
        }
        if (clientId == null || clientId != seed.masterpass.clientId) {
            return Reply.fail(200, "RC1400", "Unknown MasterPass client.");
        }
        // The token has done its work: the next MasterPass step asks for a new one.
        masterpassTokens.remove(token);
        // As the merchant's server does, it has MasterPass unlink the user's account (the payment stand-in).
        pelriren.masterpass.MasterPassServices.unlinkUser("90" + normalizedMsisdn(user.msisdn));
        Map<String, Object> body = success();
        body.put("clientId", clientId);
        body.put("refNo", string(json, "refNo"));
        body.put("token", token);
        return Reply.ok(body);
    }

    private Reply topUpCommission(Request request) {
        if (sessionUser(request) == null) {
            return Reply.noSession();
        }
        Integer amount = integer(request.json(), "amount");
        Reply invalid = checkTopUpAmount(amount);
        if (invalid != null) {
            return invalid;
        }
        int commission = commissionOf(amount);
        Map<String, Object> body = success();
        body.put("amount", amount);
        body.put("commission", commission);
        body.put("maxAmount", seed.topUp.maxAmount);
        body.put("minAmount", seed.topUp.minAmount);
        body.put("totalAmount", amount + commission);
        return Reply.ok(body);
    }

    private Reply startTransactionOrder(Request request) {
        User user = sessionUser(request);
        if (user == null) {
            return Reply.noSession();
        }
        JsonObject json = request.json();
        Integer amount = integer(json, "amount");
        Integer commission = integer(json, "comission");
        Integer type = integer(json, "transactionType");
        String mifareId = string(json, "mifareId");
        if (type == null || mifareId == null || mifareId.isEmpty()) {
            return Reply.fail(400, "RC1400", "transactionType and mifareId are required.");
        }
        if (isTopUp(type)) {
            Reply invalid = checkTopUpAmount(amount);
            if (invalid != null) {
                return invalid;
            }
            if (commission == null || commission != commissionOf(amount)) {
                return Reply.fail(400, "RC1400", "The commission does not match the amount.");
            }
        } else if (amount == null || amount <= 0) {
            return Reply.fail(400, "RC1400", "The amount must be more than 0.");
        }
        Order order = new Order();
        order.orderNo = String.format("ORD%08d", nextOrderNo++);
        order.userId = user.id;
        order.amount = amount;
        order.commission = commission == null ? 0 : commission;
        order.mifareId = mifareId;
        order.transactionType = type;
        order.maskedCardNumber = string(json, "maskedCardNumber");
        order.status = "OPEN";
        orders.put(order.orderNo, order);
        Map<String, Object> body = success();
        body.put("orderNo", order.orderNo);
        body.put("recId", UUID.randomUUID().toString());
        return Reply.ok(body);
    }

    /**
     * Closes an open order of the user. A failed payment only closes it; a paid one needs the payment
     * provider's result token, and a top-up is then added to the virtual card's balance, or kept as a
     * waiting amount for a plastic card.
     */
    private Reply commitTransactionOrder(Request request) {
        User user = sessionUser(request);
        if (user == null) {
            return Reply.noSession();
        }
        JsonObject json = request.json();
        Order order = orders.get(string(json, "orderNo"));
        if (order == null || !order.userId.equals(user.id)) {
            return Reply.fail(404, "RC1404", "Order not found.");
        }
        if (!order.status.equals("OPEN")) {
            return Reply.fail(409, "RC1409", "The order is already closed.");
        }
        JsonElement paid = json.get("paymentResult");
        if (paid == null || paid.isJsonNull() || !paid.getAsBoolean()) {
            order.status = "FAILED";
            return Reply.ok(success());
        }
        String paymentToken = string(json, "responseToken");
        if (paymentToken == null || paymentToken.isEmpty()) {
            return Reply.fail(402, "RC1402", "The payment is not confirmed.");
        }
        order.status = "PAID";
        order.paymentToken = paymentToken;
        if (isTopUp(order.transactionType)) {
            VirtualCard card = null;
            for (VirtualCard candidate : seed.virtualCards) {
                if (candidate.mifareId.equals(order.mifareId)) {
                    card = candidate;
                }
            }
            if (card != null) {
                card.cardBalance += order.amount;
                card.loadCounter++;
            } else {
                waitingTopUps.merge(order.mifareId, order.amount, Integer::sum);
            }
        }
        return Reply.ok(success());
    }

    /** The paid top-ups of a plastic card that are not on the card yet, in kurus. */
    public synchronized int waitingTopUp(String mifareId) {
        return waitingTopUps.getOrDefault(mifareId, 0);
    }

    /** The status of a payment order: OPEN, PAID or FAILED (null when there is no such order). */
    public synchronized String orderStatus(String orderNo) {
        Order order = orders.get(orderNo);
        return order == null ? null : order.status;
    }

    private static boolean isTopUp(int transactionType) {
        // TransactionType TOP_UP and VIRTUAL_CARD_TOP_UP.
        return transactionType == 1 || transactionType == 6;
    }

    private Reply checkTopUpAmount(Integer amount) {
        if (amount == null || amount < seed.topUp.minAmount || amount > seed.topUp.maxAmount) {
            return Reply.fail(400, "RC1400", "The top-up amount must be between " + seed.topUp.minAmount
                    + " and " + seed.topUp.maxAmount + " kurus.");
        }
        return null;
    }

    /** The commission of a top-up, in kurus (basis points of the amount, rounded). */
    private int commissionOf(int amount) {
        return (int) Math.round(amount * seed.topUp.commissionBasisPoints / 10000.0);
    }

    private static String string(JsonObject json, String name) {
        JsonElement element = json.get(name);
        return element == null || element.isJsonNull() ? null : element.getAsString();
    }

    private static Integer integer(JsonObject json, String name) {
        JsonElement element = json.get(name);
        try {
            return element == null || element.isJsonNull() ? null : element.getAsInt();
        } catch (NumberFormatException | UnsupportedOperationException e) {
            return null;
        }
    }

    // ---- transit cards (card list, add, detail and transactions, rename/delete, query, visa/subscription checks, QR pass) ----

    private Reply userCardList(Request request) {
        User user = sessionUser(request);
        if (user == null) {
            return Reply.noSession();
        }
        List<Map<String, Object>> cards = new ArrayList<>();
        for (TransitCard card : seed.cards) {
            if (user.id.equals(card.userId)) {
                cards.add(cardItem(card, card.cardAlias));
            }
        }
        VirtualCard virtualCard = virtualCardOf(user);
        if (virtualCard != null) {
            cards.add(virtualCardItem(virtualCard));
        }
        Map<String, Object> body = success();
        body.put("cardList", cards);
        return Reply.ok(body);
    }

    /** The user's virtual card as the card list gives it: card kind 10, its balance in currentAmount. */
    private static Map<String, Object> virtualCardItem(VirtualCard card) {
        Map<String, Object> item = new LinkedHashMap<>();
        item.put("boardingCount", card.cardCounter);
        item.put("cardAlias", card.cardAlias);
        item.put("cardKind", 10);
        item.put("cardTypeDescription", card.cardType);
        item.put("cardTypeId", card.cardTypeId);
        item.put("currentAmount", card.cardBalance);
        item.put("isSubscribe", false);
        item.put("mifareId", card.mifareId);
        item.put("waitingAmount", 0);
        return item;
    }

    private Reply otherUserCardList(Request request) {
        User user = sessionUser(request);
        if (user == null) {
            return Reply.noSession();
        }
        List<Map<String, Object>> cards = new ArrayList<>();
        for (CardLink link : seed.otherCards) {
            TransitCard card = transitCard(link.mifareId);
            if (link.userId.equals(user.id) && card != null) {
                cards.add(cardItem(card, link.cardAlias));
            }
        }
        Map<String, Object> body = success();
        body.put("cardList", cards);
        return Reply.ok(body);
    }

    private Reply addUserCard(Request request) {
        User user = sessionUser(request);
        if (user == null) {
            return Reply.noSession();
        }
        TransitCard card = transitCard(text(request.json(), "mifareId"));
        if (card == null) {
            return Reply.fail(200, "RC2404", "No card with this number was found.");
        }
        if (card.userId != null) {
            return Reply.fail(200, "RC2409", user.id.equals(card.userId) ? "This card is already in your list." : "This card belongs to another user.");
        }
        card.userId = user.id;
        card.cardAlias = text(request.json(), "cardAlias");
        seed.otherCards.removeIf(link -> link.userId.equals(user.id) && link.mifareId.equals(card.mifareId));
        return Reply.ok(success("Your card has been added."));
    }

    private Reply addOtherUserCard(Request request) {
        User user = sessionUser(request);
        if (user == null) {
            return Reply.noSession();
        }
        TransitCard card = transitCard(text(request.json(), "mifareId"));
        if (card == null) {
            return Reply.fail(200, "RC2404", "No card with this number was found.");
        }
        if (user.id.equals(card.userId) || otherCardLink(user, card.mifareId) != null) {
            return Reply.fail(200, "RC2409", "This card is already in your list.");
        }
        CardLink link = new CardLink();
        link.userId = user.id;
        link.mifareId = card.mifareId;
        link.cardAlias = text(request.json(), "cardAlias");
        seed.otherCards.add(link);
        return Reply.ok(success("The card has been added."));
    }

    private Reply updateUserCard(Request request) {
        User user = sessionUser(request);
        if (user == null) {
            return Reply.noSession();
        }
        String mifareId = text(request.json(), "mifareId");
        String alias = text(request.json(), "cardAlias");
        TransitCard card = transitCard(mifareId);
        CardLink link = otherCardLink(user, card != null ? card.mifareId : null);
        if (card != null && user.id.equals(card.userId)) {
            card.cardAlias = alias;
        } else if (link != null) {
            link.cardAlias = alias;
        } else {
            return Reply.fail(200, "RC2404", "The card is not in your list.");
        }
        return Reply.ok(success("Your card has been updated."));
    }

    private Reply deleteUserCard(Request request) {
        User user = sessionUser(request);
        if (user == null) {
            return Reply.noSession();
        }
        TransitCard card = transitCard(text(request.json(), "mifareId"));
        CardLink link = otherCardLink(user, card != null ? card.mifareId : null);
        if (card != null && user.id.equals(card.userId)) {
            card.userId = null;
            card.cardAlias = null;
        } else if (link != null) {
            seed.otherCards.remove(link);
        } else {
            return Reply.fail(200, "RC2404", "The card is not in your list.");
        }
        return Reply.ok(success("Your card has been deleted."));
    }

    /** The card's transactions between StartDate and EndDate (yyyy-MM-dd'T'HH:mm:ss, or dd.MM.yyyy for whole days), newest first. */
    private Reply userCardInfoDetail(Request request) {
        User user = sessionUser(request);
        if (user == null) {
            return Reply.noSession();
        }
        String mifareId = request.query("MifareId");
        if (!visibleTo(user, mifareId)) {
            return Reply.fail(404, "RC2404", "The card is not in your list.");
        }
        LocalDateTime from = parseDate(request.query("StartDate"), false);
        LocalDateTime to = parseDate(request.query("EndDate"), true);
        List<CardTransaction> found = new ArrayList<>();
        for (CardTransaction trx : seed.cardTransactions) {
            LocalDateTime date = trx.date();
            if (trx.mifareId.equalsIgnoreCase(mifareId) && (from == null || !date.isBefore(from)) && (to == null || !date.isAfter(to))) {
                found.add(trx);
            }
        }
        found.sort(Comparator.comparing(CardTransaction::date).reversed());
        List<Map<String, Object>> result = new ArrayList<>();
        for (CardTransaction trx : found) {
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("amount", trx.amount);
            item.put("date", DATE_TIME.format(trx.date()));
            item.put("mifareId", trx.mifareId);
            item.put("routeName", trx.routeName);
            item.put("routeNo", trx.routeNo);
            item.put("tip", trx.type);
            item.put("transactionPoint", trx.transactionPoint);
            item.put("trxCode", trx.trxCode);
            item.put("trxId", trx.trxId);
            item.put("type", trx.type);
            item.put("vehicleTypeDescription", trx.vehicleTypeDescription);
            item.put("vehicleTypeId", trx.vehicleTypeId);
            result.add(item);
        }
        Map<String, Object> body = success();
        body.put("result", result);
        return Reply.ok(body);
    }

    private Reply userCardTransactionDetail(Request request) {
        User user = sessionUser(request);
        if (user == null) {
            return Reply.noSession();
        }
        String mifareId = text(request.json(), "mifareId");
        String trxId = text(request.json(), "trxId");
        for (CardTransaction trx : seed.cardTransactions) {
            if (trx.mifareId.equalsIgnoreCase(String.valueOf(mifareId)) && trx.trxId.equals(trxId) && visibleTo(user, mifareId)) {
                Map<String, Object> body = success();
                body.put("amount", trx.amount);
                body.put("date", DATE_TIME.format(trx.date()));
                // A spending's description is where it was made (the detail's Station row); other kinds' is their explanation.
                boolean spending = "Harcama".equals(trx.trxCode) || "SubscriptionDeduction".equals(trx.trxCode);
                body.put("description", spending ? trx.transactionPoint : trx.description);
                body.put("paymentType", trx.paymentType);
                body.put("plate", trx.plate);
                body.put("routeCode", trx.routeCode);
                body.put("routeNo", trx.routeNo);
                body.put("transactionPoint", trx.transactionPoint);
                body.put("trxCode", trx.trxCode);
                body.put("trxDetail", trx.description);
                body.put("trxId", trx.trxId);
                return Reply.ok(body);
            }
        }
        return Reply.fail(404, "RC2404", "Transaction not found.");
    }

    /** Balance of any card by its number (the NFC card query needs no session). */
    private Reply cardInfo(Request request) {
        TransitCard card = transitCard(request.query("MifareId"));
        if (card == null) {
            return Reply.fail(404, "RC2404", "No card with this number was found.");
        }
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("currentAmount", card.currentAmount);
        info.put("waitingAmount", card.waitingAmount);
        Map<String, Object> body = success();
        body.put("cardInfo", info);
        return Reply.ok(body);
    }

    private Reply checkSubscription(Request request) {
        TransitCard card = transitCard(text(request.json(), "mifareId"));
        if (card == null || card.subscribeFee == null) {
            return Reply.fail(400, "RC2001", "A subscription cannot be bought for this card.");
        }
        LocalDateTime now = LocalDateTime.now().truncatedTo(ChronoUnit.SECONDS);
        Map<String, Object> body = success();
        body.put("cardDescription", card.cardTypeDescription);
        body.put("description", card.subscribeDurationDay + " day subscription, " + card.subscribePassCount + " rides");
        body.put("mifareId", card.mifareId);
        body.put("newSubscribeDate", DATE_TIME.format(now.plusDays(card.subscribeDurationDay)));
        body.put("subcribePassCount", card.subscribePassCount);
        body.put("subscribeDurationDay", card.subscribeDurationDay);
        body.put("subscribeEndDate", card.subscribeValidityDate);
        body.put("subscribeFee", card.subscribeFee);
        body.put("commission", commission(card.subscribeFee));
        return Reply.ok(body);
    }

    private Reply checkVisa(Request request) {
        TransitCard card = transitCard(text(request.json(), "mifareId"));
        if (card == null || card.visaFee == null) {
            return Reply.fail(400, "RC2002", "This card needs no visa.");
        }
        LocalDateTime now = LocalDateTime.now().truncatedTo(ChronoUnit.SECONDS);
        Map<String, Object> body = success();
        body.put("cardDescription", card.cardTypeDescription);
        body.put("description", "Yearly visa of the " + card.cardTypeDescription + " card");
        body.put("mifareId", card.mifareId);
        body.put("newVisaDate", DATE_TIME.format(now.plusDays(card.visaDurationDay)));
        body.put("visaDurationDay", card.visaDurationDay);
        body.put("visaEndDate", card.cardExpiryDate);
        body.put("visaFee", card.visaFee);
        body.put("commission", commission(card.visaFee));
        return Reply.ok(body);
    }

    /**
     * A validator QR read with the virtual card: the QR token must be one handed to this user and
     * is used up; one fare (seed fareLira) is taken from the virtual card. resultType 1 = passed,
     * 2 = unknown token, 3 = balance too low.
     */
    private Reply qrValidation(Request request) {
        User user = sessionUser(request);
        if (user == null) {
            return Reply.noSession();
        }
        VirtualCard card = virtualCardOf(user);
        JsonObject json = request.json();
        JsonObject content = json.has("content") ? json.getAsJsonObject("content") : new JsonObject();
        JsonObject virtualCard = content.has("virtualCard") ? content.getAsJsonObject("virtualCard") : new JsonObject();
        int tokenId = virtualCard.has("tokenId") ? virtualCard.get("tokenId").getAsInt() : -1;
        Map<String, Object> token = null;
        for (List<Map<String, Object>> tokens : qrTokens.values()) {
            for (Map<String, Object> candidate : tokens) {
                if (card != null && candidate.get("id").equals(tokenId) && String.valueOf(candidate.get("qrValue")).contains("|" + card.mifareId + "|")) {
                    token = candidate;
                }
            }
        }
        int fare = (int) Math.round(seed.fareLira * 100);
        Map<String, Object> result = new LinkedHashMap<>();
        if (token == null) {
            result.put("resultType", 2);
            result.put("resultMessage", "The QR code is not valid. Please refresh it.");
        } else if (card.cardBalance < fare) {
            result.put("resultType", 3);
            result.put("resultMessage", "Your balance is too low for this ride.");
        } else {
            for (List<Map<String, Object>> tokens : qrTokens.values()) {
                tokens.remove(token);
            }
            card.cardBalance -= fare;
            card.cardCounter++;
            card.paymentCounter++;
            result.put("resultType", 1);
            result.put("resultMessage", "Have a good trip.");
            result.put("amount", fare);
            result.put("transferFlag", 1);
            result.put("transferCount", 0);
            result.put("tripCount", card.paymentCounter);
            CardTransaction trx = new CardTransaction();
            trx.mifareId = card.mifareId;
            trx.trxId = "QR" + tokenId;
            trx.trxCode = "Harcama";
            trx.type = "qr";
            trx.amount = fare;
            trx.at = DATE_TIME.format(LocalDateTime.now().truncatedTo(ChronoUnit.SECONDS));
            trx.transactionPoint = "QR validator";
            trx.description = "Fare paid with the virtual card QR";
            trx.paymentType = "QR";
            seed.cardTransactions.add(trx);
        }
        if (card != null) {
            result.put("cardBalance", card.cardBalance);
            result.put("cardCounter", card.cardCounter);
            result.put("cardType", card.cardTypeId);
            result.put("mifareId", card.mifareId);
        }
        result.put("vTokenId", tokenId);
        Map<String, Object> body = success();
        body.put("header", json.has("header") ? json.get("header") : null);
        body.put("content", result);
        return Reply.ok(body);
    }

    /** The station a stop pole's QR code names (StationId), with its routes. */
    private Reply stationById(Request request) {
        for (Station station : seed.stations) {
            if (String.valueOf(station.stationId).equals(request.query("StationId"))) {
                Map<String, Object> body = success();
                body.put("station", stationItem(station));
                return Reply.ok(body);
            }
        }
        return Reply.fail(404, "RC1404", "Station not found.");
    }

    /** One app open/close record of the user logger, a service of its own: it needs no API token. */
    private Reply log(Request request) {
        logs.add(request.json());
        return Reply.ok(success());
    }

    /** The virtual card balance (kurus) of the seed user with this msisdn. */
    public synchronized int virtualCardBalance(String msisdn) {
        for (User user : seed.users) {
            if (user.msisdn.equals(msisdn)) {
                return virtualCardOf(user).cardBalance;
            }
        }
        throw new IllegalArgumentException("No user " + msisdn);
    }

    /** The user logger's records received so far, oldest first. */
    public synchronized List<JsonObject> logs() {
        return new ArrayList<>(logs);
    }

    private static Map<String, Object> cardItem(TransitCard card, String alias) {
        Map<String, Object> item = new LinkedHashMap<>();
        item.put("boardingCount", card.boardingCount);
        item.put("cardAlias", alias);
        item.put("cardExpiryDate", card.cardExpiryDate);
        item.put("cardKind", card.cardKind);
        item.put("cardTypeDescription", card.cardTypeDescription);
        item.put("cardTypeId", card.cardTypeId);
        item.put("currentAmount", card.currentAmount);
        item.put("isSubscribe", card.isSubscribe);
        item.put("mifareId", card.mifareId);
        item.put("productionDate", card.productionDate);
        item.put("remainingBoardingRights", card.remainingBoardingRights);
        item.put("subscribeType", card.subscribeType);
        item.put("subscribeValidityDate", card.subscribeValidityDate);
        item.put("totalBoardingRights", card.totalBoardingRights);
        item.put("waitingAmount", card.waitingAmount);
        return item;
    }

    private TransitCard transitCard(String mifareId) {
        for (TransitCard card : seed.cards) {
            if (card.mifareId.equalsIgnoreCase(String.valueOf(mifareId).replace(" ", ""))) {
                return card;
            }
        }
        return null;
    }

    private CardLink otherCardLink(User user, String mifareId) {
        for (CardLink link : seed.otherCards) {
            if (link.userId.equals(user.id) && link.mifareId.equalsIgnoreCase(String.valueOf(mifareId))) {
                return link;
            }
        }
        return null;
    }

    /** The user's own cards, the cards they added for others, and their virtual card. */
    private boolean visibleTo(User user, String mifareId) {
        TransitCard card = transitCard(mifareId);
        VirtualCard virtualCard = virtualCardOf(user);
        return card != null && (user.id.equals(card.userId) || otherCardLink(user, card.mifareId) != null)
                || virtualCard != null && virtualCard.mifareId.equalsIgnoreCase(String.valueOf(mifareId));
    }

    /** Commission of a card payment: 2 % of the fee, in kurus. */
    private static int commission(int fee) {
        return (int) Math.round(fee * 0.02);
    }

    /** yyyy-MM-dd'T'HH:mm:ss, or dd.MM.yyyy (start or end of that day); null when absent or unreadable. */
    private static LocalDateTime parseDate(String text, boolean endOfDay) {
        if (text == null || text.isBlank()) {
            return null;
        }
        try {
            return LocalDateTime.parse(text.trim(), DATE_TIME);
        } catch (java.time.format.DateTimeParseException e) {
            try {
                java.time.LocalDate day = java.time.LocalDate.parse(text.trim(), DateTimeFormatter.ofPattern("dd.MM.yyyy"));
                return endOfDay ? day.atTime(23, 59, 59) : day.atStartOfDay();
            } catch (java.time.format.DateTimeParseException notADay) {
                return null;
            }
        }
    }

    private static Map<String, Object> success(String userMessage) {
        Map<String, Object> body = success();
        body.put("userMessage", userMessage);
        return body;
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
        inFlight.incrementAndGet();
        try {
            answer(exchange);
        } finally {
            answered.incrementAndGet();
            inFlight.decrementAndGet();
        }
    }

    /**
     * How many requests have been answered so far, or -1 while one is being answered; a test
     * waits for it to stay still before it reads what the app shows.
     */
    public int exchanges() {
        return inFlight.get() > 0 ? -1 : answered.get();
    }

    private void answer(HttpExchange exchange) throws IOException {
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
        lastLanguage = request.header("language");
        if (terminated) {
            return Reply.fail(417, "RC1417", "The session was terminated.");
        }
        Handler handler = handlers.get(request.method + " " + request.path);
        if (handler == null) {
            return Reply.fail(404, "RC1404", "No such endpoint: " + request.method + " " + request.path);
        }
        if (!request.path.equals("/create/apitoken") && !request.path.equals("/log") && !validApiToken(request)) {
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
        /** MasterPass merchant settings (masterpasstoken) and the top-up limits and commission. */
        Masterpass masterpass;
        TopUp topUp;
        List<Station> stations;
        /** The code every SMS of the stand-in carries, and the professions a user can choose. */
        int otpCode;
        List<Profession> professions;
        List<Route> routes;
        /** The vehicle types (get/vehicletypes) and station types (get/stationtypes), as the app reads them. */
        JsonArray vehicleTypes;
        JsonArray stationTypes;
        List<Vehicle> vehicles;
        List<Timetable> timetables;
        List<Poi> pois;
        List<Faq> faqs;
        /** Top-up dealers (get/dealers) and their types (get/dealertypes, as the app reads them). */
        List<Dealer> dealers;
        JsonArray dealerTypes;
        /** Fare of one ride, in lira (the planner's leg price). */
        double fareLira;
        /** Transit cards, the cards users follow for others, and the cards' transactions. */
        List<TransitCard> cards;
        List<CardLink> otherCards;
        List<CardTransaction> cardTransactions;
    }

    /** A physical transit card; userId is its owner (null while nobody has added it). Fees in kurus, null when the card can't have one. */
    private static final class TransitCard {
        String userId;
        String mifareId;
        String cardAlias;
        Integer boardingCount;
        String cardExpiryDate;
        Integer cardKind;
        String cardTypeDescription;
        Integer cardTypeId;
        Integer currentAmount;
        Integer waitingAmount;
        Boolean isSubscribe;
        String productionDate;
        Integer remainingBoardingRights;
        Integer totalBoardingRights;
        String subscribeType;
        String subscribeValidityDate;
        Integer visaFee;
        int visaDurationDay;
        Integer subscribeFee;
        int subscribeDurationDay;
        int subscribePassCount;
    }

    /** A card a user follows for someone else (get/otherusercardlist), under the user's own alias. */
    private static final class CardLink {
        String userId;
        String mifareId;
        String cardAlias;
    }

    /** A card transaction; the seed gives its time as daysAgo (from now), new ones as at. */
    private static final class CardTransaction {
        String mifareId;
        String trxId;
        String trxCode;
        String type;
        int amount;
        Integer daysAgo;
        String at;
        String routeName;
        String routeCode;
        Integer routeNo;
        Integer vehicleTypeId;
        String vehicleTypeDescription;
        String transactionPoint;
        String plate;
        String paymentType;
        String description;

        LocalDateTime date() {
            if (at == null) {
                at = DATE_TIME.format(LocalDateTime.now().truncatedTo(ChronoUnit.HOURS).minusDays(daysAgo != null ? daysAgo : 0));
            }
            return LocalDateTime.parse(at, DATE_TIME);
        }
    }

    private static final class User {
        String id;
        String msisdn;
        String password;
        String firstName;
        String lastName;
        String email;
        /** Identity number and birth date (yyyy-MM-ddTHH:mm:ss); none until the registration form is sent. */
        String identityNumber;
        String birthDate;
        String professionId;
        boolean smsGranted;
        boolean emailGranted;
        boolean pushNotificationGranted;
    }

    private static final class Profession {
        String id;
        String description;
    }

    /** A one-time code sent to msisdn; newMsisdn is set when it confirms a phone change. */
    private static final class Otp {
        String msisdn;
        User user;
        boolean validated;
        String newMsisdn;
    }

    private static final class Masterpass {
        int clientId;
        int expiresIn;
        String language;
        String macroMerchantId;
        String url;
    }

    private static final class TopUp {
        int minAmount;
        int maxAmount;
        int commissionBasisPoints;
    }

    private static final class Order {
        String orderNo;
        String userId;
        int amount;
        int commission;
        String mifareId;
        int transactionType;
        String maskedCardNumber;
        /** OPEN, PAID or FAILED. */
        String status;
        String paymentToken;
    }

    private static final class VirtualCard {
        String userId;
        String mifareId;
        String cardAlias;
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

    private static final class Poi {
        String name;
        double latitude;
        double longitude;
    }

    private static final class Dealer {
        int dealerId;
        int dealerTypeId;
        String description;
        double latitude;
        double longitude;
        String address;
        String phone;
    }

    private static final class Faq {
        String question;
        String answer;
        String createdDate;
        String modifiedDate;
    }

    /** A vehicle on a route, standing at stop index `stop` (from 0) of its direction's stop list. */
    private static final class Vehicle {
        String plate;
        int hbbId;
        int routeNo;
        String direction;
        int stop;
        int speed;
        String driver;
    }

    /** Departures of a route on a day code (the schedule screen's buttons: 5 special days, 6 weekdays, 7 weekend): first to last, every n minutes. */
    private static final class Timetable {
        int routeNo;
        String weekOfDay;
        String first;
        String last;
        int every;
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
