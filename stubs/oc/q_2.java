// Stands in for a shrunk storage-task manager: a() unregisters a finished task.
package oc;

import java.util.HashSet;
import java.util.Set;

public final class q_2 {
    public static final q_2 c = new q_2();
    public final Set<p_2> tasks = new HashSet<>();

    public void a(p_2 task) {
        tasks.remove(task);
    }
}
