// Stand-in of the game.
package net.minecraft.entity.ai.attributes;

import java.util.HashMap;
import java.util.Map;

public class AbstractAttributeMap {
	private final Map<IAttribute, IAttributeInstance> instances = new HashMap<>();
	public IAttributeInstance func_111151_a(IAttribute attribute) { return instances.get(attribute); }
	public IAttributeInstance func_111150_b(IAttribute attribute) {
		if (instances.containsKey(attribute))
			throw new IllegalArgumentException("Attribute is already registered!");
		IAttributeInstance instance = new Instance(attribute.getDefaultValue());
		instances.put(attribute, instance);
		return instance;
	}
	/**
	 * Holds only a base value, with no modifiers, unlike the game's instances.
	 */
	private static class Instance implements IAttributeInstance {
		private double baseValue;
		Instance(double baseValue) { this.baseValue = baseValue; }
		public void func_111128_a(double value) { baseValue = value; }
		public double func_111125_b() { return baseValue; }
	}
}
