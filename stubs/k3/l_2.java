// Stand-in for the Realtime Database's Utilities (shrunk k3.l_2): URL parsing and a hard assert.
package k3;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.Locale;

public final class l_2 {
    /** Splits a database URL into its repo info (scheme and host) and the path after it. */
    public static g d(String url) {
        try {
            URI uri = new URI(url);
            if (uri.getScheme() == null || uri.getHost() == null) {
                throw new c3.b_2("Invalid Firebase Database url specified: " + url);
            }
            String repoInfo = (uri.getScheme() + "://" + uri.getAuthority()).toLowerCase(Locale.ROOT);
            return new g(repoInfo, new h3.f_2(uri.getPath() == null ? "" : uri.getPath()));
        } catch (URISyntaxException e) {
            throw new c3.b_2("Invalid Firebase Database url specified: " + url);
        }
    }

    public static void c(boolean condition) {
        if (!condition) {
            throw new AssertionError("hardAssert failed");
        }
    }
}
