/*
 * Turns loosely written yes/no strings into booleans. parseBoolean() gives TRUE, FALSE or null,
 * and isTruthy() maps both null and FALSE to false. Matching uses a switch on length with
 * per-character case checks rather than a lowercase conversion.
 */
package com.meltano.mobile.android.util;

public final class BooleanParser {

  public static boolean isTrue(Boolean value) {
    // Null counts as false, so callers never unbox a null.
    return value != null && value.booleanValue();
  }

  public static boolean isTruthy(String string) {
    // For example, "YES" gives true, while "no", "maybe" and null all give false.
    return isTrue(parseBoolean(string));
  }

  // Accepts y/t/on/yes/true and n/f/no/off/false in any case; anything else gives null.
  protected static Boolean parseBoolean(String string) {
    if (string == null) {
      return null;
    }
    // An exact lowercase match skips the switch; other casings of true still match in case 4.
    if ("true".equals(string)) {
      return Boolean.TRUE;
    }

    // Lengths outside 1 to 5, including the empty string, hit no case and end at return null.
    switch (string.length()) {
      case 1: {
        char c0 = string.charAt(0);
        if (c0 == 'y' || c0 == 'Y' || c0 == 't' || c0 == 'T') {
          return Boolean.TRUE;
        }
        if (c0 == 'n' || c0 == 'N' || c0 == 'f' || c0 == 'F') {
          return Boolean.FALSE;
        }
      }
      break;
      case 2: {
        char c0 = string.charAt(0);
        char c1 = string.charAt(1);
        // Two-letter strings other than on and no, such as "of", fall through to null.
        if (c0 == 'o' || c0 == 'O') {
          if (c1 == 'n' || c1 == 'N') {
            return Boolean.TRUE;
          }
        }
        if (c0 == 'n' || c0 == 'N') {
          if (c1 == 'o' || c1 == 'O') {
            return Boolean.FALSE;
          }
        }
      }
      break;
      case 3: {
        char c0 = string.charAt(0);
        char c1 = string.charAt(1);
        char c2 = string.charAt(2);
        if (c0 == 'y' || c0 == 'Y') {
          if ((c1 == 'e' || c1 == 'E') && (c2 == 's' || c2 == 'S')) {
            return Boolean.TRUE;
          }
        }
        if (c0 == 'o' || c0 == 'O') {
          if ((c1 == 'f' || c1 == 'F') && (c2 == 'f' || c2 == 'F')) {
            return Boolean.FALSE;
          }
        }
      }
      break;
      // Only true has four letters, so this case never returns FALSE; likewise case 5 only ever
      // returns FALSE.
      case 4: {
        char c0 = string.charAt(0);
        char c1 = string.charAt(1);
        char c2 = string.charAt(2);
        char c3 = string.charAt(3);
        if (c0 == 't' || c0 == 'T') {
          if ((c1 == 'r' || c1 == 'R') &&
                  (c2 == 'u' || c2 == 'U') &&
                  (c3 == 'e' || c3 == 'E')) {
            return Boolean.TRUE;
          }
        }
      }
      break;
      case 5: {
        char c0 = string.charAt(0);
        char c1 = string.charAt(1);
        char c2 = string.charAt(2);
        char c3 = string.charAt(3);
        char c4 = string.charAt(4);
        if (c0 == 'f' || c0 == 'F') {
          if ((c1 == 'a' || c1 == 'A') &&
                  (c2 == 'l' || c2 == 'L') &&
                  (c3 == 's' || c3 == 'S') &&
                  (c4 == 'e' || c4 == 'E')) {
            return Boolean.FALSE;
          }
        }
      }
      break;
    }
    return null;
  }
}
