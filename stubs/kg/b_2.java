// Stands in for a shrunk caching template provider.
package kg;

public class b_2<T> {
    public final a_2<T> c = new a_2<>();
}
