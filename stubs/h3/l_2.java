// Stand-in for the Realtime Database's RepoManager (shrunk h3.l_2): one repo per repo info (database
// URL) for the whole process, whichever app asks.
package h3;

import java.util.HashMap;

public final class l_2 {
    private static final HashMap<String, Repo> repos = new HashMap<>();

    public static synchronized Repo a(N2.i_2 app, String repoInfo) {
        Repo repo = repos.get(repoInfo);
        if (repo == null) {
            repo = new Repo();
            repos.put(repoInfo, repo);
        }
        return repo;
    }
}
