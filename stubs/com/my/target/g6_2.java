// Stands in for a shrunk myTarget ad SDK internal whose b() marks it done.
package com.my.target;

public class g6_2 {
    public boolean done;

    public void b() {
        done = true;
    }
}
