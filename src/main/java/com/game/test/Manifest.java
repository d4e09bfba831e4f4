/*
 * Declares the permission string constant used for this package's ad SDK.
 */
package com.game.test;

public final class Manifest {
  public static final class permission {
    public static final String TT_PANGOLIN = "com.cxxc.xbbdld.mi.openadsdk.permission.TT_PANGOLIN";
  }
}
