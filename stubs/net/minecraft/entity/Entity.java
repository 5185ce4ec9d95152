// Stand-in of the game.
package net.minecraft.entity;

import net.minecraft.block.BlockState;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.network.IPacket;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.network.NetworkHooks;

public abstract class Entity {
	private static int nextEntityId;
	private int entityId = ++nextEntityId;
	private final EntityType<?> type;
	public World field_70170_p;
	private double posX, posY, posZ;
	public Entity(EntityType<?> type, World world) {
		this.type = type;
		this.field_70170_p = world;
	}
	public int getEntityId() { return entityId; }
	public void setEntityId(int id) { entityId = id; }
	public EntityType<?> getType() { return type; }
	public double func_226277_ct_() { return posX; }
	public double func_226278_cu_() { return posY; }
	public double func_226281_cx_() { return posZ; }
	/**
	 * Yaw and pitch are ignored here; the game's method also sets the rotation.
	 */
	public void func_70012_b(double x, double y, double z, float yaw, float pitch) {
		posX = x;
		posY = y;
		posZ = z;
	}
	/**
	 * Removes the entity from the world's list at once, where the game only flags it as removed.
	 */
	public void func_70106_y() { field_70170_p.entities.remove(this); }
	public void func_70074_a(LivingEntity killed) {}
	public ItemEntity func_199701_a_(ItemStack stack) {
		ItemEntity item = new ItemEntity(field_70170_p, posX, posY, posZ, stack);
		field_70170_p.func_217376_c(item);
		return item;
	}
	protected void func_180429_a(BlockPos pos, BlockState block) {}
	public void func_184185_a(SoundEvent sound, float volume, float pitch) { field_70170_p.lastSound = sound; }
	// Stands in for the game's own spawn packets too: the client builds the entity from its type.
	public IPacket<?> func_213297_N() { return NetworkHooks.getEntitySpawningPacket(this); }
}
