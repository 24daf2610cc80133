// Stands in for a shrunk myTarget ad SDK internal: the ad loader's result callback.
package com.my.target;

public final class l_2 {
    public interface b_2 {
        void a(o_2 result, String message);
    }
}
