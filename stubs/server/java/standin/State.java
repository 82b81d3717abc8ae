package standin;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Stand-in for the app's backend: what it keeps in memory while it runs. Tables of JSON records by
 * id (users by userId, sessions by userId, orders by orderId, or any table a family names); a
 * table may be seeded from a data file the first time it is used.
 */
public final class State {

    private static final Map<String, Map<String, JsonObject>> TABLES =
            new ConcurrentHashMap<String, Map<String, JsonObject>>();
    private static final AtomicLong IDS = new AtomicLong(System.currentTimeMillis() % 100000000L);

    private State() {
    }

    public static Map<String, JsonObject> table(String name) {
        Map<String, JsonObject> table = TABLES.get(name);
        if (table == null) {
            TABLES.putIfAbsent(name, new ConcurrentHashMap<String, JsonObject>());
            table = TABLES.get(name);
        }
        return table;
    }

    /**
     * The table, seeded on first use with the records of a data file (a JSON array), each under
     * the value of its idField.
     */
    public static synchronized Map<String, JsonObject> table(String name, String dataFile, String idField) {
        Map<String, JsonObject> table = table(name);
        if (table.isEmpty()) {
            for (JsonElement e : Data.array(dataFile)) {
                JsonObject record = e.getAsJsonObject();
                table.put(record.get(idField).getAsString(), record);
            }
        }
        return table;
    }

    /** Registered and signed-up users, by userId; seeded from users.json. */
    public static Map<String, JsonObject> users() {
        return table("users", "users.json", "userId");
    }

    /** Signed-in users, by userId. */
    public static Map<String, JsonObject> sessions() {
        return table("sessions");
    }

    /** Orders of every kind, by orderId. */
    public static Map<String, JsonObject> orders() {
        return table("orders");
    }

    /** A new id, unique while the server runs: prefix + number. */
    public static String nextId(String prefix) {
        return prefix + IDS.incrementAndGet();
    }

    /** Forgets everything; seeded tables are read again on next use. */
    public static void reset() {
        TABLES.clear();
    }
}
