// Stands in for Material's package-private MultiViewUpdateListener.Listener (not public in 1.9.0).
package com.google.android.material.internal;

import android.animation.ValueAnimator;
import android.view.View;

public final class n_2 {
    public interface a_2 {
        void b(ValueAnimator animator, View view);
    }
}
