/*
 * Stand-in for the payment gateway that the embedded pay SDK (com.prisalia) pays through, a
 * billing service that is not to be had: its XML API (interfaceWeb/appSDK/queryPayments.do,
 * paySubmit.do, queryBill.do) and its web cashier page (preEntry.do), both on one loopback port.
 * It opens each API call as the gateway does: the message key under the RSA key pair made for this
 * stand-in (the public half is the SDK's asset test_rsa_public_key_2048.pem, the private half the
 * resource gateway_rsa_private_key_2048.pem of this package), the XML message under that key with
 * AES. Merchants and their orders live in memory. No money moves here: every bill stays unpaid.
 */
package me.andpay.stub.pay;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.MessageDigest;
import java.security.PrivateKey;
import java.security.spec.PKCS8EncodedKeySpec;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

/**
 * The gateway on a free loopback port. A merchant's server registers the merchant with its
 * signing key and opens orders, each with the methods the payer may use; the app then pays an
 * order by its token.
 */
public class PayGateway {

  /**
   * The bills by token: the fields of the order element that the API answers (OrderNo,
   * ProductName, ConvertAmount, PayStatus 0 unpaid / 1 paid / 2 failed, PayNo, ErrMsg, UserName,
   * UserMobile).
   */
  protected final Map<String, Map<String, String>> bills = new ConcurrentHashMap<String, Map<String, String>>();

  private final Map<String, String> merchantKeys = new ConcurrentHashMap<String, String>();

  private final Map<String, String> merchantOfToken = new ConcurrentHashMap<String, String>();

  private final Map<String, List<String>> methodsOfToken = new ConcurrentHashMap<String, List<String>>();

  private final AtomicInteger serial = new AtomicInteger();

  private final PrivateKey privateKey;

  private HttpServer server;

  private String baseUrl;

  public PayGateway() throws Exception {
    String pem = new String(readAll(PayGateway.class.getResourceAsStream("gateway_rsa_private_key_2048.pem")),
        StandardCharsets.US_ASCII);
    byte[] der = Base64.getMimeDecoder().decode(pem.replaceAll("-----[A-Z ]+-----", ""));
    privateKey = KeyFactory.getInstance("RSA").generatePrivate(new PKCS8EncodedKeySpec(der));
  }

  /**
   * Starts listening and gives the base url of both the API and the web cashier.
   */
  public String start() throws IOException {
    server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
    server.createContext("/", new HttpHandler() {
      public void handle(HttpExchange exchange) throws IOException {
        answer(exchange);
      }
    });
    server.start();
    baseUrl = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    return baseUrl;
  }

  public void stop() {
    server.stop(0);
  }

  public void addMerchant(String merchantNo, String signKey) {
    merchantKeys.put(merchantNo, signKey);
  }

  /**
   * Opens an unpaid order of the merchant and gives its token, which the app pays it by. amount
   * is in yuan; methods are the bank codes offered (WECHAT, ALIPAY, APPWECHAT, APPALIPAY, ABCQBY,
   * CREDITQBY, JD_FRONT, UNIONZS).
   */
  public String openOrder(String merchantNo, String productName, String amount, String... methods) {
    if (!merchantKeys.containsKey(merchantNo)) {
      throw new IllegalArgumentException("unknown merchant " + merchantNo);
    }
    int number = serial.incrementAndGet();
    String token = "TK" + System.currentTimeMillis() + number;
    Map<String, String> bill = new LinkedHashMap<String, String>();
    bill.put("OrderNo", String.format("ON%08d", number));
    bill.put("ProductName", productName);
    bill.put("ConvertAmount", amount);
    bill.put("PayStatus", "0");
    bills.put(token, bill);
    merchantOfToken.put(token, merchantNo);
    methodsOfToken.put(token, Arrays.asList(methods));
    return token;
  }

