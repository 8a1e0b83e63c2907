package me.andpay.oem.kb.common.util;

import com.squareup.okhttp.OkHttpClient;

import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;
import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.List;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;

/**
 * SSL set-up of the shared OkHttp client.
 */
public class OpenSSLUtil {

    /**
     * Gives the client sockets with every TLS version the platform's SSL library supports switched
     * on: Android 4.1 to 4.4 support TLS 1.1 and 1.2 but leave them off, and servers that require
     * them would refuse the connection. Certificates are checked by the platform's trust store as
     * before. If no TLS context can be made the client keeps its default.
     */
    public static void configOkHttpSSL(OkHttpClient client) {
        try {
            SSLContext sslContext = SSLContext.getInstance("TLS");
            sslContext.init(null, null, null);
            client.setSslSocketFactory(new AllTlsSocketFactory(sslContext.getSocketFactory()));
        } catch (GeneralSecurityException e) {
            e.printStackTrace();
        }
    }

    private static class AllTlsSocketFactory extends SSLSocketFactory {

        private final SSLSocketFactory delegate;

        AllTlsSocketFactory(SSLSocketFactory delegate) {
            this.delegate = delegate;
        }

        @Override
        public String[] getDefaultCipherSuites() {
            return delegate.getDefaultCipherSuites();
        }

        @Override
        public String[] getSupportedCipherSuites() {
            return delegate.getSupportedCipherSuites();
        }

        @Override
        public Socket createSocket(Socket s, String host, int port, boolean autoClose) throws IOException {
            return enableTls(delegate.createSocket(s, host, port, autoClose));
        }

        @Override
        public Socket createSocket(String host, int port) throws IOException {
            return enableTls(delegate.createSocket(host, port));
        }

        @Override
        public Socket createSocket(String host, int port, InetAddress localHost, int localPort) throws IOException {
            return enableTls(delegate.createSocket(host, port, localHost, localPort));
        }

        @Override
        public Socket createSocket(InetAddress host, int port) throws IOException {
            return enableTls(delegate.createSocket(host, port));
        }

        @Override
        public Socket createSocket(InetAddress address, int port, InetAddress localAddress, int localPort)
                throws IOException {
            return enableTls(delegate.createSocket(address, port, localAddress, localPort));
        }

        private Socket enableTls(Socket socket) {
            if (socket instanceof SSLSocket) {
                SSLSocket sslSocket = (SSLSocket) socket;
                List<String> protocols = new ArrayList<String>();
                for (String protocol : sslSocket.getSupportedProtocols()) {
                    if (protocol.startsWith("TLS")) {
                        protocols.add(protocol);
                    }
                }
                sslSocket.setEnabledProtocols(protocols.toArray(new String[protocols.size()]));
            }
            return socket;
        }
    }
}
