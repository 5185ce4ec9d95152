// Stand-in of the game.
package net.minecraft.entity;

public class CreatureAttribute {
	public static final CreatureAttribute field_223222_a_ = new CreatureAttribute("UNDEFINED");
	public static final CreatureAttribute field_223224_c_ = new CreatureAttribute("ARTHROPOD");
	private final String name;
	private CreatureAttribute(String name) { this.name = name; }
	/**
	 * Returns the name given here; the game's class holds no name and keeps Object's toString.
	 */
	@Override
	public String toString() { return name; }
}
