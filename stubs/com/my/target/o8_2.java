// Stands in for a shrunk myTarget ad SDK internal: keeps the loaded section and message.
package com.my.target;

public class o8_2 {
    public r8_2 result;
    public String message;

    public static void a(o8_2 target, r8_2 result, String message) {
        target.result = result;
        target.message = message;
    }
}
