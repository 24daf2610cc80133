// Stands in for a shrunk Yandex Mobile Ads internal: a one-value callback.
package com.yandex.mobile.ads.impl;

public final class h60 {
    public interface a_2 {
        void invoke(Object value);
    }
}
