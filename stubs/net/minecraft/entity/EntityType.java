// Stand-in of the game.
package net.minecraft.entity;

import java.util.function.BiFunction;

import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.monster.SpiderEntity;
import net.minecraft.entity.passive.CowEntity;
import net.minecraft.entity.passive.PigEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.world.World;
import net.minecraftforge.fml.network.FMLPlayMessages;
import net.minecraftforge.registries.ForgeRegistryEntry;

public class EntityType<T extends Entity> extends ForgeRegistryEntry<EntityType<?>> {
	public static final EntityType<PigEntity> PIG = vanilla("pig", Builder.func_220322_a(PigEntity::new, EntityClassification.CREATURE).func_220321_a(0.9f, 0.9f));
	public static final EntityType<CowEntity> COW = vanilla("cow", Builder.func_220322_a(CowEntity::new, EntityClassification.CREATURE).func_220321_a(0.9f, 1.4f));
	public static final EntityType<SpiderEntity> SPIDER = vanilla("spider", Builder.func_220322_a(SpiderEntity::new, EntityClassification.MONSTER).func_220321_a(1.4f, 0.9f));
	public static final EntityType<PlayerEntity> PLAYER = vanilla("player", Builder.func_220322_a(PlayerEntity::new, EntityClassification.MISC));
	public static final EntityType<ItemEntity> ITEM = vanilla("item", Builder.<ItemEntity>func_220322_a(ItemEntity::new, EntityClassification.MISC).func_220321_a(0.25f, 0.25f));
	private IFactory<T> factory;
	private BiFunction<FMLPlayMessages.SpawnEntity, World, T> clientFactory;
	public EntityClassification classification;
	public float width = 0.6f, height = 1.8f;
	public int trackingRange, updateInterval;
	public boolean velocityUpdates;
	private static <T extends Entity> EntityType<T> vanilla(String id, Builder<T> builder) {
		EntityType<T> type = builder.func_206830_a(id);
		type.setRegistryName("minecraft:" + id);
		return type;
	}
	public T func_200721_a(World world) { return factory.create(this, world); }
	public T customClientSpawn(FMLPlayMessages.SpawnEntity packet, World world) { return clientFactory == null ? func_200721_a(world) : clientFactory.apply(packet, world); }
	// Sets up the type it builds.
	public static class Builder<T extends Entity> {
		/**
		 * One type is made per builder and handed out by every build call, so later builder calls
		 * still change it; the game's builder makes a new type at build.
		 */
		private final EntityType<T> type = new EntityType<>();
		public static <T extends Entity> Builder<T> func_220322_a(IFactory<T> factory, EntityClassification classification) {
			Builder<T> builder = new Builder<>();
			builder.type.factory = factory;
			builder.type.classification = classification;
			return builder;
		}
		public Builder<T> func_220321_a(float width, float height) {
			type.width = width;
			type.height = height;
			return this;
		}
		public Builder<T> setTrackingRange(int range) { type.trackingRange = range; return this; }
		public Builder<T> setUpdateInterval(int interval) { type.updateInterval = interval; return this; }
		public Builder<T> setShouldReceiveVelocityUpdates(boolean value) { type.velocityUpdates = value; return this; }
		public Builder<T> setCustomClientFactory(BiFunction<FMLPlayMessages.SpawnEntity, World, T> factory) { type.clientFactory = factory; return this; }
		/**
		 * The id is ignored here; the game's build also uses it to look up a data fixer type.
		 */
		public EntityType<T> func_206830_a(String id) { return type; }
	}
	public interface IFactory<T extends Entity> {
		T create(EntityType<T> type, World world);
	}
}
