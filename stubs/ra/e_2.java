// Stands in for a shrunk library internal that handles a click.
package ra;

import android.view.View;

public class e_2 {
    public View clicked;

    public static void b(e_2 target, View view) {
        target.clicked = view;
    }
}
