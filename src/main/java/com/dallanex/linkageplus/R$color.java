/*
 * Holds seven color resource ids as static ints; each value is an id to resolve, not an ARGB
 * color, and no instance can be made.
 */
package com.dallanex.linkageplus;

/**
 * Color resources
 */
public final class R$color {
  public static int black = 2131099684;

  public static int purple_200 = 2131100295;

  public static int purple_500 = 2131100296;

  public static int purple_700 = 2131100297;

  public static int teal_200 = 2131100321;

  public static int teal_700 = 2131100322;

  public static int white = 2131100396;

  private R$color() {
  }
}
