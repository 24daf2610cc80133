package disposable;

/**
 * An always-empty queue-disposable; INSTANCE reports itself as disposed, NEVER does not.
 */
public enum EmptyDisposable implements jh.a_2<Object> {

    /** The singleton instance. */
    INSTANCE,
    /** Instance that never reports itself as disposed. */
    NEVER;

    /**
     * Does nothing, so NEVER keeps reporting not disposed even after dispose().
     */
    @Override
    public void dispose() {
        // deliberately no op
    }

    @Override
    public boolean isDisposed() {
        return this == INSTANCE;
    }

    @Override
    public int d() {
        return 2;
    }

    @Override
    public void clear() {
        // nothing to do
    }

    /**
     * Always throws, so callers must never enqueue into this queue.
     */
    @Override
    public boolean offer(Object value) {
        throw new UnsupportedOperationException("Should not be called!");
    }

    /**
     * Always null, matching isEmpty(), which always returns true.
     */
    @Override
    public Object poll() throws Exception {
        return null;
    }

    @Override
    public boolean isEmpty() {
        return true;
    }
}
