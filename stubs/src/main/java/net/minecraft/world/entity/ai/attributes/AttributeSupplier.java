// Stand-in for Minecraft 1.20.1's AttributeSupplier (not the real game).
package net.minecraft.world.entity.ai.attributes;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.TreeMap;

public class AttributeSupplier {
    private final Map<Attribute, Double> values;

    AttributeSupplier(Map<Attribute, Double> values) {
        this.values = Map.copyOf(values);
    }

    public static Builder m_22244_() {
        return new Builder();
    }

    public double m_22245_(Attribute attribute) {
        Double value = values.get(attribute);
        if (value == null) {
            throw new IllegalArgumentException("Can't find attribute " + attribute);
        }
        return value;
    }

    @Override
    public String toString() {
        Map<String, Double> sorted = new TreeMap<>();
        values.forEach((attribute, value) -> sorted.put(attribute.toString(), value));
        return sorted.toString();
    }

    public static class Builder {
        private final Map<Attribute, Double> values = new LinkedHashMap<>();

        public Builder m_22266_(Attribute attribute) {
            return m_22268_(attribute, attribute.m_22082_());
        }

        /**
         * The builder can still be changed after a build; the game's builder throws once it has
         * built.
         */
        public Builder m_22268_(Attribute attribute, double baseValue) {
            values.put(attribute, baseValue);
            return this;
        }

        public AttributeSupplier m_22265_() {
            return new AttributeSupplier(values);
        }
    }
}
