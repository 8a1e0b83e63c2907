package me.andpay.oem.kb;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.PrintStream;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.rules.ExternalResource;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import me.andpay.oem.kb.biz.home.HomePageActivity;
import me.andpay.oem.kb.biz.login.activity.ActivateCodeActivity;
import me.andpay.oem.kb.biz.login.activity.UserLoginActivity;
import me.andpay.oem.kb.biz.reg.activity.UserPhoneNumberActivity;
import me.andpay.oem.kb.biz.reg.activity.VerificationCodeActivity;
import me.andpay.oem.kb.biz.start.activity.FirstPageActivity;
import me.andpay.oem.kb.common.util.AposContextUtil;
import me.andpay.stub.server.StubServer;

/**
 * Test fixture. As a rule it starts the stand-in server in this JVM before each test and stops it
 * after, keeping what the server prints, where the codes it texts or phones appear. The static
 * methods go through the app's screens as a user does: start from the launcher, follow the screen
 * one opens, and sign in as the demo user.
 */
public class SignIn extends ExternalResource {

  private static final long TIMEOUT_MILLIS = 20000;

  private static final ByteArrayOutputStream LOG = new ByteArrayOutputStream();

  private PrintStream systemOut;

  private StubServer server;

  @Override
  protected void before() throws IOException {
    systemOut = System.out;
    LOG.reset();
    System.setOut(new PrintStream(new OutputStream() {
      @Override
      public void write(int b) {
        systemOut.write(b);
        LOG.write(b);
      }

      @Override
      public void write(byte[] bytes, int offset, int length) {
        systemOut.write(bytes, offset, length);
        LOG.write(bytes, offset, length);
      }
    }, true, "UTF-8"));
    server = new StubServer();
    server.start();
  }

  /**
   * The running stand-in server.
   */
  public StubServer server() {
    return server;
  }

  /**
   * Stops the server before the test ends, as when it can't be reached.
   */
  public void stopServer() {
    server.stop();
  }

  /**
   * Runs what the test left on the main looper first: butterknife's click listeners stay disabled
   * for every later test until the runnable that a click posted has run.
   */
  @Override
  protected void after() {
    try {
      idle();
    } finally {
      server.stop();
      System.setOut(systemOut);
      // Replies still under way reach the screens of this test, not of the next one.
      for (int i = 0; i < 10; i++) {
        try {
          Thread.sleep(30);
          idle();
        } catch (Exception leftOver) {
          // a screen this test has left behind
        }
      }
    }
  }

  /**
   * Launcher, first page, then the home page, as AppStartTest does.
   */
  public static HomePageActivity startFromLauncher() {
    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
    // A device gives each app a folder for its native libraries; Fresco's loader reads it.
    RuntimeEnvironment.getApplication().getApplicationInfo().nativeLibraryDir =
        RuntimeEnvironment.getApplication().getCacheDir().getAbsolutePath();
    Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
        .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
    FirstPageActivity first = Robolectric.buildActivity(FirstPageActivity.class, launch).setup().get();
    return (HomePageActivity) next(first);
  }

  /**
   * Signs in as the demo user from the home page's Me tab and returns the home page it ends on.
   */
  public static HomePageActivity signIn() {
    return follow(fromMeTab(startFromLauncher()), StubServer.DEMO_USER_NAME, StubServer.DEMO_PASSWORD);
  }

  /**
   * The login screen, as the Me tab opens it for a user who has signed in on this device before.
   */
  public static UserLoginActivity loginScreen(String phone) {
    HomePageActivity home = startFromLauncher();
    AposContextUtil.getAppConfig(home).setAttribute("login_his_user", phone);
    return (UserLoginActivity) fromMeTab(home);
  }

  /**
   * Taps the Me tab's header, which asks a signed-out user to sign in; the screen it opens.
   */
  private static Activity fromMeTab(HomePageActivity home) {
    ((ViewGroup) home.findViewById(R.id.bottomBar)).getChildAt(3).performClick();
    idle();
    home.findViewById(R.id.layout_me_detail).performClick();
    return next(home);
  }

