package me.andpay.timobileframework.sqlite;

/**
 * The base class of query conditions for GenSqLiteDao. Its subclasses' fields marked
 * {@link me.andpay.timobileframework.sqlite.anno.Expression} restrict the rows returned.
 */
public abstract class Sorts {
}
