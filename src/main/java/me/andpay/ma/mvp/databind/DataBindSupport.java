/*
 * Fills a new data object from an activity's widgets. Each declared field marked with DataBindView
 * and a positive view id gets the value of the widget with that id. The value is read through a
 * named method or the default reader, then passed through ConverterSupport for that field. The
 * Fragment overload goes through the fragment's activity. Any reflective or conversion failure
 * surfaces as DataBindException.
 */
package me.andpay.ma.mvp.databind;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.google.inject.Inject;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import me.andpay.ma.mvp.converter.ConverterSupport;
import me.andpay.ti.util.StringUtil;

public class DataBindSupport {
  private ConverterSupport converterSupport;

  @Inject
  public DataBindSupport(ConverterSupport converterSupport) {
    this.converterSupport = converterSupport;
  }

  @SuppressWarnings("unchecked")
  public <T> T buildViewData(Activity activity, Class<? extends T> dataClazz) {
    // A null or finishing activity yields null and no object is created.
    if (activity == null || activity.isFinishing())
      return null;

    T entry;
    try {
      // dataClazz needs an accessible no-argument constructor. Only fields declared on dataClazz
      // itself are bound, not inherited ones.
      entry = (T) dataClazz.newInstance();
      Field[] fields = dataClazz.getDeclaredFields();
      
      for (Field field : fields) {
        DataBindView databindView = field.getAnnotation(DataBindView.class);
        if (databindView != null && databindView.value() > 0) {
          String valueMethod = databindView.valueMethod();
          View widget = activity.findViewById(databindView.value());
          Object val = null;
          if (StringUtil.isNotBlank(valueMethod)) {
            // valueMethod must name a public no-argument method of the widget's class, such as
            // "isChecked". Its return value is what gets converted.
            Method m = widget.getClass().getMethod(valueMethod);
            val = m.invoke(widget);
          } else {
            val = getWidgetValue(widget);
          }
          val = converterSupport.convert(field, val);
          field.setAccessible(true);
          field.set(entry, val);
        }
      }
    } catch (Exception ex) {
      throw new DataBindException("data bind refreshData error", ex);
    }

    return entry;
  }

  public <T> T buildViewData(Fragment fragment, Class<? extends T> dataClazz) {
    if (fragment == null) {
      return null;
    }
    // A fragment that has no activity returns null through the activity overload.
    return buildViewData(fragment.getActivity(), dataClazz);
  }

  private Object getWidgetValue(View widget) {
    Object val = null;
    // CheckBox is a TextView subclass, so it has to be checked first
    if (widget instanceof CheckBox) {
      CheckBox checkBox = (CheckBox)widget;
      val = checkBox.isChecked();
    }
    else if (widget instanceof TextView) {
      TextView textView = (TextView)widget;
      String value = textView.getText().toString();
      if (value == null || value.trim().length() == 0)
        val = null;
      else
        val = value;
    }
    return val;
  }
}
