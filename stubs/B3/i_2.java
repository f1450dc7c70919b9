// Stand-in for Cloud Firestore's MutationBatch (shrunk B3.i_2): batch id a and the keys (document
// paths) of the documents it changes.
package B3;

import java.util.HashSet;
import java.util.Set;

public final class i_2 {
    public final int a;
    private final Set<String> keys;

    public i_2(int batchId, Set<String> keys) {
        a = batchId;
        this.keys = keys;
    }

    public HashSet<String> b() {
        return new HashSet<>(keys);
    }
}
