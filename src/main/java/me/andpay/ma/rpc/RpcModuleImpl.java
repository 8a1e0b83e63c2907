package me.andpay.ma.rpc;

import java.io.FileInputStream;
import java.io.InputStream;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.security.KeyStore;
import java.security.cert.X509Certificate;
import java.util.Collections;
import java.util.Map;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.KeyManager;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSession;
import javax.net.ssl.TrustManager;
import javax.net.ssl.X509TrustManager;

import me.andpay.ma.rpc.api.RpcModule;
import me.andpay.ma.rpc.api.RpcParamsKeys;
import me.andpay.ti.lnk.locator.Address;
import me.andpay.ti.lnk.locator.LookupService;
import me.andpay.ti.lnk.protocol.DefaultProtocolFactorySelector;
import me.andpay.ti.lnk.protocol.JsonProtocolFactory;
import me.andpay.ti.lnk.rpc.DefaultRpc;
import me.andpay.ti.lnk.rpc.RunMode;
import me.andpay.ti.lnk.rpc.client.DefaultClientCookieStorage;
import me.andpay.ti.lnk.transport.DefaultTransportSelector;
import me.andpay.ti.lnk.transport.http.HttpTransport;
import me.andpay.ti.lnk.transport.websock.common.NetworkErrorException;
import me.andpay.ti.lnk.transport.websock.common.NetworkOpPhase;
import me.andpay.timobileframework.util.LnkServiceDoubleCheckUtil;

/**
 * The RPC module: a client-mode DefaultRpc sending JSON envelopes over HTTP(S). Two channels pick
 * the server URL: the one-way SSL channel (simple_ssl_url) and, while connected, the two-way one
 * (clinet_ssl_url), which presents the keystore given to configSSL for https URLs. Connecting only
 * selects the URL; no socket is opened until a call. With trustAll, any server certificate and host
 * name are accepted. Cookies go with every call, and the session id of the last reply is kept.
 */
public class RpcModuleImpl implements RpcModule {

	/**
	 * Keystore types tried, after the one given to configSSL, when loading the client keystore.
	 */
	private static final String[] KEY_STORE_TYPES = { "BKS", "PKCS12", "JKS" };

	private final DefaultClientCookieStorage cookieStorage = new DefaultClientCookieStorage();

	private final HttpTransport transport = new HttpTransport();

	private DefaultRpc rpc;

	private boolean trustAll;

	private String simpleSslUrl;

	private String clientSslUrl;

	private volatile boolean simpleSslConnected;

	private volatile boolean sslConnected;

	private String keyStorePath;

	private String keyStorePassword;

	private String keyStoreType;

	@Override
	public void init(Map<String, Object> params) {
		if (params == null) {
			params = Collections.emptyMap();
		}
		Object trust = params.get(RpcParamsKeys.ADDDRESS_TRUST_ALL);
		trustAll = trust instanceof Boolean ? (Boolean) trust : Boolean.parseBoolean(String.valueOf(trust));
		simpleSslUrl = (String) params.get(RpcParamsKeys.SIMPLE_SLL_URL);
		clientSslUrl = (String) params.get(RpcParamsKeys.CLIENT_SSL_URL);

		DefaultTransportSelector transportSelector = new DefaultTransportSelector();
		transportSelector.addTransport(transport, "http", "https");

		rpc = new DefaultRpc();
		rpc.setRunMode(RunMode.CLIENT);
		rpc.setTransportSelector(transportSelector);
		rpc.setProtocolFactorySelector(new DefaultProtocolFactorySelector(new JsonProtocolFactory()));
		rpc.setClientCookieStorage(cookieStorage);
		rpc.setLookupService(new LookupService() {
			public Address lookup(String serviceGroup) {
				return activeAddress();
			}
		});
		rpc.initLnk();
		rpc.startLnk();
	}

	/**
	 * Uses serverUrl as the one-way channel's URL and connects that channel.
	 */
	@Override
	public void connect(String serverUrl) {
		synchronized (this) {
			simpleSslUrl = serverUrl;
		}
		connectSimpleSSL();
	}

