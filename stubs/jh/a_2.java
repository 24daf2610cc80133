// Stands in for a shrunk queue-disposable type.
package jh;

public interface a_2<T> extends eh.b_2 {
    int d();

    void clear();

    boolean offer(T value);

    T poll() throws Exception;

    boolean isEmpty();
}
