// Stands in for RxJava's shrunk RxJavaPlugins; hands on to RxJavaPlugins.onError.
package ph;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;

public final class a_2 {
    public static void b(Throwable error) {
        RxJavaPlugins.onError(error);
    }
}
