package com.norsalia.hjdt.gl.xa2;

public final class BuildConfig {
  public static final boolean DEBUG = true;
}
