// Stands in for a shrunk myTarget ad SDK internal that hands a touch to its listener.
package com.my.target;

import android.view.MotionEvent;
import android.view.View;

public final class f5_2 {
    public interface b_2 {
        boolean a(View view, MotionEvent event);
    }

    public static boolean a(b_2 listener, View view, MotionEvent event) {
        return listener.a(view, event);
    }
}
