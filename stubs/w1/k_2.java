// Stand-in for the ads library's static holder under the shrunk name w1.k_2.
package w1;

import z1.M_2;

public final class k_2 {
    public static final k_2 B = new k_2();
    public final M_2 c = new M_2();
}
