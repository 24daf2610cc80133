// Stands in for a shrunk Yandex Mobile Ads internal: a value and its listener.
package com.yandex.mobile.ads.impl;

public class i8_2 {
    public interface a_2 {
        void a(i8_2 value);
    }
}
