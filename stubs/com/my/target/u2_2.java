// Stands in for a shrunk myTarget ad SDK internal: the instream loader's result callback.
package com.my.target;

public final class u2_2 {
    public interface b_2 {
        void a(o_2 result, String message);
    }
}
