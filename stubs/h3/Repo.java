// Stand-in for the Realtime Database's Repo: the in-memory data of one database, a tree of sorted
// maps and plain values replaced (never changed in place) on each write. Work runs on the main looper.
package h3;

import android.os.Handler;
import android.os.Looper;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.ValueEventListener;

import java.util.AbstractMap.SimpleEntry;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.TreeMap;

public final class Repo {
    /** The server clock. */
    public static final class Clock {
        public long d() {
            return System.currentTimeMillis();
        }
    }

    public final Clock b = new Clock();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<SimpleEntry<f_2, ValueEventListener>> listeners = new ArrayList<>();
    private Object root;

    /** Queues work for the database. */
    public void j(Runnable work) {
        handler.post(work);
    }

    public void addEventCallback(f_2 path, ValueEventListener listener) {
        j(() -> {
            listeners.add(new SimpleEntry<>(path, listener));
            listener.onDataChange(snapshot(path));
        });
    }

    /** Writes node's value at path; listeners whose value changed hear the new one. */
    public void setValue(f_2 path, p3.r_2 node) {
        List<Object> before = new ArrayList<>();
        for (SimpleEntry<f_2, ValueEventListener> l : listeners) {
            before.add(valueAt(l.getKey()));
        }
        root = with(root, path.a, 0, node.a);
        for (int i = 0; i < before.size(); i++) {
            SimpleEntry<f_2, ValueEventListener> l = listeners.get(i);
            if (!Objects.equals(before.get(i), valueAt(l.getKey()))) {
                l.getValue().onDataChange(snapshot(l.getKey()));
            }
        }
    }

    /** A copy of tree with value at keys[i..]; empty maps are dropped. */
    private static Object with(Object tree, List<String> keys, int i, Object value) {
        if (i == keys.size()) {
            return value;
        }
        TreeMap<String, Object> map = tree instanceof Map ? new TreeMap<>((Map<String, Object>) tree) : new TreeMap<>();
        Object child = with(map.get(keys.get(i)), keys, i + 1, value);
        if (child == null) {
            map.remove(keys.get(i));
        } else {
            map.put(keys.get(i), child);
        }
        return map.isEmpty() ? null : map;
    }

    private Object valueAt(f_2 path) {
        Object value = root;
        for (String key : path.a) {
            value = value instanceof Map ? ((Map<?, ?>) value).get(key) : null;
        }
        return value;
    }

    private DataSnapshot snapshot(f_2 path) {
        return new DataSnapshot(path.isEmpty() ? null : path.y().a, valueAt(path));
    }
}
