// Stand-in of the game.
package net.minecraft.entity;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Random;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;
import net.minecraft.world.gen.Heightmap;

public class EntitySpawnPlacementRegistry {
	public static final Map<EntityType<?>, Entry> REGISTRY = new LinkedHashMap<>();
	/**
	 * Drops the predicate, which the game's registry keeps in each entry to test spawn spots.
	 */
	public static <T extends MobEntity> void func_209343_a(EntityType<T> type, PlacementType placementType,
			Heightmap.Type heightmapType, IPlacementPredicate<T> predicate) { REGISTRY.put(type, new Entry(placementType, heightmapType)); }
	public static class Entry {
		public final PlacementType placementType;
		public final Heightmap.Type heightmapType;
		Entry(PlacementType placementType, Heightmap.Type heightmapType) {
			this.placementType = placementType;
			this.heightmapType = heightmapType;
		}
	}
	public enum PlacementType {
		ON_GROUND
	}
	public interface IPlacementPredicate<T extends Entity> {
		boolean test(EntityType<T> type, IWorld world, SpawnReason reason, BlockPos pos, Random random);
	}
}
