// Stand-in for the ads library's callback interface under the shrunk name z1.g.
package z1;

public interface g {
    void b();
}