  private void answer(HttpExchange exchange) throws IOException {
    String path = exchange.getRequestURI().getPath();
    int status = 200;
    String type = "text/plain; charset=UTF-8";
    String text;
    try {
      if (path.endsWith("/preEntry.do")) {
        type = "text/html; charset=UTF-8";
        Map<String, String> query = form(exchange.getRequestURI().getRawQuery());
        String token = query.get("token_id");
        if (!bills.containsKey(token)) {
          status = 404;
          text = page("订单不存在", "");
        } else if (query.containsKey("sign") && !query.get("sign").equals(sign(query, merchantKeys.get(merchantOfToken.get(token))))) {
          status = 403;
          text = page("签名错误", "");
        } else {
          text = cashierPage(bills.get(token), query.get("user_bank_card_no"));
        }
      } else {
        text = "encryptData=" + api(path, form(new String(readAll(exchange.getRequestBody()), StandardCharsets.UTF_8)));
      }
    } catch (Exception e) {
      status = 400;
      text = String.valueOf(e);
    }
    byte[] out = text.getBytes(StandardCharsets.UTF_8);
    exchange.getResponseHeaders().set("Content-Type", type);
    exchange.sendResponseHeaders(status, out.length);
    OutputStream os = exchange.getResponseBody();
    os.write(out);
    os.close();
  }

  /**
   * Opens the sealed message, checks it against its order and answers it as ipay XML.
   */
  private String api(String path, Map<String, String> form) throws Exception {
    Cipher rsa = Cipher.getInstance("RSA/ECB/PKCS1Padding");
    rsa.init(Cipher.DECRYPT_MODE, privateKey);
    byte[] messageKey = rsa.doFinal(Base64.getMimeDecoder().decode(form.get("encryptKey")));
    Cipher aes = Cipher.getInstance("AES/ECB/PKCS5Padding");
    aes.init(Cipher.DECRYPT_MODE, new SecretKeySpec(messageKey, "AES"));
    byte[] xml = aes.doFinal(Base64.getDecoder().decode(form.get("encryptData")));
    Element message = DocumentBuilderFactory.newInstance().newDocumentBuilder()
        .parse(new ByteArrayInputStream(xml)).getDocumentElement();
    Map<String, String> head = children(message, "head");
    Map<String, String> body = children(message, "body");
    String token = body.get("token_id");
    Map<String, String> bill = bills.get(token);
    if (!head.get("agencyId").equals(form.get("agencyId"))) {
      return ipay("100002", "机构号不符", "");
    } else if (bill == null) {
      return ipay("200001", "订单不存在", "");
    } else if (!merchantOfToken.get(token).equals(body.get("merchant_no"))) {
      return ipay("200002", "商户号不符", "");
    }
    if (path.endsWith("/queryPayments.do")) {
      StringBuilder payments = new StringBuilder(element("order", bill));
      for (String method : methodsOfToken.get(token)) {
        payments.append("<payments><BusiCode>").append(method).append("</BusiCode></payments>");
      }
      return ipay("000000", "成功", payments.toString());
    } else if (path.endsWith("/paySubmit.do")) {
      String method = body.get("bank_code");
      if (!methodsOfToken.get(token).contains(method)) {
        return ipay("200003", "不支持的支付方式", "");
      }
      String payNo = String.format("PN%08d", serial.incrementAndGet());
      bill.put("PayNo", payNo);
      Map<String, String> answer = new LinkedHashMap<String, String>();
      answer.put("bank_code", method);
      // The payer's side of every method is this order's page of the web cashier.
      answer.put("qrCode", baseUrl + "preEntry.do?token_id=" + token);
      if ("APPWECHAT".equals(method)) {
        answer.put("payInfo", wechatPayInfo(merchantOfToken.get(token), payNo));
      }
      return ipay("000000", "成功", fields(answer));
    } else if (path.endsWith("/queryBill.do")) {
      return ipay("000000", "成功", element("order", bill));
    }
    return ipay("100001", "接口不存在", "");
  }

