// Stand-in of the game.
package net.minecraft.entity.ai.attributes;

public interface IAttribute {
	String getName();
	double getDefaultValue();
}
