package me.andpay.ti.util;

import org.yaml.snakeyaml.introspector.PropertyUtils;

/**
 * The property utils of {@link YamlSerializer}'s representers: a bean is dumped by its readable
 * and writable JavaBean properties and public fields, sorted by name.
 */
public class CustomSnakeYmlPropertyUtils extends PropertyUtils {
}
