// Stands in for a shrunk myTarget ad SDK internal: a no-argument callback.
package com.my.target;

public final class s_2 {
    public interface a_2 {
        void a();
    }
}
