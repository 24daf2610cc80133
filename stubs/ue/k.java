// Stands in for a shrunk Div handle of a pending variable callback.
package ue;

import java.util.List;

public final class k implements me.d_2 {
    public final List list;
    public final ci.l_2 callback;

    public k(List list, ci.l_2 callback) {
        this.list = list;
        this.callback = callback;
    }
}
