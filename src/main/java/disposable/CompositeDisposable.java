/*
 * Holds a set of disposables that can be added or removed until the container itself is disposed,
 * and then disposes them all at once. The volatile disposed flag is read before taking the lock,
 * so calls made after disposal return without locking. It is read again inside the lock because
 * dispose may have run between the two reads. Once the container is disposed, add disposes the
 * incoming item instead of storing it, and remove reports false.
 */
package disposable;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.exceptions.CompositeException;
import io.reactivex.rxjava3.exceptions.Exceptions;
import io.reactivex.rxjava3.internal.util.ExceptionHelper;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Objects;

public final class CompositeDisposable implements Disposable, DisposableContainer {

    /**
     * Created lazily on the first successful add and set back to null by dispose, so null means
     * either nothing was ever added or the container is disposed.
     */
    public LinkedList disposables;
    public volatile boolean disposed;

    @Override
    public boolean add(Disposable d) {
        if (!disposed) {
            synchronized (this) {
                if (!disposed) {
                    LinkedList set = this.disposables;
                    if (set == null) {
                        set = new LinkedList();
                        this.disposables = set;
                    }
                    set.add(d);
                    return true;
                }
            }
        }

        // Reached only when the container is already disposed: the item is disposed at once so it
        // is not left open, and false tells the caller it was not stored.
        d.dispose();
        return false;
    }

    @Override
    public boolean remove(Disposable disposable) {
        Objects.requireNonNull(disposable, "Disposable item is null");
        if (disposed) {
            return false;
        }
        synchronized (this) {
            if (disposed) {
                return false;
            }

            LinkedList set = disposables;
            // LinkedList.remove matches with equals and drops only the first match, so an item
            // added twice needs two removals.
            if (set == null || !set.remove(disposable)) {
                return false;
            }
        }

        return true;
    }

    @Override
    public boolean removeAndDispose(Disposable disposable) {
        // The item is disposed only if it was actually held; an absent item or a disposed
        // container leaves it untouched.
        if (remove(disposable)) {
            disposable.dispose();
            return true;
        }
        return false;
    }

    @Override
    public boolean isDisposed() {
        return disposed;
    }

    @Override
    public void dispose() {
        if (disposed) {
            return;
        }
        List set;
        synchronized (this) {
            if (disposed) {
                return;
            }
            disposed = true;
            // The list is detached under the lock but disposed after the lock is released, so the
            // items' dispose calls run without holding this container's lock.
            set = disposables;
            disposables = null;
        }

        if (set != null) {
            List errors = null;
            // Every item is disposed even if earlier ones throw. One error is rethrown through
            // ExceptionHelper.wrapOrThrow; several are wrapped together in a CompositeException.
            for (Object o : set) {
                try {
                    ((Disposable) o).dispose();
                } catch (Throwable ex) {
                    Exceptions.throwIfFatal(ex);
                    if (errors == null) {
                        errors = new ArrayList();
                    }
                    errors.add(ex);
                }
            }
            if (errors != null) {
                if (errors.size() == 1) {
                    throw ExceptionHelper.wrapOrThrow((Throwable) errors.get(0));
                }
                throw new CompositeException(errors);
            }
        }
    }
}
