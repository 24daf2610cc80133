// Stands in for a shrunk platform Random wrapper whose d() gives the backing Random.
package gi;

import java.util.Random;

public abstract class a_2 {
    public abstract Random d();
}
