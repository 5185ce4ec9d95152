// Stand-in of the game.
package net.minecraft.entity.player;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.world.World;

public class PlayerEntity extends LivingEntity {
	/**
	 * The game builds a player from a world and a profile, not an entity type.
	 */
	public PlayerEntity(EntityType<? extends PlayerEntity> type, World world) { super(type, world); }
}
