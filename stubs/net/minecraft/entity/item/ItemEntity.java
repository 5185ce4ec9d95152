// Stand-in of the game.
package net.minecraft.entity.item;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class ItemEntity extends Entity {
	private ItemStack stack;
	public ItemEntity(EntityType<? extends ItemEntity> type, World world) { super(type, world); }
	/**
	 * Unlike the game, this sets no random yaw or motion.
	 */
	public ItemEntity(World world, double x, double y, double z, ItemStack stack) {
		this(EntityType.ITEM, world);
		func_70012_b(x, y, z, 0, 0);
		this.stack = stack;
	}
	public ItemStack getItem() { return stack; }
}
