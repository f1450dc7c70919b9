// Stand-in for Cloud Firestore's DocumentSnapshot (shrunk v3.g): c the document's fields (a plain
// map), null when the document doesn't exist.
package v3;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;

public class g {
    private static final ObjectMapper mapper = new ObjectMapper()
            .configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
    public final Object c;
    private final Class<?> type;

    public g(Object fields, Class<?> type) {
        c = fields;
        this.type = type;
    }

    /** A new object of the stored class holding the fields, or null when there is no document. */
    public Object b() {
        return c == null ? null : mapper.convertValue(c, type);
    }
}
