// Stand-in for the Realtime Database's ParsedUrl (shrunk k3.g): repo info a (the database URL
// without path) and path b.
package k3;

public final class g {
    public final String a;
    public final h3.f_2 b;

    public g(String repoInfo, h3.f_2 path) {
        a = repoInfo;
        b = path;
    }
}
