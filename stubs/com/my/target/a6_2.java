// Stands in for a shrunk myTarget ad SDK internal: a native ad result section.
package com.my.target;

public class a6_2 extends o_2 {
}
