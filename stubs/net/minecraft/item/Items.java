// Stand-in of the game.
package net.minecraft.item;

public class Items {
	public static final Item field_151083_be = vanilla("cooked_beef");
	public static final Item field_151070_bp = vanilla("spider_eye");
	public static final Item field_151157_am = vanilla("cooked_porkchop");
	private static Item vanilla(String id) { return new Item(new Item.Properties()).setRegistryName("minecraft:" + id); }
}
