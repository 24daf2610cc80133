// Stands in for a shrunk queue-disposable type.
package jh;

import io.reactivex.rxjava3.disposables.Disposable;

public interface a_2<T> extends Disposable {
    int d();

    void clear();

    boolean offer(T value);

    T poll() throws Exception;

    boolean isEmpty();
}
