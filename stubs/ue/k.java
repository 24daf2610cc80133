// Stands in for a shrunk Div handle of a pending variable callback.
package ue;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class k implements me.d_2 {
    public final List list;
    public final Function1 callback;

    public k(List list, Function1 callback) {
        this.list = list;
        this.callback = callback;
    }
}
