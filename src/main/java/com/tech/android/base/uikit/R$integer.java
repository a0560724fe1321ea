/*
 * Holds the ID of the single integer resource, which is named as a default animation duration.
 */
package com.tech.android.base.uikit;

public final class R$integer {
  public static int animation_default_duration = 2131361794;

  private R$integer() {}
}
