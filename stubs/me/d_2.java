// Stands in for a shrunk subscription handle (no members are called).
package me;

public interface d_2 {
}
