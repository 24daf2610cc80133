// Stands in for a shrunk Div variable controller: variables and pending callbacks by name.
package ue;

import java.util.LinkedHashMap;
import java.util.List;

import kotlin.jvm.functions.Function1;

public class m_2 {
    public final LinkedHashMap<String, xf.d_2> b = new LinkedHashMap<>();
    public final LinkedHashMap<String, List<Function1>> c = new LinkedHashMap<>();

    public xf.d_2 a(String name) {
        return b.get(name);
    }
}
