/*
 * Holds two XML resource ids as static ints; not instantiable.
 */
package com.dallanex.linkageplus;

/**
 * Xml resources
 */
public final class R$xml {
  public static int file_paths = 2132017155;

  public static int network_security_config = 2132017159;

  private R$xml() {
  }
}
