// Stands in for a shrunk myTarget ad SDK internal that handles a click.
package com.my.target;

import android.view.View;

public class g7_2 {
    public View clicked;

    public static void b(g7_2 target, View view) {
        target.clicked = view;
    }
}
