// Stand-in for the Realtime Database's CustomClassMapper (shrunk l3.b_2), handing on to Jackson.
package l3;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;

public final class b_2 {
    /** Converts plain values to classes (unknown properties ignored) and back. */
    public static final ObjectMapper a = new ObjectMapper()
            .configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);

    /** The bean as plain maps, lists and leaf values. */
    public static Object f(Object bean) {
        return a.convertValue(bean, Object.class);
    }
}
