/*
 * Binding ids for data binding; _all, value 0, refers to every bindable property.
 */
package com.dallanex.linkageplus;

public class BR {
  public static final int _all = 0;
}
