/*
 * Converts request and reply envelopes to and from JSON bytes, using one field-based ObjectMapper
 * shared by the serializer and the decoders. Decoding reads the bytes into a tree, detaches the
 * args or result node, binds the rest to the envelope class, and binds the detached part once its
 * type is known. decodeArgs must follow decodeRequest, because it expects the JsonNodes that
 * decodeRequest leaves in args.
 */
package me.andpay.ti.lnk.protocol;

import java.io.IOException;
import java.lang.reflect.Type;

import com.fasterxml.jackson.annotation.JsonAutoDetect.Visibility;
import com.fasterxml.jackson.annotation.PropertyAccessor;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.JsonNodeFactory;
import com.fasterxml.jackson.databind.node.ObjectNode;

import me.andpay.ti.util.JacksonSerializer;

/**
 * The envelopes as JSON objects, written with JacksonSerializer. Objects travel by their fields
 * (getters and setters are not used), so a bean arrives with the state it was sent with.
 */
public class JsonProtocolFactory implements ProtocolFactory {

  public static final String CONTENT_TYPE = "application/json; charset=utf-8";

  private final JacksonSerializer serializer;

  private final ObjectMapper mapper;

  public JsonProtocolFactory() {
    ObjectMapper objectMapper = JacksonSerializer.newObjectMapper();
    // All accessors are hidden first and then only fields are reopened; swapping these two calls
    // would leave the fields hidden as well.
    objectMapper.setVisibility(PropertyAccessor.ALL, Visibility.NONE);
    objectMapper.setVisibility(PropertyAccessor.FIELD, Visibility.ANY);
    // Decimals stay BigDecimals, scale included, on their way through the tree.
    objectMapper.enable(DeserializationFeature.USE_BIG_DECIMAL_FOR_FLOATS).setNodeFactory(JsonNodeFactory.withExactBigDecimals(true));
    this.mapper = objectMapper;
    this.serializer = new JacksonSerializer(objectMapper);
  }

  public String getContentType() {
    return CONTENT_TYPE;
  }

  public byte[] encodeRequest(LnkRequest request) {
    return serializer.serialize(request);
  }

  public LnkRequest decodeRequest(byte[] data) {
    ObjectNode tree = readObject(data);
    // The arguments stay JsonNodes until decodeArgs knows their types.
    JsonNode argsNode = tree.remove("args");
    // The tree is bound after args is removed, so Jackson never fills the untyped Object[] field
    // with its own default types.
    LnkRequest request = convert(tree, LnkRequest.class);
    // A missing or non-array args leaves args null, which decodeArgs treats as no arguments.
    if (argsNode != null && argsNode.isArray()) {
      Object[] args = new Object[argsNode.size()];
      for (int i = 0; i < args.length; i++) {
        args[i] = argsNode.get(i);
      }
      request.setArgs(args);
    }
    return request;
  }

  public Object[] decodeArgs(LnkRequest request, Type[] argTypes) {
    Object[] rawArgs = request.getArgs() == null ? new Object[0] : request.getArgs();
    // A count mismatch fails before any argument is converted.
    if (rawArgs.length != argTypes.length) {
      throw new IllegalArgumentException("Expected " + argTypes.length + " args, got " + rawArgs.length + ".");
    }

    Object[] args = new Object[rawArgs.length];
    for (int i = 0; i < args.length; i++) {
      // The cast needs args as left by decodeRequest; args set any other way fail here with
      // ClassCastException.
      args[i] = convert((JsonNode) rawArgs[i], argTypes[i]);
    }
    return args;
  }

  public byte[] encodeReply(LnkReply reply) {
    return serializer.serialize(reply);
  }

  public LnkReply decodeReply(byte[] data, Type resultType) {
    ObjectNode tree = readObject(data);
    JsonNode resultNode = tree.remove("result");
    LnkReply reply = convert(tree, LnkReply.class);
    // For a void method the result node is dropped and the reply's result stays null.
    if (resultType != void.class && resultType != Void.class) {
      reply.setResult(convert(resultNode, resultType));
    }
    return reply;
  }

  private ObjectNode readObject(byte[] data) {
    JsonNode tree;
    try {
      tree = mapper.readTree(data);
    } catch (IOException e) {
      throw new IllegalArgumentException("Malformed JSON envelope.", e);
    }
    if (!(tree instanceof ObjectNode)) {
      throw new IllegalArgumentException("The JSON envelope is not an object.");
    }
    return (ObjectNode) tree;
  }

  @SuppressWarnings("unchecked")
  private <T> T convert(JsonNode node, Type type) {
    // A field that was absent is read as JSON null rather than being passed on as a Java null.
    if (node == null) {
      node = mapper.getNodeFactory().nullNode();
    }
    try {
      return (T) mapper.readerFor(mapper.getTypeFactory().constructType(type)).readValue(node);
    } catch (IOException e) {
      throw new IllegalArgumentException("Can't read JSON as type=[" + type + "].", e);
    }
  }
}
