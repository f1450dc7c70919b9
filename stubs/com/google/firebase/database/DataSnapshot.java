// Stand-in for the Realtime Database's DataSnapshot: the key and plain value at a location.
package com.google.firebase.database;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class DataSnapshot {
    private final String key;
    private final Object value;

    public DataSnapshot(String key, Object value) {
        this.key = key;
        this.value = value;
    }

    /** The last key of the location, null at the root. */
    public String getKey() {
        return key;
    }

    public boolean exists() {
        return value != null;
    }

    /** One snapshot per child, in key order. */
    public Iterable<DataSnapshot> getChildren() {
        List<DataSnapshot> children = new ArrayList<>();
        if (value instanceof Map) {
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                children.add(new DataSnapshot((String) entry.getKey(), entry.getValue()));
            }
        }
        return children;
    }

    /** The value as a new object of type (null when there is none). */
    public <T> T getValue(Class<T> type) {
        return l3.b_2.a.convertValue(value, type);
    }
}
