// Stand-in for the supplier interface (Object get()) of the libraries under the shrunk name N.t_2.
package N;

public interface t_2 {
    Object get();
}
