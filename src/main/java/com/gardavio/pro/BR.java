/*
 * Defines one public int constant, _all, with value zero.
 */
package com.gardavio.pro;

public class BR {
  public static final int _all = 0;
}
