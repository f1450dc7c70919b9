// Stand-in for Cloud Firestore's QuerySnapshot (shrunk v3.w_2): the documents a query found.
package v3;

import java.util.Iterator;
import java.util.List;

public final class w_2 implements Iterable<v_2> {
    private final List<v_2> documents;

    public w_2(List<v_2> documents) {
        this.documents = documents;
    }

    @Override
    public Iterator<v_2> iterator() {
        return documents.iterator();
    }
}
