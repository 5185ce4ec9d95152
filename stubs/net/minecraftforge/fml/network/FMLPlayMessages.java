// Stand-in of Forge.
package net.minecraftforge.fml.network;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.network.INetHandler;
import net.minecraft.network.IPacket;
import net.minecraft.world.World;

public class FMLPlayMessages {
	public static class SpawnEntity implements IPacket<INetHandler> {
		private final EntityType<?> type;
		private final int entityId;
		private final double posX, posY, posZ;
		/**
		 * Only type, id and position; Forge also sends UUID, angles, motion and extra spawn data.
		 */
		SpawnEntity(Entity entity) {
			type = entity.getType();
			entityId = entity.getEntityId();
			posX = entity.func_226277_ct_();
			posY = entity.func_226278_cu_();
			posZ = entity.func_226281_cx_();
		}
		// The client's side: its copy of the entity, built by the type's client factory.
		public Entity handle(World clientWorld) {
			Entity entity = type.customClientSpawn(this, clientWorld);
			entity.setEntityId(entityId);
			entity.func_70012_b(posX, posY, posZ, 0, 0);
			clientWorld.func_217376_c(entity);
			return entity;
		}
	}
}
