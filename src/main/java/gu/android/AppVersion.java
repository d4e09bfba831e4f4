/*
 * Holds build version values as public static fields.
 */
package gu.android;

public final class AppVersion {
  public static int versionCode = 111;

  public static String versionName = "1.1.1";

  public static long time = 1739343896870L;
}
