package me.andpay.ti.util;

import org.yaml.snakeyaml.DumperOptions;
import org.yaml.snakeyaml.representer.Representer;

/**
 * The dumping side of {@link YamlSerializer}: a snakeyaml Representer whose class tags can be
 * taken over from another one.
 */
public class CustomSnakeYmlReprensenter extends Representer {

    public CustomSnakeYmlReprensenter() {
        super(new DumperOptions());
    }

    /**
     * Adds the other representer's class tags to this one.
     */
    public void merge(CustomSnakeYmlReprensenter other) {
        classTags.putAll(other.classTags);
    }
}
