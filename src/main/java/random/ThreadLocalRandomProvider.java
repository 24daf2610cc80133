package random;

import di.k;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

/** Supplies the calling thread's {@link ThreadLocalRandom}. */
public final class ThreadLocalRandomProvider extends gi.a_2 {

    /**
     * Fetched on each call; the Random belongs only to the calling thread.
     */
    @Override
    public final Random d() {
        ThreadLocalRandom current = ThreadLocalRandom.current();
        k.j(current, "current()");
        return current;
    }
}
