package me.andpay.ti.util;

import org.yaml.snakeyaml.LoaderOptions;
import org.yaml.snakeyaml.constructor.Constructor;

/**
 * The loading side of {@link YamlSerializer}: a snakeyaml Constructor whose type descriptions
 * (tag to class, property element types) can be taken over from another one.
 */
public class CustomSnakeYmlConstructor extends Constructor {

    public CustomSnakeYmlConstructor() {
        super(new LoaderOptions());
    }

    public CustomSnakeYmlConstructor(Class<?> rootClass) {
        super(rootClass, new LoaderOptions());
    }

    /**
     * Adds the other constructor's type descriptions and tags to this one.
     */
    public void merge(CustomSnakeYmlConstructor other) {
        typeDefinitions.putAll(other.typeDefinitions);
        typeTags.putAll(other.typeTags);
    }
}
