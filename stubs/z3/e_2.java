// Stand-in for Cloud Firestore's LocalDocumentsView (shrunk z3.e_2) and, nested, the in-memory remote
// document cache and document overlay cache it works on. Documents are held by key (their path).
package z3;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class e_2 {
    public static final class RemoteDocumentCache {
        public final HashMap<String, Object> a = new HashMap<>();

        /** The cached documents of these keys. */
        public Map<String, Object> t(Set<String> keys) {
            HashMap<String, Object> documents = new HashMap<>();
            for (String key : keys) {
                if (a.containsKey(key)) {
                    documents.put(key, a.get(key));
                }
            }
            return documents;
        }
    }

    public static final class DocumentOverlayCache {
        /** Document key -> id of the latest pending batch that changes it. */
        public final HashMap<String, Integer> a = new HashMap<>();

        /** Removes the overlays of this batch. */
        public void M(int batchId) {
            a.values().removeIf(id -> id == batchId);
        }
    }

    public final RemoteDocumentCache a = new RemoteDocumentCache();
    private final t_2 queue;
    private final DocumentOverlayCache overlays;

    e_2(t_2 queue, DocumentOverlayCache overlays) {
        this.queue = queue;
        this.overlays = overlays;
    }

    /** Recalculates and saves the overlays of these documents from the batches still queued. */
    public void g(Map<String, Object> documents) {
        for (String key : documents.keySet()) {
            overlays.a.remove(key);
            for (B3.i_2 batch : queue.a) {
                if (batch.b().contains(key)) {
                    overlays.a.put(key, batch.a);
                }
            }
        }
    }

    /** The local documents of these keys. */
    public Map<String, Object> b(Set<String> keys) {
        return a.t(keys);
    }
}
