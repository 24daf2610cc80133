// Stands in for a shrunk library internal: a one-value callback.
package rg;

public final class f_2 {
    public interface a_2 {
        void invoke(Object value);
    }
}