  /**
   * Goes on from page as the user, through whichever sign-in screens the app opens (phone number,
   * texted code, password, activation code), to the home page.
   */
  public static HomePageActivity follow(Activity page, String phone, String password) {
    while (!(page instanceof HomePageActivity)) {
      if (page instanceof UserPhoneNumberActivity) {
        enter(page, R.id.reg_user_phone_input_edit, phone, R.id.reg_user_phone_next_step_btn);
      } else if (page instanceof VerificationCodeActivity) {
        enter(page, R.id.reg_verification_code_input, code(phone), R.id.reg_verification_code_next_btn);
      } else if (page instanceof UserLoginActivity) {
        enter(page, R.id.login_main_password_input, password, R.id.login_main_next_btn);
      } else if (page instanceof ActivateCodeActivity) {
        enter(page, R.id.login_activate_code_input, code(phone), R.id.login_activate_code_sure_btn);
      } else {
        throw new AssertionError("Unexpected screen while signing in: " + page.getClass().getName());
      }
      page = next(page);
    }
    return (HomePageActivity) page;
  }

  /**
   * Types text into the field and presses the button.
   */
  public static void enter(Activity page, int fieldId, String text, int buttonId) {
    ((TextView) page.findViewById(fieldId)).setText(text);
    page.findViewById(buttonId).performClick();
  }

  /**
   * Waits for the screen that page starts and starts it the way Android would.
   */
  public static Activity next(final Activity page) {
    final Intent[] started = new Intent[1];
    await(new Callable<Boolean>() {
      public Boolean call() {
        started[0] = shadowOf(page).getNextStartedActivity();
        return started[0] != null;
      }
    }, page.getClass().getSimpleName() + " opened no screen");
    try {
      Class<? extends Activity> type = Class.forName(started[0].getComponent().getClassName()).asSubclass(Activity.class);
      return Robolectric.buildActivity(type, started[0]).setup().get();
    } catch (ClassNotFoundException e) {
      throw new IllegalStateException(e);
    }
  }

  /**
   * Runs the main looper, where the replies of the app's requests arrive, until the condition
   * holds; fails after a while.
   */
  public static void await(Callable<Boolean> condition, String failure) {
    long end = System.currentTimeMillis() + TIMEOUT_MILLIS;
    try {
      while (true) {
        idle();
        if (condition.call()) {
          return;
        }
        if (System.currentTimeMillis() > end) {
          throw new AssertionError(failure);
        }
        Thread.sleep(20);
      }
    } catch (AssertionError e) {
      throw e;
    } catch (Exception e) {
      throw new IllegalStateException(e);
    }
  }

  /**
   * Runs what is due on the main looper.
   */
  public static void idle() {
    shadowOf(Looper.getMainLooper()).idle();
  }

  /**
   * Waits until the dialog shown last shows the text.
   */
  public static void awaitDialog(final String text) {
    try {
      await(new Callable<Boolean>() {
        public Boolean call() {
          return dialogText().contains(text);
        }
      }, text);
    } catch (AssertionError e) {
      throw new AssertionError("No dialog shows " + text + "; the last one shows: " + dialogText());
    }
  }

  private static String dialogText() {
    StringBuilder text = new StringBuilder();
    if (ShadowDialog.getLatestDialog() != null) {
      appendTexts(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text);
    }
    return text.toString();
  }

  private static void appendTexts(View view, StringBuilder text) {
    if (view instanceof TextView && view.isShown()) {
      text.append(((TextView) view).getText()).append('\n');
    }
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        appendTexts(((ViewGroup) view).getChildAt(i), text);
      }
    }
  }

  /**
   * The codes the server has texted or phoned to the number so far, oldest first.
   */
  public static List<String> codes(String phone) {
    String log;
    try {
      log = LOG.toString("UTF-8");
    } catch (UnsupportedEncodingException e) {
      throw new IllegalStateException(e);
    }
    List<String> codes = new ArrayList<String>();
    Matcher matcher = Pattern.compile(" to " + phone + ": \\D*(\\d{6})").matcher(log);
    while (matcher.find()) {
      codes.add(matcher.group(1));
    }
    return codes;
  }

  /**
   * The last code the server texted or phoned to the number.
   */
  public static String code(String phone) {
    List<String> codes = codes(phone);
    if (codes.isEmpty()) {
      throw new AssertionError("No code was sent to " + phone);
    }
    return codes.get(codes.size() - 1);
  }
}
