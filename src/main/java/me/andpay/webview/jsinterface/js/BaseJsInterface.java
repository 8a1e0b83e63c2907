/*
 * Supplies the JavaScript bridge script by reading the whole asset file into memory and returning
 * it as a string.
 */
package me.andpay.webview.jsinterface.js;

import android.content.Context;
import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class BaseJsInterface implements AndpayJsInterface {

  private Context context;

  public BaseJsInterface(Context context){
    this.context = context;
  }

  @Override
  public String injectJsInterface() {
    InputStream in = null;
    try {
      in = context.getResources().getAssets().open("webviewJsBridge.min.js");
      byte[] bytes = new byte[4068];
      ByteArrayOutputStream out = new ByteArrayOutputStream();
      // Copies chunk by chunk until read returns -1 at end of stream.
      while (true) {
        int read = in.read(bytes);
        if (read <= 0) {
          break;
        }
        out.write(bytes, 0, read);
      }
      // Decodes the bytes with the platform default charset.
      String content = new String(out.toByteArray());
      Log.e("tag",content);
      return content;
    } catch (IOException e) {
      e.printStackTrace();
    } finally {
      if (in != null) {
        try {
          in.close();
        } catch (IOException e) {
          e.printStackTrace();
        }
      }
    }

    // Reached only when opening or reading the asset fails, so callers get null instead of an
    // exception.
    return null;
  }
}
