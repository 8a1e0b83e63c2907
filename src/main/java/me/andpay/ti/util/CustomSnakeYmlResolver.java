package me.andpay.ti.util;

import org.yaml.snakeyaml.resolver.Resolver;

/**
 * The resolver {@link YamlSerializer} loads with: untagged plain scalars take the YAML 1.1 implicit
 * types (bool, int, float, null, timestamp), as the dumping side writes them.
 */
public class CustomSnakeYmlResolver extends Resolver {
}
