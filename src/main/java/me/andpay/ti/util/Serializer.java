package me.andpay.ti.util;

import java.lang.reflect.Type;

/**
 * Turns objects into bytes or text and back. Where a Type is given it describes the object,
 * generic arguments included; otherwise the object's own class does.
 */
public interface Serializer {

    byte[] serialize(Object bean);

    byte[] serialize(Type type, Object bean);

    String serializeAsString(Object bean);

    String serializeAsString(Type type, Object bean);

    <T> T deserialize(Class<T> clazz, byte[] data);

    Object deserialize(Type type, byte[] data);

    <T> T deserialize(Class<T> clazz, String data);

    Object deserialize(Type type, String data);
}
