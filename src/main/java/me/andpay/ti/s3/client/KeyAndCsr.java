package me.andpay.ti.s3.client;

import java.security.KeyPair;

/**
 * A new key pair and the PKCS#10 certificate request for its public key (DER).
 */
public class KeyAndCsr {

	private final KeyPair keyPair;

	private final byte[] csrData;

	public KeyAndCsr(KeyPair keyPair, byte[] csrData) {
		this.keyPair = keyPair;
		this.csrData = csrData;
	}

	public KeyPair getKeyPair() {
		return keyPair;
	}

	public byte[] getCsrData() {
		return csrData;
	}
}
