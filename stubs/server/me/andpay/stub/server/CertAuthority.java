// Part of the stand-in for the app's remote services (stubs/server): the terminal certificate CA.
package me.andpay.stub.server;

import java.io.IOException;
import java.math.BigInteger;
import java.nio.charset.Charset;
import java.security.GeneralSecurityException;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.SecureRandom;
import java.security.cert.CertificateEncodingException;
import java.security.cert.X509Certificate;
import java.util.Base64;
import java.util.Date;

import org.bouncycastle.asn1.x500.RDN;
import org.bouncycastle.asn1.x500.X500Name;
import org.bouncycastle.asn1.x500.style.BCStyle;
import org.bouncycastle.asn1.x500.style.IETFUtils;
import org.bouncycastle.asn1.x509.BasicConstraints;
import org.bouncycastle.asn1.x509.ExtendedKeyUsage;
import org.bouncycastle.asn1.x509.Extension;
import org.bouncycastle.asn1.x509.KeyPurposeId;
import org.bouncycastle.asn1.x509.KeyUsage;
import org.bouncycastle.cert.X509v3CertificateBuilder;
import org.bouncycastle.cert.jcajce.JcaX509CertificateConverter;
import org.bouncycastle.cert.jcajce.JcaX509v3CertificateBuilder;
import org.bouncycastle.operator.OperatorCreationException;
import org.bouncycastle.operator.jcajce.JcaContentSignerBuilder;
import org.bouncycastle.operator.jcajce.JcaContentVerifierProviderBuilder;
import org.bouncycastle.pkcs.PKCS10CertificationRequest;
import org.bouncycastle.pkcs.PKCSException;
import org.bouncycastle.pkcs.jcajce.JcaPKCS10CertificationRequest;

import me.andpay.ti.base.AppBizException;

/**
 * A certificate authority made at start: an RSA key and a self-signed CA certificate. It signs the
 * terminals' PKCS#10 requests as client certificates valid for two years, after checking the
 * request's signature and its common name.
 */
class CertAuthority {

  private static final long DAY_MILLIS = 24L * 60 * 60 * 1000;

  private static final String SIGNATURE_ALGORITHM = "SHA256withRSA";

  private final SecureRandom random = new SecureRandom();

  private final KeyPair keyPair;

  private final X509Certificate caCert;

  CertAuthority() {
    try {
      KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
      generator.initialize(2048, random);
      keyPair = generator.generateKeyPair();
      X500Name name = new X500Name("CN=Stub Terminal CA,O=stubs-server,C=CN");
      long now = System.currentTimeMillis();
      X509v3CertificateBuilder builder = new JcaX509v3CertificateBuilder(name, BigInteger.ONE,
          new Date(now - DAY_MILLIS), new Date(now + 3650 * DAY_MILLIS), name, keyPair.getPublic());
      builder.addExtension(Extension.basicConstraints, true, new BasicConstraints(true));
      builder.addExtension(Extension.keyUsage, true, new KeyUsage(KeyUsage.keyCertSign | KeyUsage.cRLSign));
      caCert = new JcaX509CertificateConverter().getCertificate(
          builder.build(new JcaContentSignerBuilder(SIGNATURE_ALGORITHM).build(keyPair.getPrivate())));
    } catch (GeneralSecurityException e) {
      throw new IllegalStateException(e);
    } catch (IOException e) {
      throw new IllegalStateException(e);
    } catch (OperatorCreationException e) {
      throw new IllegalStateException(e);
    }
  }

  /**
   * Signs a DER PKCS#10 request whose common name must be commonName. Gives the certificate and the
   * CA's, both PEM, in one string (what CertificateFactory "X.509" reads as a chain).
   */
  byte[] sign(byte[] csrData, String commonName) throws AppBizException {
    try {
      JcaPKCS10CertificationRequest csr = new JcaPKCS10CertificationRequest(new PKCS10CertificationRequest(csrData));
      if (!csr.isSignatureValid(new JcaContentVerifierProviderBuilder().build(csr.getSubjectPublicKeyInfo()))) {
        throw new AppBizException("TERM.301", "证书申请的签名不正确");
      }
      RDN[] cns = csr.getSubject().getRDNs(BCStyle.CN);
      String cn = cns.length == 0 ? null : IETFUtils.valueToString(cns[0].getFirst().getValue());
      if (!commonName.equals(cn)) {
        throw new AppBizException("TERM.302", "证书申请与本设备不符");
      }
      long now = System.currentTimeMillis();
      X509v3CertificateBuilder builder = new JcaX509v3CertificateBuilder(caCert,
          new BigInteger(64, random).add(BigInteger.ONE), new Date(now - DAY_MILLIS), new Date(now + 730 * DAY_MILLIS),
          csr.getSubject(), csr.getPublicKey());
      builder.addExtension(Extension.basicConstraints, true, new BasicConstraints(false));
      builder.addExtension(Extension.keyUsage, true, new KeyUsage(KeyUsage.digitalSignature | KeyUsage.keyEncipherment));
      builder.addExtension(Extension.extendedKeyUsage, false, new ExtendedKeyUsage(KeyPurposeId.id_kp_clientAuth));
      X509Certificate cert = new JcaX509CertificateConverter().getCertificate(
          builder.build(new JcaContentSignerBuilder(SIGNATURE_ALGORITHM).build(keyPair.getPrivate())));
      return (pem(cert) + pem(caCert)).getBytes(Charset.forName("US-ASCII"));
    } catch (IOException e) {
      throw new AppBizException("TERM.301", "证书申请格式不正确");
    } catch (PKCSException e) {
      throw new AppBizException("TERM.301", "证书申请格式不正确");
    } catch (GeneralSecurityException e) {
      throw new IllegalStateException(e);
    } catch (OperatorCreationException e) {
      throw new IllegalStateException(e);
    }
  }

  private static String pem(X509Certificate cert) throws CertificateEncodingException {
    return "-----BEGIN CERTIFICATE-----\n"
        + Base64.getMimeEncoder(64, new byte[] { '\n' }).encodeToString(cert.getEncoded())
        + "\n-----END CERTIFICATE-----\n";
  }
}
