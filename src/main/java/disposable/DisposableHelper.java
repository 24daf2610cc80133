package disposable;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.exceptions.ProtocolViolationException;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Helper utilities for working with Disposables and their atomic operations.
 */
public enum DisposableHelper implements Disposable {
    /**
     * The common, shared instance indicating a disposed state.
     */
    DISPOSED;

    @Override
    public void dispose() {
        // empty
    }

    /**
     * DISPOSED always reports itself disposed, like CompositeDisposable once its flag is set.
     */
    @Override
    public boolean isDisposed() {
        return true;
    }

    /**
     * Atomically sets the {@code field} to the disposed instance and disposes
     * the value it held before.
     *
     * @param field the target field to change atomically
     * @return true if this call moved the field to the disposed state, false if it was already disposed
     */
    public static boolean disposeReference(AtomicReference<Disposable> field) {
        // The plain read skips the swap when the field is already disposed. getAndSet then hands
        // the old value to exactly one caller, even when several race.
        Disposable current = field.get();
        Disposable d = DISPOSED;
        if (current != d) {
            current = field.getAndSet(d);
            if (current != DISPOSED) {
                // A field that held null still counts as newly disposed, so this returns true.
                if (current != null) {
                    current.dispose();
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Checks that next is non-null and current is null; otherwise the error is reported
     * and, if current was already set, next is disposed.
     * @param current the current Disposable, null allowed
     * @param next the next Disposable, null not allowed
     * @return true if valid, false otherwise
     */
    public static boolean validate(Disposable current, Disposable next) {
        if (next == null) {
            RxJavaPlugins.onError(new NullPointerException("next is null"));
            return false;
        }
        // A second set is refused. next is disposed so it is not left open, and the error goes to
        // RxJavaPlugins.onError.
        if (current != null) {
            next.dispose();
            RxJavaPlugins.onError(new ProtocolViolationException("Disposable already set!"));
            return false;
        }
        return true;
    }

    /**
     * Atomically sets the disposable in the {@code field} if it is null;
     * otherwise disposes the given one.
     *
     * @param field the target field to set the disposable atomically
     * @param next the next disposable to set on the field, null not allowed
     * @return true if the field was set, false if it already held a value
     */
    public static boolean setOnce(AtomicReference<Disposable> field, Disposable next) {
        Objects.requireNonNull(next, "d is null");
        // Succeeds only when the field is null. When it fails, next is always disposed.
        if (!field.compareAndSet(null, next)) {
            next.dispose();
            // Only an occupant other than DISPOSED is reported as an error; a field that is
            // already disposed fails silently.
            if (field.get() != DISPOSED) {
                RxJavaPlugins.onError(new ProtocolViolationException("Disposable already set!"));
                return false;
            }
            return false;
        }
        return true;
    }
}
