package me.andpay.ti.s3.client;

import java.security.KeyPair;

/**
 * A key pair and the certificate the server signed for it, for {@link PkcsClient#storeKeyAndCert}.
 */
public class KeyAndCert {

	private KeyPair keyPair;

	/**
	 * The certificate type as java.security.cert names it, e.g. "X.509".
	 */
	private String certType;

	/**
	 * The signed certificate, then any CA certificates, DER or PEM encoded (or one PKCS#7 chain).
	 */
	private byte[] certData;

	public KeyPair getKeyPair() {
		return keyPair;
	}

	public void setKeyPair(KeyPair keyPair) {
		this.keyPair = keyPair;
	}

	public String getCertType() {
		return certType;
	}

	public void setCertType(String certType) {
		this.certType = certType;
	}

	public byte[] getCertData() {
		return certData;
	}

	public void setCertData(byte[] certData) {
		this.certData = certData;
	}
}
