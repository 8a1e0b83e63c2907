package me.andpay.ti.s3.client;

import org.bouncycastle.asn1.x500.X500Name;
import org.bouncycastle.asn1.x500.X500NameBuilder;
import org.bouncycastle.asn1.x500.style.BCStyle;
import org.bouncycastle.operator.ContentSigner;
import org.bouncycastle.operator.jcajce.JcaContentSignerBuilder;
import org.bouncycastle.pkcs.jcajce.JcaPKCS10CertificationRequestBuilder;

import java.io.ByteArrayInputStream;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.cert.Certificate;
import java.security.cert.CertificateFactory;
import java.util.Collection;

/**
 * The client side of certificate enrolment: makes an RSA key pair with a PKCS#10 request to send
 * for signing, and keeps the key with the signed certificate in a keystore file.
 */
public class PkcsClient {

	private static final String SIGNATURE_ALGORITHM = "SHA256withRSA";

	/**
	 * Android's keystore type. Where no provider offers it (a plain JVM), PKCS12 is written; the
	 * RPC client tries both when it loads the file.
	 */
	private static final String KEY_STORE_TYPE = "BKS";

	private static final String FALLBACK_KEY_STORE_TYPE = "PKCS12";

	public static KeyAndCsr genKeyAndCsr(GenKeyAndCsrRequest request) throws Exception {
		KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
		generator.initialize(request.getKeySize());
		KeyPair keyPair = generator.generateKeyPair();

		X500Name subject = new X500NameBuilder(BCStyle.INSTANCE)
				.addRDN(BCStyle.C, request.getCountryCode())
				.addRDN(BCStyle.ST, request.getProvinceName())
				.addRDN(BCStyle.L, request.getCityName())
				.addRDN(BCStyle.O, request.getOrganizationalName())
				.addRDN(BCStyle.OU, request.getOrganizationCode())
				.addRDN(BCStyle.CN, request.getCommonName())
				.build();
		ContentSigner signer = new JcaContentSignerBuilder(SIGNATURE_ALGORITHM).build(keyPair.getPrivate());
		byte[] csrData = new JcaPKCS10CertificationRequestBuilder(subject, keyPair.getPublic())
				.build(signer).getEncoded();

		return new KeyAndCsr(keyPair, csrData);
	}

	/**
	 * Writes a new keystore to path holding the private key under alias, with the certificate chain
	 * from certData; the keystore and the key are both protected by password.
	 */
	public static void storeKeyAndCert(KeyAndCert keyAndCert, String path, String alias, String password)
			throws Exception {
		Collection<? extends Certificate> certs = CertificateFactory.getInstance(keyAndCert.getCertType())
				.generateCertificates(new ByteArrayInputStream(keyAndCert.getCertData()));
		char[] pwd = password.toCharArray();

		KeyStore keyStore = newKeyStore();
		keyStore.load(null, pwd);
		keyStore.setKeyEntry(alias, keyAndCert.getKeyPair().getPrivate(), pwd,
				certs.toArray(new Certificate[certs.size()]));

		OutputStream out = new FileOutputStream(path);
		try {
			keyStore.store(out, pwd);
		} finally {
			out.close();
		}
	}

	private static KeyStore newKeyStore() throws KeyStoreException {
		try {
			return KeyStore.getInstance(KEY_STORE_TYPE);
		} catch (KeyStoreException e) {
			return KeyStore.getInstance(FALLBACK_KEY_STORE_TYPE);
		}
	}
}
