// Stands in for a shrunk transport-library critical section.
package r7;

public final class b_2 {
    public interface a_2 {
        Object execute();
    }
}
