/*
 * Holds the name string of one custom permission used by the app.
 */
package com.norsalia.hjdt.gl.xa2;

public final class Manifest {
  public static final class permission {
    public static final String xa2 = "getui.permission.GetuiService.com.tuo3.hjdt.gl.xa2";
  }
}
