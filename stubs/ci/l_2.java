// Stands in for a shrunk one-argument function type (Kotlin's Function1).
package ci;

public interface l_2<P, R> {
    R invoke(P p);
}
