package me.andpay.oem.kb.biz.scan.handler;

/**
 * The ID card scanning screen holds a field of this type; no handler is plugged in.
 */
public class BaseScanIDCardHandler {
}
