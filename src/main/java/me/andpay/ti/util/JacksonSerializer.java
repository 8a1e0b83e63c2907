/*
 * Implements Serializer on one ObjectMapper that is kept for the instance's life. The byte methods
 * call Jackson directly, and the string methods wrap them with UTF-8 conversion. Both ready-made
 * setups start from newObjectMapper, and the pretty one also adds indentation. Jackson's
 * IOExceptions are rethrown as RuntimeExceptions that name the class or type.
 */
package me.andpay.ti.util;

import java.io.IOException;
import java.lang.reflect.Type;
import java.nio.charset.Charset;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializationFeature;

/**
 * A JSON Serializer on Jackson. Beans are read and written through their getters and setters
 * unless the given ObjectMapper says otherwise; unknown properties are skipped when reading. Text
 * is UTF-8. Failures are thrown as unchecked exceptions.
 */
public class JacksonSerializer implements Serializer {

    /**
     * A fixed charset for every string conversion in both directions, so the text does not depend
     * on the platform default.
     */
    private static final Charset UTF_8 = Charset.forName("UTF-8");

    private final ObjectMapper objectMapper;

    /**
     * A serializer that writes compact JSON.
     */
    public JacksonSerializer() {
        this(newObjectMapper());
    }

    /**
     * The mapper is kept as given, not copied, so settings changed on it later also affect this
     * serializer.
     */
    public JacksonSerializer(ObjectMapper objectMapper) {
        this.objectMapper = objectMapper;
    }

    /**
     * A serializer that writes indented JSON.
     */
    public static JacksonSerializer newPrettySerializer() {
        ObjectMapper mapper = newObjectMapper();
        mapper.enable(SerializationFeature.INDENT_OUTPUT);
        return new JacksonSerializer(mapper);
    }

    /**
     * A mapper configured as the no-argument constructor's, for callers that set more on it.
     */
    public static ObjectMapper newObjectMapper() {
        ObjectMapper mapper = new ObjectMapper();
        mapper.disable(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES);
        mapper.disable(SerializationFeature.FAIL_ON_EMPTY_BEANS);
        return mapper;
    }

    @Override
    public byte[] serialize(Object bean) {
        try {
            return objectMapper.writeValueAsBytes(bean);
        } catch (IOException e) {
            throw new RuntimeException("Serialize failed, class=[" + className(bean) + "].", e);
        }
    }

    @Override
    public byte[] serialize(Type type, Object bean) {
        // A null type falls back to the bean's runtime class.
        if (type == null) {
            return serialize(bean);
        }
        try {
            // writerFor makes Jackson write the bean as the declared type, generic arguments
            // included, instead of only as its runtime class.
            return objectMapper.writerFor(objectMapper.getTypeFactory().constructType(type)).writeValueAsBytes(bean);
        } catch (IOException e) {
            throw new RuntimeException("Serialize failed, type=[" + type + "].", e);
        }
    }

    @Override
    public String serializeAsString(Object bean) {
        return new String(serialize(bean), UTF_8);
    }

    @Override
    public String serializeAsString(Type type, Object bean) {
        return new String(serialize(type, bean), UTF_8);
    }

    @Override
    public <T> T deserialize(Class<T> clazz, byte[] data) {
        try {
            return objectMapper.readValue(data, clazz);
        } catch (IOException e) {
            throw new RuntimeException("Deserialize failed, class=[" + clazz.getName() + "].", e);
        }
    }

    @Override
    public Object deserialize(Type type, byte[] data) {
        try {
            // constructType turns a reflective Type, such as a ParameterizedType for List<Foo>,
            // into a JavaType, so the list comes back with Foo elements rather than maps.
            return objectMapper.readValue(data, objectMapper.getTypeFactory().constructType(type));
        } catch (IOException e) {
            throw new RuntimeException("Deserialize failed, type=[" + type + "].", e);
        }
    }

    @Override
    public <T> T deserialize(Class<T> clazz, String data) {
        // A null data string throws NullPointerException here, before Jackson is reached.
        return deserialize(clazz, data.getBytes(UTF_8));
    }

    @Override
    public Object deserialize(Type type, String data) {
        return deserialize(type, data.getBytes(UTF_8));
    }

    private static String className(Object bean) {
        // Puts "null" in the message for a null bean instead of dereferencing it.
        return bean == null ? "null" : bean.getClass().getName();
    }
}
