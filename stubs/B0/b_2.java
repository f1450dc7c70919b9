// Stand-in for the shrunk Runnable B0.b_2 as the Realtime Database queues it for a write (kind 19):
// writes the node at the reference's path, then tells the pair's completion listener.
package B0;

public final class b_2 implements Runnable {
    private final c3.c_2 ref;
    private final p3.r_2 node;
    private final k3.f_2 pair;

    public b_2(c3.c_2 ref, p3.r_2 node, k3.f_2 pair, int kind) {
        this.ref = ref;
        this.node = node;
        this.pair = pair;
    }

    @Override
    public void run() {
        ref.a.setValue(ref.b, node);
        ((k3.k_2) pair.b).onComplete(ref);
    }
}
