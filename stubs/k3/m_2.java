// Stand-in for the Realtime Database's Validation (shrunk k3.m_2): paths and values to write.
package k3;

import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

/**
 * Throws c3.b_2 for paths or nested map keys that hold forbidden characters; unlike the Realtime
 * Database, this stub also rejects the keys ".priority", ".value" and ".sv".
 */
public final class m_2 {
    private static final Pattern INVALID_PATH = Pattern.compile("[\\[\\]\\.#$]");
    private static final Pattern INVALID_KEY = Pattern.compile("[\\[\\]\\./#$]");

    public static void b(String path) {
        if (INVALID_PATH.matcher(path).find()) {
            throw new c3.b_2("Invalid Firebase Database path: " + path
                    + ". Firebase Database paths must not contain '.', '#', '$', '[', or ']'");
        }
    }

    /** Checks every key in a plain value (maps, lists and leaves). */
    public static void c(Object value) {
        if (value instanceof Map) {
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                String key = String.valueOf(entry.getKey());
                if (key.isEmpty() || INVALID_KEY.matcher(key).find()) {
                    throw new c3.b_2("Invalid key: " + key + ". Keys must not contain '/', '.', '#', '$', '[', or ']'");
                }
                c(entry.getValue());
            }
        } else if (value instanceof List) {
            for (Object item : (List<?>) value) {
                c(item);
            }
        }
    }
}
