// Stands in for RxJava's shrunk ExceptionHelper; hands on to ExceptionHelper.wrapOrThrow.
package oh;

import io.reactivex.rxjava3.internal.util.ExceptionHelper;

public final class a_2 {
    public static RuntimeException a(Throwable error) {
        return ExceptionHelper.wrapOrThrow(error);
    }
}
