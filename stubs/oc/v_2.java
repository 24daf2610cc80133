// Stands in for a shrunk storage-task listener queue's raise callback.
package oc;

public final class v_2 {
    public interface a_2 {
        void c(Object listener, Object result);
    }
}
