// Stand-in for Cloud Firestore's in-memory mutation queue (shrunk z3.t_2): the pending batches a, in
// the order they were added.
package z3;

import java.util.ArrayList;

public final class t_2 {
    public final ArrayList<B3.i_2> a = new ArrayList<>();

    /** The batch with this id, or null. */
    public B3.i_2 h(int batchId) {
        for (B3.i_2 batch : a) {
            if (batch.a == batchId) {
                return batch;
            }
        }
        return null;
    }

    public void k(B3.i_2 batch) {
        N2.b_2.g(a.remove(batch), "Batches must exist to be removed");
    }

    /** Checks that the batch ids rise along the queue. */
    public void i() {
        for (int i = 1; i < a.size(); i++) {
            N2.b_2.g(a.get(i - 1).a < a.get(i).a, "Mutation batch ids must be in ascending order");
        }
    }
}
