/*
 * Turns a formatted amount string into a BigDecimal with two decimal places. A null or blank
 * string yields null, and a parse failure is rethrown as ConvertException. reConvert returns null
 * for any input.
 */
package me.andpay.ma.mvp.converter.converters;

import java.lang.annotation.Annotation;
import java.math.BigDecimal;
import java.text.DecimalFormat;

import me.andpay.ma.mvp.converter.ConvertException;
import me.andpay.ma.mvp.converter.DataConverter;

public class AmtConverter implements DataConverter<BigDecimal, String> {

  @Override
  public BigDecimal convert(String target, Annotation annotation) {

    BigDecimal result;
    if (target == null || target.trim().equals("")) {
      result = null;
    } else {
      DecimalFormat df = new DecimalFormat("###,##0.00");
      try {
        Number n = df.parse(target);
        // The parsed number passes through a double before it is rounded half up to 2 places, so a
        // parsed value of 12.345 gives 12.35 and 7 gives 7.00.
        result = BigDecimal.valueOf(n.doubleValue()).setScale(2, BigDecimal.ROUND_HALF_UP);
      } catch (Exception e) {
        throw new ConvertException("amt convert error" + target, e);
      }

    }
    return result;
  }

  public String reConvert(BigDecimal bigDecimal) {
    return null;
  }
}
