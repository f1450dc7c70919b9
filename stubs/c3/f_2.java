// Stand-in for the Realtime Database component of a Firebase app (shrunk c3.f_2): one database
// instance per repo info (database URL).
package c3;

import java.util.HashMap;

public final class f_2 {
    private final N2.i_2 app;
    private final HashMap<String, e_2> instances = new HashMap<>();

    public f_2(N2.i_2 app) {
        this.app = app;
    }

    public synchronized e_2 a(String repoInfo) {
        e_2 database = instances.get(repoInfo);
        if (database == null) {
            database = new e_2(repoInfo, app);
            instances.put(repoInfo, database);
        }
        return database;
    }
}
