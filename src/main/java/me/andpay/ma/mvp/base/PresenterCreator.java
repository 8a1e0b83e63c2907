/*
 * Builds a presenter reflectively from the first type argument of a page class's generic
 * superclass, using the presenter's public no-argument constructor.
 */
package me.andpay.ma.mvp.base;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import me.andpay.ma.mvp.exception.PresenterInitException;

/**
 * presenter创建工具
 */
public class PresenterCreator {

    public static <P extends Presenter> P createPresenter(final Class container) {
        try {
            Type type = container.getGenericSuperclass();

            P inst = null;
            // A class whose direct superclass has no type arguments, for example a further
            // subclass of a parameterized page, yields null and its host runs without a presenter.
            if (type instanceof ParameterizedType) {
                @SuppressWarnings("unchecked")
                Class<P> clazz =
                        (Class<P>) ((ParameterizedType) type).getActualTypeArguments()[0];
                inst = clazz.newInstance();
            }
            return inst;
        } catch (InstantiationException ex) {
            throw new PresenterInitException("presenter init failed", ex);
        } catch (IllegalAccessException ex) {
            throw new PresenterInitException("presenter must public constructor", ex);
        }
    }
}
