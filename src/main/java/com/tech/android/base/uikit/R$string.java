/*
 * Holds the IDs of the picker view's strings: the cancel and submit labels, plus strings named for
 * year, month, day, hours, minutes and seconds.
 */
package com.tech.android.base.uikit;

public final class R$string {
  public static int pickerview_cancel = 2131820910;

  public static int pickerview_day = 2131820911;

  public static int pickerview_hours = 2131820912;

  public static int pickerview_minutes = 2131820913;

  public static int pickerview_month = 2131820914;

  public static int pickerview_seconds = 2131820915;

  public static int pickerview_submit = 2131820916;

  public static int pickerview_year = 2131820917;

  private R$string() {}
}
