// Stands in for a shrunk transport-library encoding constant.
package g7;

public final class b_2 {
}
