// Stands in for a shrunk library internal: a list supplier.
package df;

import java.util.List;

public final class a_2 {
    public interface g_2 {
        List b();
    }
}
