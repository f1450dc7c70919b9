// Stand-in for the card stack's settings under the shrunk name o4.a_2 (the stand-in stack reads none of them).
package o4;

public final class a_2 {
    public int a;
    public int b;
    public boolean d;
    public boolean e;
}
