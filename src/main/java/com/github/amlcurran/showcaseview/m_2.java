/*
 * Groups compile-time int constants with values from 0 to 8, plus two int arrays: a holds one
 * entry and c holds ten.
 */
package com.github.amlcurran.showcaseview;

public abstract class m_2 {

  public static final int b = 0;

  public static final int d = 0;

  public static final int g = 6;

  public static final int h = 7;

  public static final int e = 3;

  public static final int f = 4;

  public static final int i = 8;

  public static final int[] a = { 2130904171 };

  public static final int[] c = { 2130904242, 2130904243, 2130904244, 2130904245, 2130904246, 2130904247, 2130904248, 2130904249, 2130904250, 2130904251 };
}
