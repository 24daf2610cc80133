// Stand-in for the onboarding library's callback hook: the host sets listener, run when onboarding ends.
package com.sdk.onboardlibrary;

public final class OnBoardCallbacks {

    public static Listener listener;

    public interface Listener {
        void onOnBoardFinished();
    }
}
