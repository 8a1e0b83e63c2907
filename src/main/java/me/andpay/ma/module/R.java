package me.andpay.ma.module;

/**
 * 空的R占位类。
 */
public final class R {
}
