/*
 * Holds one compile-time int constant, a, in an abstract class.
 */
package com.github.amlcurran.showcaseview;

public abstract class k_2 {
    public static final int a = 2131427474;
}
