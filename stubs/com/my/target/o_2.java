// Stands in for a shrunk myTarget ad SDK internal: an ad section result.
package com.my.target;

public class o_2 {
}
