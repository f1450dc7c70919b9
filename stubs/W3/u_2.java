// Stand-in for the Realtime Database's NodeUtilities (shrunk W3.u_2): a plain value as a node, whose
// maps are sorted by key, lists become maps of their indexes, and nulls and empty maps are dropped.
package W3;

import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public final class u_2 {
    public static p3.r_2 b(Object value, p3.r_2 priority) {
        return new p3.r_2(tree(value), priority);
    }

    private static Object tree(Object value) {
        TreeMap<String, Object> children = new TreeMap<>();
        if (value instanceof Map) {
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                children.put(String.valueOf(entry.getKey()), tree(entry.getValue()));
            }
        } else if (value instanceof List) {
            List<?> list = (List<?>) value;
            for (int i = 0; i < list.size(); i++) {
                children.put(String.valueOf(i), tree(list.get(i)));
            }
        } else {
            return value;
        }
        children.values().removeIf(v -> v == null);
        return children.isEmpty() ? null : children;
    }
}
