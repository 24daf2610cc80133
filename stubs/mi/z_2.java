// Stands in for RxJava's shrunk Exceptions; hands on to Exceptions.throwIfFatal.
package mi;

import io.reactivex.rxjava3.exceptions.Exceptions;

public final class z_2 {
    public static void j(Throwable error) {
        Exceptions.throwIfFatal(error);
    }
}
