// Stands in for a shrunk myTarget ad SDK internal: a result section.
package com.my.target;

public class r8_2 extends o_2 {
}
