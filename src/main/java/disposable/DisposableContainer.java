package disposable;

import io.reactivex.rxjava3.disposables.Disposable;

/**
 * Container of disposables that can be added, removed, or removed and disposed.
 */
public interface DisposableContainer {

    /**
     * Adds the given disposable to this container, or disposes it if the container is already disposed.
     * @return true if the operation was successful
     */
    boolean add(Disposable d);

    /**
     * Removes (but does not dispose) the given disposable from this container.
     * @return true if the operation was successful
     */
    boolean remove(Disposable disposable);

    /**
     * Removes and disposes the given disposable from this container.
     * @return true if the operation was successful
     */
    boolean removeAndDispose(Disposable disposable);
}
