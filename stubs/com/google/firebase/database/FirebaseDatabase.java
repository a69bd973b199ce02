// Stand-in for Firebase Realtime Database: a small in-memory tree held for the life of the
// process. Listeners are told on the main thread, as the real client does.
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Writes turn the value into HashMaps of Strings, Booleans, Longs and Doubles, drop children left
 * empty, and then re-post every repeating listener whose path is above or below the written one.
 * Each delivery reads the listened node on the main thread as a copy with keys sorted, then orders
 * it by the query's child and keeps its last limit entries. A single-value listener is removed on
 * its first delivery.
 */
public class FirebaseDatabase {

    /** Turns beans into maps and nodes back into beans, by bean property names. */
    static final ObjectMapper MAPPER = new ObjectMapper()
            .configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);

    private static FirebaseDatabase instance;

    /** null, a String, Boolean, Long, Double, or a HashMap of non-empty children. */
    private Object root;
    private final List<Registration> registrations = new ArrayList<>();

    private FirebaseDatabase() { }

    public static synchronized FirebaseDatabase getInstance() {
        if (instance == null) {
            instance = new FirebaseDatabase();
        }
        return instance;
    }

    public DatabaseReference getReference(String path) {
        return new DatabaseReference(this, split(path));
    }

    /**
     * Empty segments are dropped and any characters are accepted, whereas the real client throws a
     * DatabaseException for a path containing '.', '#', '$', '[' or ']'.
     */
    static List<String> split(String path) {
        List<String> segments = new ArrayList<>();
        for (String segment : path.split("/")) {
            if (!segment.isEmpty()) {
                segments.add(segment);
            }
        }
        return segments;
    }

    // ---- listeners ----

    private static final class Registration {
        final Query query;
        final ValueEventListener listener;
        final boolean single;

        Registration(Query query, ValueEventListener listener, boolean single) {
            this.query = query;
            this.listener = listener;
            this.single = single;
        }
    }

    synchronized void addListener(Query query, ValueEventListener listener, boolean single) {
        Registration registration = new Registration(query, listener, single);
        registrations.add(registration);
        post(registration);
    }

    synchronized void removeListener(List<String> path, ValueEventListener listener) {
        for (Iterator<Registration> it = registrations.iterator(); it.hasNext(); ) {
            Registration registration = it.next();
            if (registration.listener == listener && registration.query.path.equals(path)) {
                it.remove();
            }
        }
    }

    private void post(final Registration registration) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                deliver(registration);
            }
        });
    }

    /** Runs on the main thread; a registration removed meanwhile gets nothing. */
    private void deliver(Registration registration) {
        DataSnapshot snapshot;
        synchronized (this) {
            if (!registrations.contains(registration)) {
                return;
            }
            if (registration.single) {
                registrations.remove(registration);
            }
            snapshot = new DataSnapshot(read(registration.query));
        }
        registration.listener.onDataChange(snapshot);
    }

    // ---- writing ----

    synchronized void write(List<String> path, Object value) {
        root = put(root, path, 0, normalize(value));
        for (Registration registration : registrations) {
            List<String> listened = registration.query.path;
            if (!registration.single && (startsWith(listened, path) || startsWith(path, listened))) {
                post(registration);
            }
        }
    }

    private static boolean startsWith(List<String> path, List<String> prefix) {
        return path.size() >= prefix.size() && path.subList(0, prefix.size()).equals(prefix);
    }

    /** Returns node with value set at path[i..]; parents left empty are pruned (null). */
    @SuppressWarnings("unchecked")
    private static Object put(Object node, List<String> path, int i, Object value) {
        if (i == path.size()) {
            return value;
        }
        Map<String, Object> map = node instanceof Map ? (Map<String, Object>) node : new HashMap<String, Object>();
        String key = path.get(i);
        Object child = put(map.get(key), path, i + 1, value);
        if (child == null) {
            map.remove(key);
        } else {
            map.put(key, child);
        }
        return map.isEmpty() ? null : map;
    }

    /** Copies a value into the tree's own types; beans become maps of their properties. */
    private static Object normalize(Object value) {
        if (value == null || value instanceof String || value instanceof Boolean) {
            return value;
        }
        if (value instanceof Double || value instanceof Float || value instanceof java.math.BigDecimal) {
            return ((Number) value).doubleValue();
        }
        if (value instanceof Number) {
            return ((Number) value).longValue();
        }
        if (value instanceof Map) {
            Map<String, Object> map = new HashMap<>();
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                Object child = normalize(entry.getValue());
                if (child != null) {
                    map.put(String.valueOf(entry.getKey()), child);
                }
            }
            return map.isEmpty() ? null : map;
        }
        return normalize(MAPPER.convertValue(value, Map.class));
    }

    // ---- reading ----

    /** A copy of the query's node, its children in the query's order and within its limit. */
    @SuppressWarnings("unchecked")
    private Object read(final Query query) {
        Object node = copy(find(root, query.path));
        if (!(node instanceof Map) || (query.orderChild == null && query.limit == 0)) {
            return node;
        }
        List<Map.Entry<String, Object>> entries = new ArrayList<>(((Map<String, Object>) node).entrySet());
        if (query.orderChild != null) {
            final List<String> childPath = split(query.orderChild);
            Collections.sort(entries, new Comparator<Map.Entry<String, Object>>() {
                @Override
                public int compare(Map.Entry<String, Object> a, Map.Entry<String, Object> b) {
                    int c = compareValues(find(a.getValue(), childPath), find(b.getValue(), childPath));
                    return c != 0 ? c : KEY_ORDER.compare(a.getKey(), b.getKey());
                }
            });
        }
        int from = query.limit > 0 ? Math.max(0, entries.size() - query.limit) : 0;
        Map<String, Object> result = new LinkedHashMap<>();
        for (Map.Entry<String, Object> entry : entries.subList(from, entries.size())) {
            result.put(entry.getKey(), entry.getValue());
        }
        return result;
    }

    private static Object find(Object node, List<String> path) {
        for (String key : path) {
            node = node instanceof Map ? ((Map<?, ?>) node).get(key) : null;
        }
        return node;
    }

    /** Deep copy with every map's children in key order. */
    private static Object copy(Object node) {
        if (!(node instanceof Map)) {
            return node;
        }
        List<String> keys = new ArrayList<>();
        for (Object key : ((Map<?, ?>) node).keySet()) {
            keys.add((String) key);
        }
        Collections.sort(keys, KEY_ORDER);
        Map<String, Object> result = new LinkedHashMap<>();
        for (String key : keys) {
            result.put(key, copy(((Map<?, ?>) node).get(key)));
        }
        return result;
    }

    /** Keys that are 32-bit integers first, in numeric order, then the rest as strings. */
    private static final Comparator<String> KEY_ORDER = new Comparator<String>() {
        @Override
        public int compare(String a, String b) {
            Integer x = asInt(a);
            Integer y = asInt(b);
            if (x != null && y != null) {
                return x.compareTo(y);
            }
            if (x != null || y != null) {
                return x != null ? -1 : 1;
            }
            return a.compareTo(b);
        }
    };

    private static Integer asInt(String key) {
        try {
            int n = Integer.parseInt(key);
            return String.valueOf(n).equals(key) ? n : null;
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /** Child-value order: null, false, true, numbers, strings, then objects (equal). */
    private static int compareValues(Object a, Object b) {
        int c = Integer.compare(rank(a), rank(b));
        if (c != 0) {
            return c;
        }
        if (a instanceof Boolean) {
            return Boolean.compare((Boolean) a, (Boolean) b);
        }
        if (a instanceof Number) {
            return Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue());
        }
        if (a instanceof String) {
            return ((String) a).compareTo((String) b);
        }
        return 0;
    }

    private static int rank(Object value) {
        if (value == null) {
            return 0;
        }
        if (value instanceof Boolean) {
            return 1;
        }
        if (value instanceof Number) {
            return 2;
        }
        return value instanceof String ? 3 : 4;
    }
}
