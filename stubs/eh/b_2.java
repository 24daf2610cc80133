// Stands in for a shrunk Disposable type (c() reports disposed).
package eh;

public interface b_2 {
    void dispose();

    boolean c();
}