	/**
	 * Each call checks for a repeat of the same method (LnkServiceDoubleCheckUtil), then goes to the
	 * client object of DefaultRpc.
	 */
	@Override
	public <T> T getLnkService(final Class<T> type) {
		final Object clientObject = rpc.getClientObjectFactory().newClientObject(type);
		return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] { type },
				new InvocationHandler() {
					public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
						if (method.getDeclaringClass() == Object.class && method.getName().equals("equals")) {
							return proxy == args[0];
						}
						if (method.getDeclaringClass() != Object.class) {
							LnkServiceDoubleCheckUtil.doubleCheckRequest(method);
						}
						try {
							return method.invoke(clientObject, args);
						} catch (InvocationTargetException e) {
							throw e.getCause();
						}
					}
				}));
	}

	/**
	 * Throws if the URL is https and the keystore given to configSSL can't be loaded.
	 */
	@Override
	public synchronized void connectSSL() {
		applyTls(clientSslUrl, true);
		sslConnected = true;
	}

	@Override
	public synchronized void disConnectSSL() {
		sslConnected = false;
		applyTls(simpleSslUrl, false);
	}

	@Override
	public synchronized void connectSimpleSSL() {
		simpleSslConnected = true;
		if (!sslConnected) {
			applyTls(simpleSslUrl, false);
		}
	}

	@Override
	public synchronized void disConnectSimpleSSL() {
		simpleSslConnected = false;
	}

	@Override
	public boolean isSSLConnect() {
		return sslConnected;
	}

	@Override
	public boolean isSimpleSSLConnect() {
		return simpleSslConnected;
	}

	/**
	 * Records the client keystore for the next connectSSL(). The app passes the password again as
	 * caType; a real keystore type there is tried first, otherwise BKS, PKCS12 and JKS are.
	 */
	@Override
	public synchronized void configSSL(String caPath, String caPassword, String caType) {
		this.keyStorePath = caPath;
		this.keyStorePassword = caPassword;
		this.keyStoreType = caType;
	}

	@Override
	public String getSessionId() {
		return cookieStorage.getSessionId();
	}

	@Override
	public void setCookie(String name, String value) {
		cookieStorage.setCookie(name, value);
	}

	@Override
	public void setCookies(Map<String, String> cookies) {
		cookieStorage.setCookies(cookies);
	}

	@Override
	public Map<String, String> getCookies() {
		return cookieStorage.getCookies();
	}

	/**
	 * The two-way channel's URL while it is connected, else the one-way channel's.
	 */
	private Address activeAddress() {
		String url = sslConnected ? clientSslUrl : (simpleSslConnected ? simpleSslUrl : null);
		if (url == null || url.isEmpty()) {
			throw new NetworkErrorException(NetworkOpPhase.CONNECT, "No LNK channel is connected.", null);
		}
		return new Address(url);
	}

	/**
	 * Sets the transport's TLS for url: nothing for http, else trust per trustAll, plus the client
	 * keystore when withClientCert.
	 */
	private void applyTls(String url, boolean withClientCert) {
		if (url == null || !url.regionMatches(true, 0, "https:", 0, 6)) {
			transport.setSslSocketFactory(null);
			transport.setHostnameVerifier(null);
			return;
		}

		try {
			KeyManager[] keyManagers = null;
			if (withClientCert) {
				char[] password = keyStorePassword == null ? null : keyStorePassword.toCharArray();
				KeyManagerFactory keyManagerFactory = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
				keyManagerFactory.init(loadKeyStore(password), password);
				keyManagers = keyManagerFactory.getKeyManagers();
			}
			TrustManager[] trustManagers = trustAll ? new TrustManager[] { new TrustAllManager() } : null;

			SSLContext sslContext = SSLContext.getInstance("TLS");
			sslContext.init(keyManagers, trustManagers, null);
			transport.setSslSocketFactory(sslContext.getSocketFactory());
			transport.setHostnameVerifier(trustAll ? new AnyHostnameVerifier() : null);
		} catch (Exception e) {
			throw new IllegalStateException("Can't set up TLS for url=[" + url + "].", e);
		}
	}

	private KeyStore loadKeyStore(char[] password) {
		if (keyStorePath == null) {
			throw new IllegalStateException("No client keystore: call configSSL first.");
		}

		Exception lastError = null;
		String[] types = new String[KEY_STORE_TYPES.length + 1];
		types[0] = keyStoreType;
		System.arraycopy(KEY_STORE_TYPES, 0, types, 1, KEY_STORE_TYPES.length);
		for (String type : types) {
			if (type == null) {
				continue;
			}
			try {
				KeyStore keyStore = KeyStore.getInstance(type);
				InputStream in = new FileInputStream(keyStorePath);
				try {
					keyStore.load(in, password);
				} finally {
					in.close();
				}
				return keyStore;
			} catch (Exception e) {
				lastError = e;
			}
		}
		throw new IllegalStateException("Can't load the keystore=[" + keyStorePath + "].", lastError);
	}

	private static class TrustAllManager implements X509TrustManager {

		public void checkClientTrusted(X509Certificate[] chain, String authType) {
		}

		public void checkServerTrusted(X509Certificate[] chain, String authType) {
		}

		public X509Certificate[] getAcceptedIssuers() {
			return new X509Certificate[0];
		}
	}

	private static class AnyHostnameVerifier implements HostnameVerifier {

		public boolean verify(String hostname, SSLSession session) {
			return true;
		}
	}
}
