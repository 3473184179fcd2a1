package com.elnenix.weekend.util;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The result string of an Alipay-style payment, "resultStatus={9000};memo={...};result={...}".
 * resultStatus "9000" is paid, "8000" still being confirmed, anything else failed.
 */
public final class PayResult {
  private String resultStatus;

  public PayResult(String rawResult) {
    if (rawResult == null) return;
    Matcher m = Pattern.compile("resultStatus=\\{([^}]*)\\}").matcher(rawResult);
    if (m.find()) {
      resultStatus = m.group(1);
    }
  }

  public String getResultStatus() {
    return resultStatus;
  }
}
