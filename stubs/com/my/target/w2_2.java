// Stands in for a shrunk myTarget ad SDK internal: an instream result section.
package com.my.target;

public class w2_2 extends o_2 {
}
