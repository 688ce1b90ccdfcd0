// Stand-in for Realm Java (io.realm), which is served only as Android native code that cannot load
// on the JVM. A store of one list of copies per model class, for the members the app calls, kept as
// Realm does in a file under the app's files directory: read at Realm.init(Context), written when a
// transaction ends.
package io.realm;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import io.realm.annotations.PrimaryKey;

public class Realm {
    private static final Gson GSON = new Gson();
    private static Realm defaultInstance;

    private final Map<Class<?>, List<RealmObject>> tables = new HashMap<>();
    private File file;

    public interface Transaction {
        void execute(Realm realm);
    }

    public static synchronized void init(Context context) {
        defaultInstance = new Realm();
        defaultInstance.file = new File(context.getFilesDir(), "default.realm");
        defaultInstance.load();
    }

    /**
     * Without Realm.init this returns a store that has no file and lives only in memory, whereas
     * Realm throws IllegalStateException until init has been called.
     */
    public static synchronized Realm getDefaultInstance() {
        if (defaultInstance == null) {
            defaultInstance = new Realm();
        }
        return defaultInstance;
    }

    public <E extends RealmObject> RealmQuery<E> where(Class<E> clazz) {
        return new RealmQuery<>(this, clazz);
    }

    public synchronized void executeTransaction(Transaction transaction) {
        transaction.execute(this);
        // If the transaction throws, its changes stay in memory unsaved, whereas Realm cancels the
        // transaction and rolls them back.
        save();
    }

    /** Stores a copy; for a class with a @PrimaryKey field the copy replaces the one with the same key. */
    public synchronized void insertOrUpdate(RealmObject object) {
        // This runs with or without an open transaction, whereas Realm throws
        // IllegalStateException for a write outside one.
        RealmObject copy = copy(object);
        List<RealmObject> table = rawTable(object.getClass());
        Field key = primaryKey(object.getClass());
        if (key != null) {
            Object value = fieldValue(object, key);
            for (int i = 0; i < table.size(); i++) {
                if (Objects.equals(fieldValue(table.get(i), key), value)) {
                    table.get(i).realm = null;
                    table.remove(i);
                    break;
                }
            }
        }
        copy.realm = this;
        table.add(copy);
    }

    public synchronized void delete(Class<? extends RealmObject> clazz) {
        for (RealmObject o : rawTable(clazz)) {
            o.realm = null;
        }
        rawTable(clazz).clear();
    }

    /** An unmanaged copy of a stored object. */
    public <E extends RealmObject> E copyFromRealm(E object) {
        // Any object is copied, managed or not, whereas Realm rejects an object it does not manage
        // with IllegalArgumentException.
        return copy(object);
    }

    /**
     * This does nothing, so the instance stays usable after close, unlike Realm, where a closed
     * instance throws IllegalStateException on use.
     */
    public void close() {
    }

    /** A snapshot of the stored objects of a class. */
    @SuppressWarnings("unchecked")
    synchronized <E> List<E> table(Class<E> clazz) {
        return new ArrayList<>((List<E>) rawTable(clazz));
    }

    private List<RealmObject> rawTable(Class<?> clazz) {
        List<RealmObject> table = tables.get(clazz);
        if (table == null) {
            table = new ArrayList<>();
            tables.put(clazz, table);
        }
        return table;
    }

    synchronized void remove(RealmObject object) {
        List<RealmObject> table = tables.get(object.getClass());
        if (table != null) {
            for (int i = 0; i < table.size(); i++) {
                if (table.get(i) == object) {
                    table.remove(i);
                    return;
                }
            }
        }
    }

    private void load() {
        if (!file.exists()) {
            return;
        }
        try {
            String json = new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
            for (Map.Entry<String, JsonElement> e : JsonParser.parseString(json).getAsJsonObject().entrySet()) {
                Class<?> clazz = Class.forName(e.getKey());
                for (JsonElement o : e.getValue().getAsJsonArray()) {
                    RealmObject object = (RealmObject) GSON.fromJson(o, clazz);
                    object.realm = this;
                    rawTable(clazz).add(object);
                }
            }
        } catch (IOException | ClassNotFoundException e) {
            throw new IllegalStateException("Cannot read " + file, e);
        }
    }

    private void save() {
        if (file == null) {
            return;
        }
        JsonObject all = new JsonObject();
        for (Map.Entry<Class<?>, List<RealmObject>> e : tables.entrySet()) {
            all.add(e.getKey().getName(), GSON.toJsonTree(e.getValue()));
        }
        try {
            Files.write(file.toPath(), GSON.toJson(all).getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new IllegalStateException("Cannot write " + file, e);
        }
    }

    @SuppressWarnings("unchecked")
    private static <E extends RealmObject> E copy(E object) {
        return (E) GSON.fromJson(GSON.toJsonTree(object), object.getClass());
    }

    private static Field primaryKey(Class<?> clazz) {
        for (Class<?> c = clazz; c != null; c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                if (f.isAnnotationPresent(PrimaryKey.class)) {
                    f.setAccessible(true);
                    return f;
                }
            }
        }
        return null;
    }

    static Field field(Class<?> clazz, String name) {
        for (Class<?> c = clazz; c != null; c = c.getSuperclass()) {
            try {
                Field f = c.getDeclaredField(name);
                f.setAccessible(true);
                return f;
            } catch (NoSuchFieldException ignored) {
            }
        }
        throw new IllegalArgumentException("Field not found: " + name);
    }

    static Object fieldValue(Object object, Field field) {
        try {
            return field.get(object);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}
