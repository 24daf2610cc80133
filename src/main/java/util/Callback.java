package util;

import android.util.Log;

import billing.PremiumHelper;

import camera.blocker.antispyware.App;

/**
 * Compiled form of App's billing lambdas: kind 0 is App's reaction to the billing client being
 * ready, kind 5 hands the call on to the wrapped callback.
 */
public final class Callback implements Runnable {

    public final int kind;
    public final Object target;

    public Callback(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        switch (this.kind) {
            case 5:
                ((Runnable) this.target).run();
                break;
            default:
                Log.i(((App) this.target).getPackageName(), "Billing ready, premium: " + PremiumHelper.isPremium());
                break;
        }
    }
}
