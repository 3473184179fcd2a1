package com.elnenix.weekend.util;

/**
 * The date formats DateUtils recognises in the server's text: full times, times to the minute
 * and plain dates.
 */
enum DatePattern {
  DATE_TIME("yyyy-MM-dd HH:mm:ss"),
  DATE_TIME_MINUTES("yyyy-MM-dd HH:mm"),
  DATE("yyyy-MM-dd");

  private final String pattern;

  DatePattern(String pattern) {
    this.pattern = pattern;
  }

  static DatePattern[] getAll() {
    return values();
  }

  String getPattern() {
    return pattern;
  }

  /** No format is left out of detection at present. */
  boolean isIgnored() {
    return false;
  }
}
