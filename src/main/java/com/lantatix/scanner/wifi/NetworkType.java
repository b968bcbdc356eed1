/*
 * Converts a network-type string into one of three enum values; null and "nopass" both give
 * NO_PASSWORD, and any other unlisted string is rejected.
 */
package com.lantatix.scanner.wifi;

enum NetworkType {

  WEP,
  WPA,
  NO_PASSWORD;

  static NetworkType forIntentValue(String networkTypeString) {
    if (networkTypeString == null) {
      return NO_PASSWORD;
    }
    if ("WPA".equals(networkTypeString)) {
      return WPA;
    }
    if ("WEP".equals(networkTypeString)) {
      return WEP;
    }
    if ("nopass".equals(networkTypeString)) {
      return NO_PASSWORD;
    }
    // Matching is case-sensitive, so "wpa" ends up here, with the input as the message.
    throw new IllegalArgumentException(networkTypeString);
  }

}
