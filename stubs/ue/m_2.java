// Stands in for a shrunk Div variable controller: variables and pending callbacks by name.
package ue;

import java.util.LinkedHashMap;
import java.util.List;

public class m_2 {
    public final LinkedHashMap<String, xf.d_2> b = new LinkedHashMap<>();
    public final LinkedHashMap<String, List<ci.l_2>> c = new LinkedHashMap<>();

    public xf.d_2 a(String name) {
        return b.get(name);
    }
}
