package me.andpay.ma.data.repository.strategy;

/**
 * Strategy a data repository may be built with; the repositories take it in their constructor and
 * define no members of it yet.
 */
public interface DataRepositoryStrategy {
}
