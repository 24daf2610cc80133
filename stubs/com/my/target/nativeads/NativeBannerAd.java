// Stands in for myTarget's NativeBannerAd: keeps the loaded section and message.
package com.my.target.nativeads;

import com.my.target.a6_2;

public class NativeBannerAd {
    public a6_2 result;
    public String message;

    public static void a(NativeBannerAd target, a6_2 result, String message) {
        target.result = result;
        target.message = message;
    }
}
