package me.andpay.webview.jsinterface.js;

import android.content.Context;
import android.util.Log;

import java.io.IOException;
import java.io.InputStream;

public class BaseJsInterface implements AndpayJsInterface {

  private Context context;

  public BaseJsInterface(Context context){
    this.context = context;
  }

  @Override
  public String injectJsInterface() {
    String innerContent =null;
    try {
      InputStream in = context.getResources().getAssets().open("webviewJsBridge.min.js");
      byte[] bytes = new byte[4068];
      StringBuilder sb = new StringBuilder();
      while (true) {
        int read = in.read(bytes);
        if (read <= 0) {
          break;
        }
        sb.append(new String(bytes, 0, read));
      }
      Log.e("tag",sb.toString());
      return sb.toString();
    } catch (IOException e) {
      e.printStackTrace();
    }

    return innerContent;
  }
}
