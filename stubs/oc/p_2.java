// Stands in for a shrunk storage-task internal and its result snapshot.
package oc;

public class p_2 {
    public static class a_2 {
    }
}
