package me.andpay.ti.cache.api;

/**
 * A cache that DefaultRpc hands to its client object factory.
 */
public interface CacheWrapper {
}
