// Stands in for a shrunk Div variable.
package xf;

public class d_2 {
}
