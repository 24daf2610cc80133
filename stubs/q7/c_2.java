// Stands in for a shrunk transport-library internal whose k() gives a result.
package q7;

public interface c_2 {
    Object k();
}