  /**
   * The WeChat pay request for the merchant's app (whose WeChat app id this stand-in names after
   * the merchant), signed with the merchant's key.
   */
  private String wechatPayInfo(String merchantNo, String payNo) throws Exception {
    Map<String, String> request = new TreeMap<String, String>();
    request.put("appid", "wx" + merchantNo.toLowerCase());
    request.put("partnerid", merchantNo);
    request.put("prepayid", payNo);
    request.put("package", "Sign=WXPay");
    request.put("noncestr", Long.toHexString(Double.doubleToLongBits(Math.random())));
    request.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
    request.put("paySign", sign(request, merchantKeys.get(merchantNo)));
    StringBuilder json = new StringBuilder();
    for (Map.Entry<String, String> entry : request.entrySet()) {
      json.append(json.length() == 0 ? "{" : ",").append('"').append(entry.getKey()).append("\":\"")
          .append(entry.getValue()).append('"');
    }
    return json.append('}').toString();
  }

  /**
   * The merchant sign of the parameters: those with a value other than sign, sorted by name,
   * joined as k=v&amp;..., then "&amp;key=" and the merchant key, as upper-case hex MD5.
   */
  private static String sign(Map<String, String> params, String key) throws Exception {
    StringBuilder text = new StringBuilder();
    for (Map.Entry<String, String> entry : new TreeMap<String, String>(params).entrySet()) {
      if (!"sign".equals(entry.getKey()) && entry.getValue().length() > 0) {
        text.append(entry.getKey()).append('=').append(entry.getValue()).append('&');
      }
    }
    text.append("key=").append(key);
    StringBuilder hex = new StringBuilder();
    for (byte b : MessageDigest.getInstance("MD5").digest(text.toString().getBytes(StandardCharsets.UTF_8))) {
      hex.append(String.format("%02X", b & 0xff));
    }
    return hex.toString();
  }

  private static String cashierPage(Map<String, String> bill, String cardNo) {
    String card = cardNo == null || cardNo.length() < 4 ? ""
        : "<p>银行卡 **** " + cardNo.substring(cardNo.length() - 4) + "</p>";
    // Without a bank behind it the page can't take the money: paying leaves the bill unpaid and
    // tells the app the payment is being processed.
    return page(bill.get("ProductName"), "<p>订单号 " + bill.get("OrderNo") + "</p><p>金额 ¥"
        + bill.get("ConvertAmount") + "</p>" + card
        + "<button onclick=\"nativeObject.payInHand()\">确认支付</button>"
        + "<button onclick=\"nativeObject.payCancel()\">取消支付</button>");
  }

  private static String page(String title, String content) {
    return "<!DOCTYPE html><html><head><meta charset=\"UTF-8\"><title>" + title + "</title></head><body><h1>"
        + title + "</h1>" + content + "</body></html>";
  }

  private static String ipay(String code, String message, String body) {
    return "<ipay><head><respCode>" + code + "</respCode><respMsg>" + message + "</respMsg></head><body>" + body
        + "</body></ipay>";
  }

  private static String element(String name, Map<String, String> fields) {
    return "<" + name + ">" + fields(fields) + "</" + name + ">";
  }

  private static String fields(Map<String, String> fields) {
    StringBuilder xml = new StringBuilder();
    for (Map.Entry<String, String> field : fields.entrySet()) {
      xml.append('<').append(field.getKey()).append('>').append(field.getValue()).append("</").append(field.getKey())
          .append('>');
    }
    return xml.toString();
  }

  private static Map<String, String> children(Element message, String name) {
    Map<String, String> values = new HashMap<String, String>();
    Node parent = message.getElementsByTagName(name).item(0);
    for (Node child = parent.getFirstChild(); child != null; child = child.getNextSibling()) {
      if (child.getNodeType() == Node.ELEMENT_NODE) {
        values.put(child.getNodeName(), child.getTextContent());
      }
    }
    return values;
  }

  private static Map<String, String> form(String encoded) throws IOException {
    Map<String, String> values = new HashMap<String, String>();
    if (encoded != null && encoded.length() > 0) {
      for (String pair : encoded.split("&")) {
        int eq = pair.indexOf('=');
        values.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
      }
    }
    return values;
  }

  private static byte[] readAll(InputStream in) throws IOException {
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    byte[] buffer = new byte[4096];
    for (int n; (n = in.read(buffer)) > 0;) {
      out.write(buffer, 0, n);
    }
    in.close();
    return out.toByteArray();
  }
}
