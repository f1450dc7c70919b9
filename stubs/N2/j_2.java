// Stand-in for FirebaseOptions (shrunk N2.j_2): c the database URL, g the project id (null when unset).
package N2;

public final class j_2 {
    public String c;
    public String g;

    public j_2(String databaseUrl, String projectId) {
        c = databaseUrl;
        g = projectId;
    }
}
