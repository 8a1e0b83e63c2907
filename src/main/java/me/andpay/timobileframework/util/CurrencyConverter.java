/*
 * Converts between ￥-prefixed amount strings and BigDecimal values with two decimal places, using
 * the pattern ###,##0.00 for thousands grouping. Parsing uses the local parser on Lollipop and
 * newer and StringConvertor.parseToBigDecimal on older releases.
 */
package me.andpay.timobileframework.util;

import android.os.Build;

import java.math.BigDecimal;
import java.text.DecimalFormat;

public class CurrencyConverter {

  private static final String CURRENCY_CNY = "￥";

  /**
   * String to bigDecimal
   * @param amtText
   */
  public static BigDecimal parseToBigDecimal(String amtText) {
    BigDecimal amtBigDecimal;

    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
      amtBigDecimal = parse(amtText);
    } else {
      amtBigDecimal = StringConvertor.parseToBigDecimal(amtText);
    }

    return amtBigDecimal;
  }

  /**
   * 解析转化为bigDecimal
   * 仅适用￥符号
   * @param parseText
   */
  public static BigDecimal parse(String parseText) {
    int index = parseText.indexOf(CURRENCY_CNY);
    // Takes everything after the first ￥. With no ￥, indexOf gives -1, so the whole text is
    // parsed; "￥1,234.5" yields 1234.50.
    String numberText = parseText.substring(index + 1);
    DecimalFormat decimalFormat = getDecimalFormat();

    try {
      // The value passes through double before rounding half up to 2 places. Any parse failure is
      // rethrown as an unchecked exception.
      return BigDecimal.valueOf(decimalFormat.parse(numberText).doubleValue()).setScale(2, BigDecimal.ROUND_HALF_UP);
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  /**
   * 格式化金额
   * @param currency
   */
  public static String format(BigDecimal currency) {
    DecimalFormat decimalFormat = getDecimalFormat();

    // Rounds half up to 2 places first, so 1234.565 becomes "￥1,234.57".
    return CURRENCY_CNY + decimalFormat.format(currency.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue());
  }

  /**
   * 格式化金额
   * @param currency
   */
  public static String format(String currency) {
    DecimalFormat decimalFormat = getDecimalFormat();

    return CURRENCY_CNY + decimalFormat.format(new BigDecimal(currency).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue());
  }

  /**
   * 获得DecimalFormat对象
   */
  public static DecimalFormat getDecimalFormat() {
    // A new DecimalFormat is made per call, so callers never share one; DecimalFormat is not
    // synchronized.
    return new DecimalFormat("###,##0.00");
  }
}
