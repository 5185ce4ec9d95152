// Stand-in of the game.
package net.minecraft.entity.passive;

import net.minecraft.entity.CreatureEntity;
import net.minecraft.entity.EntityType;
import net.minecraft.world.World;

public class CowEntity extends CreatureEntity {
	/**
	 * Adds no goals and keeps default health and speed, unlike the game's cow.
	 */
	public CowEntity(EntityType<? extends CowEntity> type, World world) { super(type, world); }
}
