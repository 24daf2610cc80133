// Stands in for a shrunk transport-library SQLite event store (its clock and function type).
package q7;

public class s_2 {
    public final b_2 d;

    public s_2(b_2 clock) {
        this.d = clock;
    }

    public interface a_2 {
        Object apply(Object obj);
    }

    public interface b_2 {
        long a();
    }
}
