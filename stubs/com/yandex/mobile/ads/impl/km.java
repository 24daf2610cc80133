// Stands in for a shrunk Yandex Mobile Ads internal that hands a value to its listener.
package com.yandex.mobile.ads.impl;

public final class km {
    public static void u(i8_2.a_2 listener, i8_2 value) {
        listener.a(value);
    }
}
