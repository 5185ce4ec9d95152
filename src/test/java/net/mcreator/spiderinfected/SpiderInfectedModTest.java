package net.mcreator.spiderinfected;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.model.CowModel;
import net.minecraft.client.renderer.entity.model.PigModel;
import net.minecraft.client.renderer.entity.model.SpiderModel;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntitySpawnPlacementRegistry;
import net.minecraft.entity.EntityType;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.SpawnEggItem;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.gen.Heightmap;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.DungeonHooks;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.javafmlmod.FMLModContainer;
import net.minecraftforge.registries.ForgeRegistries;

/** Loads the mod as Forge does, once a run, and reads back what it registered. */
class SpiderInfectedModTest {
	static final List<String> MOBS = Arrays.asList("infected_spider", "spider_infected_pig", "cow_spider", "spider_infected_cow");

	@BeforeAll
	static void load() throws ReflectiveOperationException {
		FMLModContainer.load("spider_infected", Dist.CLIENT);
	}

	static EntityType<?> type(String id) {
		return ForgeRegistries.ENTITIES.getValue(new ResourceLocation("spider_infected:" + id));
	}

	@Test
	void loadingRegistersTypesAndEggsInSortIdOrder() {
		assertEquals(MOBS.stream().map(id -> "spider_infected:" + id).collect(Collectors.toList()),
				ForgeRegistries.ENTITIES.getValues().stream().map(type -> type.getRegistryName().toString())
						.filter(name -> name.startsWith("spider_infected:")).collect(Collectors.toList()));
		float[][] sizes = {{1.4f, 0.9f}, {0.9f, 0.9f}, {1.4f, 0.9f}, {0.9f, 1.4f}};
		int[][] colours = {{-16711936, -10079488}, {-26215, -16777216}, {-3381760, -13434880}, {-13421773, -65485}};
		for (int i = 0; i < 4; i++) {
			EntityType<?> type = type(MOBS.get(i));
			assertEquals(sizes[i][0], type.width);
			assertEquals(sizes[i][1], type.height);
			assertEquals(EntityClassification.MONSTER, type.classification);
			SpawnEggItem egg = (SpawnEggItem) ForgeRegistries.ITEMS.getValue(new ResourceLocation("spider_infected:" + MOBS.get(i) + "_spawn_egg"));
			assertSame(type, egg.typeIn);
			assertEquals(colours[i][0], egg.primaryColor);
			assertEquals(colours[i][1], egg.secondaryColor);
			assertSame(ItemGroup.field_78026_f, egg.getGroup());
		}
	}

	@Test
	void commonSetupAddsSpawnsPlacementsAndDungeonWeights() {
		for (String id : MOBS) {
			EntityType<?> type = type(id);
			for (Biome biome : ForgeRegistries.BIOMES.getValues()) {
				List<Biome.SpawnListEntry> entries = biome.func_76747_a(EntityClassification.MONSTER).stream()
						.filter(entry -> entry.field_200702_b == type).collect(Collectors.toList());
				assertEquals(1, entries.size());
				assertEquals(20, entries.get(0).field_76292_a);
				assertEquals(4, entries.get(0).field_76301_c);
				assertEquals(4, entries.get(0).field_76299_d);
			}
			EntitySpawnPlacementRegistry.Entry placement = EntitySpawnPlacementRegistry.REGISTRY.get(type);
			assertEquals(EntitySpawnPlacementRegistry.PlacementType.ON_GROUND, placement.placementType);
			assertEquals(Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, placement.heightmapType);
			assertEquals(180, DungeonHooks.MOBS.get(type));
		}
	}

	@Test
	void modelRegistryGivesEachTypeItsRenderer() {
		EntityRendererManager manager = new EntityRendererManager();
		RenderingRegistry.loadEntityRenderers(manager);
		Class<?>[] models = {SpiderModel.class, PigModel.class, SpiderModel.class, CowModel.class};
		for (int i = 0; i < 4; i++) {
			MobRenderer<?, ?> renderer = (MobRenderer<?, ?>) manager.renderers.get(type(MOBS.get(i)));
			assertSame(models[i], renderer.model.getClass());
			assertEquals(0.5f, renderer.shadowSize);
		}
	}
}
