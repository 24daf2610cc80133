// Stand-in for the Play billing client: there is no store to connect to, so init reports ready at once.
package billing;

import android.content.Context;

import util.Callback;

public final class BillingClientHolder {

    public static BillingClientHolder instance;

    private final Callback callback;

    public BillingClientHolder(Context context, Callback callback) {
        this.callback = callback;
    }

    public void init() {
        callback.run();
    }
}
