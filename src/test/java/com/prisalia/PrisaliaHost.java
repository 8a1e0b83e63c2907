package com.prisalia;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.prisalia.base.PrisaliaActivity;
import com.prisalia.sicpaysdk.PrisaliaCenter;
import com.prisalia.sicpaysdk.PrisaliaSDK;
import com.prisalia.utils.PrisaliaRunningInfo;

import me.andpay.stub.pay.PayGateway;

import org.json.JSONException;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * The host's part of the pay SDK: an activity of the host app registers the SDK's runtime
 * environment with the gateway's addresses, starts the cashier for an order and reads
 * "prisaliaPayResult" when the cashier returns. The gateway is the stand-in of stubs/server on
 * loopback, with an order opened as the merchant's server would; the payer looks at the cashier
 * and cancels. Run it with the command in the README; it is not part of the test suite.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PrisaliaHost {

    /** The host app's screen that takes a payment: the gateway url and the order's token come in its intent. */
    public static class PayActivity extends Activity {

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            String gateway = getIntent().getStringExtra("gateway");
            PrisaliaSDK.registerRuntimeEnvironment(this, PrisaliaSDK.PRISALIA_TEST_ENVIRONMENT);
            PrisaliaRunningInfo.setOverallParam(this, PrisaliaRunningInfo.PRISALIA_RUNNINFINFO_KEY_URL_SERVER_APP, gateway);
            PrisaliaRunningInfo.setOverallParam(this, PrisaliaRunningInfo.PRISALIA_RUNNINFINFO_KEY_URL_SERVER, gateway);
            try {
                PrisaliaCenter.startPrisalia(this, new JSONObject().put("busi_code", "GOODS")
                        .put("merchant_no", "M0001").put("terminal_no", "T0001")
                        .put("token_id", getIntent().getStringExtra("token")));
            } catch (JSONException e) {
                throw new IllegalStateException(e);
            }
        }

        @Override
        protected void onActivityResult(int requestCode, int resultCode, Intent data) {
            if (requestCode == PrisaliaCenter.PRISALIA_REQUST_PAY && resultCode == RESULT_OK) {
                System.out.println("the host reads prisaliaPayResult: " + data.getStringExtra("prisaliaPayResult"));
            }
        }
    }

    @Test
    public void pay() throws Exception {
        PayGateway gateway = new PayGateway();
        String url = gateway.start();
        gateway.addMerchant("M0001", "merchant-sign-key");
        String token = gateway.openOrder("M0001", "Green tea", "12.5", "WECHAT", "ALIPAY", "ABCQBY");

        Activity host = Robolectric.buildActivity(PayActivity.class,
                new Intent().putExtra("gateway", url).putExtra("token", token)).setup().get();
        Intent cashierIntent = shadowOf(host).getNextStartedActivityForResult().intent;
        Activity cashier = Robolectric.buildActivity(PrisaliaActivity.class, cashierIntent).setup().get();
        ListView methods = (ListView) cashier.findViewById(R.id.prisalia_list_view);
        for (int i = 0; i < 100 && methods.getAdapter().getCount() <= 1; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        System.out.println("the cashier shows:");
        print(cashier.getWindow().getDecorView());

        cashier.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        ShadowDialog.getLatestDialog().findViewById(R.id.prisalia_dialog_right).performClick();
        shadowOf(host).receiveResult(cashierIntent, shadowOf(cashier).getResultCode(), shadowOf(cashier).getResultIntent());
        gateway.stop();
    }

    private static void print(View view) {
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
