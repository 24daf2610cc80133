// Stands in for a shrunk library internal: the empty subscription handle.
package me;

public final class c_2 implements d_2 {
    public static final c_2 c = new c_2();
}
