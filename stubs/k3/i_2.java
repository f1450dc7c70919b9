// Stand-in for the Realtime Database's PushIdGenerator state (shrunk k3.i_2): the random source, the
// time of the last push key and its twelve random digits.
package k3;

import java.util.Random;

public final class i_2 {
    public static final Random a = new Random();
    public static long b;
    public static final int[] c = new int[12];
}
