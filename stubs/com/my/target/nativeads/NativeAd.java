// Stands in for myTarget's NativeAd: keeps the loaded section and message.
package com.my.target.nativeads;

import com.my.target.a6_2;

public class NativeAd {
    public a6_2 result;
    public String message;

    public static void a(NativeAd target, a6_2 result, String message) {
        target.result = result;
        target.message = message;
    }
}
