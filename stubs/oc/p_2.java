// Stands in for a shrunk storage-task internal and its result snapshot.
package oc;

import java.util.HashMap;
import java.util.HashSet;

public class p_2 {
    public static final HashMap<Integer, HashSet<Integer>> j = new HashMap<>();

    public static class a_2 {
    }
}
