/*
 * STAND-IN for the tour backend (the REST server of the app and its licence server), which can't
 * be had here. A small HTTP server on the JDK's HttpServer and Jackson that holds the data set of
 * seed.json in memory and answers the app's JSON POSTs as the app expects: login checks the
 * credentials, team select answers for that driver, lookups filter by team (and location number),
 * updates store the posted row and echo it as synced (a tour keeps a later state that the office
 * gave it), the licence endpoint always refuses.
 * Start it with: mvn -q compile exec:java -Dexec.mainClass=com.selrevel.backend.BackendStandIn
 */
package com.selrevel.backend;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class BackendStandIn {

    /** The port that the app's setting R.string.base_uri names. */
    public static final int PORT = 18737;

    private static final List<String> MASTER_TABLES = Arrays.asList("VEHICLE", "REASONCODE", "CONTAINER", "SERVICETEMPLATE", "LOCATION", "TIMETABLE");
    private static final List<String> TOUR_TABLES = Arrays.asList("TOURINSTANCE", "STAFF", "TOURSTOP", "SERVICEORDER", "CONTAINERLIST", "CUSTOMERLOCK");
    private static final Map<String, String> LOOKUPS = new LinkedHashMap<>();
    private static final Map<String, String> UPDATES = new LinkedHashMap<>();
    /** The column that identifies a row of each table the app sends. */
    private static final Map<String, String> KEYS = new LinkedHashMap<>();

    static {
        LOOKUPS.put("api/vehicle/lookup", "VEHICLE");
        LOOKUPS.put("api/reasoncode/lookup", "REASONCODE");
        LOOKUPS.put("api/container/lookup", "CONTAINER");
        LOOKUPS.put("api/servicetemplate/lookup", "SERVICETEMPLATE");
        LOOKUPS.put("api/location/lookup", "LOCATION");
        LOOKUPS.put("api/timetable/lookup", "TIMETABLE");
        LOOKUPS.put("api/tourinstance/lookup", "TOURINSTANCE");
        LOOKUPS.put("api/staff/lookup", "STAFF");
        LOOKUPS.put("api/tourstop/lookup", "TOURSTOP");
        LOOKUPS.put("api/serviceorder/lookup", "SERVICEORDER");
        LOOKUPS.put("api/containerlist/lookup", "CONTAINERLIST");
        LOOKUPS.put("api/lock/lookup", "CUSTOMERLOCK");
        LOOKUPS.put("api/paramvalue/lookup", "PARAMVALUE");
        UPDATES.put("api/team/update", "TOURINSTANCE");
        UPDATES.put("api/tourstop/update", "TOURSTOP");
        UPDATES.put("api/serviceorder/update", "SERVICEORDER");
        UPDATES.put("api/containerlist/update", "CONTAINERLIST");
        UPDATES.put("api/lock/update", "CUSTOMERLOCK");
        UPDATES.put("api/deleteditem/update", "DELETEDITEM");
        UPDATES.put("api/blobdata/update", "BLOBDATA");
        UPDATES.put("api/staff/update", "STAFF");
        KEYS.put("TOURINSTANCE", "TEAMGUID");
        KEYS.put("TOURSTOP", "STOPGUID");
        KEYS.put("SERVICEORDER", "ORDERGUID");
        KEYS.put("CONTAINERLIST", "PROTOCOLGUID");
        KEYS.put("CUSTOMERLOCK", "LOCKGUID");
        KEYS.put("STAFF", "DRIVERGUID");
    }

    private final ObjectMapper mapper = new ObjectMapper();
    private final Map<String, ArrayNode> tables = new LinkedHashMap<>();
    private final ObjectNode credentials;
    private final HttpServer server;

    private BackendStandIn(int port) throws IOException {
        JsonNode seed;
        try (InputStream in = BackendStandIn.class.getResourceAsStream("seed.json")) {
            seed = mapper.readTree(in);
        }
        credentials = (ObjectNode) seed.get("CREDENTIALS");
        for (Iterator<Map.Entry<String, JsonNode>> it = seed.fields(); it.hasNext(); ) {
            Map.Entry<String, JsonNode> table = it.next();
            if (table.getValue().isArray()) {
                for (JsonNode row : table.getValue()) {
                    resolveTimes((ObjectNode) row);
                }
                tables.put(table.getKey(), (ArrayNode) table.getValue());
            }
        }
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
    }

    public static BackendStandIn start(int port) throws IOException {
        BackendStandIn backend = new BackendStandIn(port);
        backend.server.start();
        return backend;
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) throws IOException {
        start(args.length > 0 ? Integer.parseInt(args[0]) : PORT);
        System.out.println("backend stand-in listening on port " + (args.length > 0 ? args[0] : PORT));
    }

    /** The rows of a table as the server holds them. */
    public synchronized List<JsonNode> rows(String table) {
        List<JsonNode> result = new ArrayList<>();
        table(table).forEach(result::add);
        return result;
    }

    /** A row entered on the server, as the depot adds an order to a running tour. */
    public synchronized void add(String table, ObjectNode row) {
        table(table).add(row);
    }

    /** Marks a row deleted, as the server does: delete flag set and a new server version. */
    public synchronized void markDeleted(String table, String guid) {
        for (JsonNode row : table(table)) {
            if (guid.equalsIgnoreCase(row.path(KEYS.get(table)).asText())) {
                int version = row.path("SERVERVERSION").asInt() + 1;
                ((ObjectNode) row).put("DELETEFLAG", 1).put("SERVERVERSION", version).put("LOCALVERSION", version);
            }
        }
    }

    /** A time of day written "@HH:mm" in the seed is that time today, so the tour is for today. */
    private static void resolveTimes(ObjectNode row) {
        for (Iterator<Map.Entry<String, JsonNode>> it = row.fields(); it.hasNext(); ) {
            Map.Entry<String, JsonNode> field = it.next();
            String text = field.getValue().asText();
            if (field.getValue().isTextual() && text.startsWith("@")) {
                long millis = LocalDate.now().atTime(LocalTime.parse(text.substring(1)))
                        .atZone(ZoneId.systemDefault()).toInstant().toEpochMilli();
                field.setValue(row.numberNode(millis));
            }
        }
    }

    private ArrayNode table(String name) {
        return tables.computeIfAbsent(name, key -> mapper.createArrayNode());
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().replaceFirst("^/", "");
        ObjectNode request;
        try (InputStream in = exchange.getRequestBody()) {
            JsonNode body = mapper.readTree(in);
            request = upperCaseKeys(body != null && body.isObject() ? (ObjectNode) body : mapper.createObjectNode());
        }
        int status = 200;
        JsonNode answer;
        synchronized (this) {
            if (path.equals("api/login")) {
                answer = login(request);
            } else if (path.equals("api/team/select")) {
                answer = teamSelect(request);
            } else if (path.equals("api/masterdata/resync")) {
                answer = tableNames(MASTER_TABLES, null);
            } else if (path.equals("api/tourdata/resync")) {
                answer = tableNames(TOUR_TABLES, teamGuid(request));
            } else if (LOOKUPS.containsKey(path)) {
                answer = lookup(LOOKUPS.get(path), request);
            } else if (UPDATES.containsKey(path)) {
                answer = update(UPDATES.get(path), request);
            } else if (path.equals("registration/features")) {
                answer = error("Licence", "This device holds no licence.");
            } else {
                answer = error("Server", "Unknown path " + path);
            }
        }
        if (answer.isObject() && answer.has("MESSAGE")) {
            status = path.equals("api/login") ? 401 : path.startsWith("registration/") ? 403 : 404;
        }
        byte[] bytes = mapper.writeValueAsBytes(answer);
        exchange.getResponseHeaders().add("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private ObjectNode upperCaseKeys(ObjectNode node) {
        ObjectNode result = mapper.createObjectNode();
        node.fields().forEachRemaining(field -> result.set(field.getKey().toUpperCase(Locale.ROOT), field.getValue()));
        return result;
    }

    private ObjectNode error(String title, String message) {
        return mapper.createObjectNode().put("TITLE", title).put("MESSAGE", message);
    }

    private JsonNode login(ObjectNode request) {
        String driverNo = request.path("DRIVERNO").asText();
        JsonNode pin = credentials.get(driverNo);
        JsonNode driver = find("DRIVER", "DRIVERNO", driverNo);
        JsonNode team = driver == null ? null : teamOf(driver.path("DRIVERGUID").asText());
        if (pin == null || !pin.asText().equals(request.path("PIN").asText()) || team == null) {
            return error("Login", "Wrong driver number or PIN.");
        }
        ObjectNode answer = ((ObjectNode) driver).deepCopy();
        answer.put("SESSIONGUID", team.path("TEAMGUID").asText()).put("RESETFLAG", driver.path("RESETFLAG").asInt(0));
        return mapper.createArrayNode().add(answer);
    }

    private JsonNode teamSelect(ObjectNode request) {
        JsonNode team = teamOf(request.path("DRIVER1GUID").asText());
        if (team == null || !team.path("TEAMGUID").asText().equalsIgnoreCase(request.path("SESSIONGUID").asText())) {
            return error("Team", "No tour for this driver.");
        }
        ObjectNode answer = ((ObjectNode) team).deepCopy();
        answer.set("STAFF", teamRows("STAFF", team.path("TEAMGUID").asText(), null));
        return mapper.createArrayNode().add(answer);
    }

    private JsonNode teamOf(String driverGuid) {
        JsonNode staff = find("STAFF", "DRIVERGUID", driverGuid);
        return staff == null ? null : find("TOURINSTANCE", "TEAMGUID", staff.path("SESSIONGUID").asText());
    }

    /** Tour requests name the team as TEAMGUID or as the session. */
    private static String teamGuid(ObjectNode request) {
        return request.path("TEAMGUID").asText(request.path("SESSIONGUID").asText());
    }

    private JsonNode find(String table, String column, String value) {
        for (JsonNode row : table(table)) {
            if (row.path(column).asText().equalsIgnoreCase(value)) {
                return row;
            }
        }
        return null;
    }

    private ArrayNode tableNames(List<String> names, String teamGuid) {
        ArrayNode answer = mapper.createArrayNode();
        for (String name : names) {
            if (teamGuid == null ? table(name).size() > 0 : teamRows(name, teamGuid, null).size() > 0) {
                answer.add(mapper.createObjectNode().put("TABLENAME", name));
            }
        }
        return answer;
    }

    private JsonNode lookup(String table, ObjectNode request) {
        String locationNo = request.path("LOCATIONNO").isTextual() ? request.get("LOCATIONNO").asText() : null;
        if (TOUR_TABLES.contains(table)) {
            return teamRows(table, teamGuid(request), locationNo);
        }
        ArrayNode answer = mapper.createArrayNode();
        long lastChange = request.path("LASTCHANGE").asLong(Long.MIN_VALUE);
        for (JsonNode row : table(table)) {
            boolean changed = !row.has("LASTCHANGE") || row.get("LASTCHANGE").asLong() > lastChange;
            if (changed && (locationNo == null || locationNo.equals(row.path("LOCATIONNO").asText()))) {
                answer.add(row);
            }
        }
        return answer;
    }

    /** Rows of the team; with a location number only those at (or from, to) that location. */
    private ArrayNode teamRows(String table, String teamGuid, String locationNo) {
        ArrayNode answer = mapper.createArrayNode();
        for (JsonNode row : table(table)) {
            if (belongsToTeam(table, row, teamGuid) && (locationNo == null || atLocation(table, row, locationNo))) {
                answer.add(row);
            }
        }
        return answer;
    }

    private boolean belongsToTeam(String table, JsonNode row, String teamGuid) {
        switch (table) {
            case "STAFF":
                // an empty slot (no driver) is held, but it is no staff member to serve
                return row.hasNonNull("DRIVERGUID") && row.path("SESSIONGUID").asText().equalsIgnoreCase(teamGuid);
            case "CUSTOMERLOCK":
                for (JsonNode stop : teamRows("TOURSTOP", teamGuid, null)) {
                    if (stop.path("LOCATIONGUID").asText().equalsIgnoreCase(row.path("LOCATIONGUID").asText())) {
                        return true;
                    }
                }
                return false;
            default:
                return row.path("TEAMGUID").asText().equalsIgnoreCase(teamGuid);
        }
    }

    private boolean atLocation(String table, JsonNode row, String locationNo) {
        switch (table) {
            case "CONTAINERLIST":
                return locationNo.equals(row.path("ORIGINNO").asText()) || locationNo.equals(row.path("DESTINATIONNO").asText());
            case "TOURSTOP":
            case "SERVICEORDER":
                return locationNo.equals(row.path("LOCATIONNO").asText());
            case "CUSTOMERLOCK":
                JsonNode location = find("LOCATION", "LOCATIONNO", locationNo);
                return location != null && location.path("LOCATIONGUID").asText().equalsIgnoreCase(row.path("LOCATIONGUID").asText());
            default:
                return true;
        }
    }

    /**
     * Stores the posted row, replacing the one with the same identity, and echoes it as synced. A
     * staff row without a driver is an empty slot of the team, known by team and slot.
     */
    private JsonNode update(String table, ObjectNode row) {
        row.put("SERVERVERSION", row.path("LOCALVERSION").asInt());
        String key = KEYS.get(table);
        ArrayNode rows = table(table);
        boolean replaced = false;
        boolean emptySlot = table.equals("STAFF") && !row.hasNonNull(key);
        for (int i = 0; key != null && (emptySlot || !row.path(key).isNull()) && i < rows.size(); i++) {
            if (emptySlot ? !rows.get(i).hasNonNull(key) && sameSlot(rows.get(i), row)
                    : rows.get(i).path(key).asText().equalsIgnoreCase(row.path(key).asText())) {
                ObjectNode stored = (ObjectNode) rows.get(i);
                if (table.equals("STAFF")) {
                    row.put("SESSIONGUID", stored.path("SESSIONGUID").asText());
                }
                if (table.equals("TOURINSTANCE") && stored.path("STATE").asInt() > row.path("STATE").asInt()) {
                    row.put("STATE", stored.path("STATE").asInt());
                }
                rows.set(i, row);
                replaced = true;
            }
        }
        if (!replaced) {
            rows.add(row);
        }
        return mapper.createArrayNode().add(row);
    }

    private static boolean sameSlot(JsonNode stored, JsonNode row) {
        return stored.path("SESSIONGUID").asText().equalsIgnoreCase(row.path("SESSIONGUID").asText())
                && stored.path("DRIVERINDEX").asInt() == row.path("DRIVERINDEX").asInt();
    }
}
