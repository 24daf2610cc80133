// Stands in for a shrunk library callback type (no members are called).
package me;

public interface Condition {
}
