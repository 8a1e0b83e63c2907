package me.andpay.oem.kb.common.callback;

/**
 * This interface is used to bind data.
 */
public interface DataBindCallback<T> {

    /**
     * Receives the data to bind. The implementer chooses the type T.
     */
    void bindData(T data);

}
