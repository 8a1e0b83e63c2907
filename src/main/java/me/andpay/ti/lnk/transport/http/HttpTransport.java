package me.andpay.ti.lnk.transport.http;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSocketFactory;

import com.squareup.okhttp.Interceptor;
import com.squareup.okhttp.MediaType;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.RequestBody;
import com.squareup.okhttp.Response;

import me.andpay.ti.lnk.locator.Address;
import me.andpay.ti.lnk.transport.ServerTransport;
import me.andpay.ti.lnk.transport.Transport;
import me.andpay.ti.lnk.transport.websock.common.NetworkErrorException;
import me.andpay.ti.lnk.transport.websock.common.NetworkOpPhase;
import me.andpay.ti.lnk.transport.websock.common.WebSockTimeoutException;

/**
 * Envelopes as HTTP POST bodies: requests go out through OkHttp, and the server side listens with
 * HttpServerTransport. A failure before the connection is made is in phase CONNECT, any later one
 * in READ_WRITE; an HTTP status other than 2xx is a READ_WRITE error.
 */
public class HttpTransport implements Transport {

  /**
   * The longest wait for a connection, shorter if the call's timeout is.
   */
  private static final int CONNECT_TIMEOUT = 10000;

  private final OkHttpClient client = new OkHttpClient();

  private final HttpServerTransport serverTransport = new HttpServerTransport();

  public void start() {
  }

  public void stop() {
    serverTransport.stop();
  }

  public ServerTransport getServerTransport() {
    return serverTransport;
  }

  public byte[] request(Address address, String contentType, byte[] data, int timeout) {
    // A copy per call carries this call's timeouts and notes whether the connection was made:
    // network interceptors run only on an open connection.
    OkHttpClient callClient = client.clone();
    callClient.setConnectTimeout(Math.min(CONNECT_TIMEOUT, timeout), TimeUnit.MILLISECONDS);
    callClient.setReadTimeout(timeout, TimeUnit.MILLISECONDS);
    callClient.setWriteTimeout(timeout, TimeUnit.MILLISECONDS);
    final AtomicBoolean connected = new AtomicBoolean();
    callClient.networkInterceptors().add(new Interceptor() {
      public Response intercept(Chain chain) throws IOException {
        connected.set(true);
        return chain.proceed(chain.request());
      }
    });

    Request request = new Request.Builder().url(address.toString())
        .post(RequestBody.create(MediaType.parse(contentType), data)).build();
    try {
      Response response = callClient.newCall(request).execute();
      if (!response.isSuccessful()) {
        response.body().close();
        throw new NetworkErrorException(NetworkOpPhase.READ_WRITE,
            "HTTP " + response.code() + " from address=[" + address + "].", null);
      }
      return response.body().bytes();
    } catch (SocketTimeoutException e) {
      NetworkOpPhase phase = connected.get() ? NetworkOpPhase.READ_WRITE : NetworkOpPhase.CONNECT;
      throw new WebSockTimeoutException(phase, "Timeout (" + phase + ") at address=[" + address + "].", e);
    } catch (IOException e) {
      NetworkOpPhase phase = connected.get() ? NetworkOpPhase.READ_WRITE : NetworkOpPhase.CONNECT;
      throw new NetworkErrorException(phase, "Network error (" + phase + ") at address=[" + address + "]: " + e, e);
    }
  }

  /**
   * The TLS socket factory for https addresses; null means the platform default.
   */
  public void setSslSocketFactory(SSLSocketFactory sslSocketFactory) {
    client.setSslSocketFactory(sslSocketFactory);
  }

  /**
   * The host name check for https addresses; null means the default one.
   */
  public void setHostnameVerifier(HostnameVerifier hostnameVerifier) {
    client.setHostnameVerifier(hostnameVerifier);
  }
}
