/*
 * Groups three compile-time int constants, a, b and c, in an abstract class.
 */
package com.github.amlcurran.showcaseview;

public abstract class l_2 {
    public static final int a = 2131821000;
    public static final int b = 2131821154;
    public static final int c = 2131821156;
}
