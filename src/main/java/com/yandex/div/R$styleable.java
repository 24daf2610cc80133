/*
 * Exposes three fixed int arrays as public static fields; the class has no methods or instance
 * state.
 */
package com.yandex.div;

public final class R$styleable {
   public static final int[] a = new int[]{16842927, 2130968681, 2130968682, 2130969195};
   public static final int[] b = new int[]{16842927, 16843639};
   public static final int[] c = new int[]{16842931, 16843644, 16843645, 16843864, 16843865};
}
