/*
 * Checks the mod end to end against the game classes on the test path: registration order and
 * values, common setup spawns, client rendering and spawn packets, each mob's attributes, goals,
 * sounds and drops, and the kill procedures. All tests share one load and the static registries it
 * fills, while each test makes its own worlds.
 */
package net.mcreator.spiderinfected;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.mcreator.spiderinfected.procedures.SpiderInfectedPigThisEntityKillsAnotherOneProcedure;
import net.minecraft.client.main.Main;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntitySpawnPlacementRegistry;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.item.SpawnEggItem;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraft.world.biome.Biome;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.DungeonHooks;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.javafmlmod.FMLModContainer;
import net.minecraftforge.fml.network.FMLPlayMessages;
import net.minecraftforge.registries.ForgeRegistries;

/** Loads the mod as Forge does, once a run, and runs its jobs in the stand-in game. */
class SpiderInfectedModTest {
	/**
	 * Ids in the order the test expects them to be registered; index i also picks row i of each
	 * expected table below.
	 */
	static final String[] MOBS = {"infected_spider", "spider_infected_pig", "cow_spider", "spider_infected_cow"};

	/**
	 * Runs once for the class, so every test reads the same static registries.
	 */
	@BeforeAll
	static void load() throws ReflectiveOperationException {
		FMLModContainer.load("spider_infected", Dist.CLIENT);
	}

	static EntityType<?> type(String id) {
		return ForgeRegistries.ENTITIES.getValue(new ResourceLocation("spider_infected:" + id));
	}

	@Test
	void loadingRegistersTypesAndEggsInSortIdOrder() {
		// Filters to this mod's namespace so the game's own types don't count, and compares lists,
		// so order matters.
		assertEquals(Arrays.stream(MOBS).map(SpiderInfectedModTest::type).collect(Collectors.toList()), ForgeRegistries.ENTITIES.getValues()
				.stream().filter(type -> type.getRegistryName().toString().startsWith("spider_infected:")).collect(Collectors.toList()));
		// For each mob: width, height, then the egg's primary and secondary colours as signed
		// ints.
		String[] sizesAndColours = {"1.4 0.9 -16711936 -10079488", "0.9 0.9 -26215 -16777216", "1.4 0.9 -3381760 -13434880", "0.9 1.4 -13421773 -65485"};
		for (int i = 0; i < 4; i++) {
			EntityType<?> type = type(MOBS[i]);
			SpawnEggItem egg = (SpawnEggItem) ForgeRegistries.ITEMS.getValue(new ResourceLocation("spider_infected:" + MOBS[i] + "_spawn_egg"));
			assertEquals(sizesAndColours[i], type.width + " " + type.height + " " + egg.primaryColor + " " + egg.secondaryColor);
			assertSame(EntityClassification.MONSTER, type.classification);
			assertSame(type, egg.typeIn);
			assertSame(ItemGroup.field_78026_f, egg.getGroup());
		}
	}

	@Test
	void commonSetupAddsSpawnsPlacementsAndDungeonWeights() {
		for (String id : MOBS) {
			// Each biome must hold exactly one MONSTER entry for the mob, with weight 20 and a
			// group size of 4 to 4.
			for (Biome biome : ForgeRegistries.BIOMES.getValues())
				assertEquals(Arrays.asList("20 4 4"), biome.func_76747_a(EntityClassification.MONSTER).stream().filter(entry -> entry.field_200702_b == type(id))
						.map(entry -> entry.field_76292_a + " " + entry.field_76301_c + " " + entry.field_76299_d).collect(Collectors.toList()));
			EntitySpawnPlacementRegistry.Entry placement = EntitySpawnPlacementRegistry.REGISTRY.get(type(id));
			// The dungeon weight 180 comes from DungeonHooks.MOBS, next to the ground placement.
			assertEquals("ON_GROUND MOTION_BLOCKING_NO_LEAVES 180", placement.placementType + " " + placement.heightmapType + " " + DungeonHooks.MOBS.get(type(id)));
		}
	}

	@Test
	void clientRendersEachTypeAndBuildsItFromItsSpawnPacket() {
		EntityRendererManager manager = new EntityRendererManager();
		RenderingRegistry.loadEntityRenderers(manager);
		String[] models = {"SpiderModel", "PigModel", "SpiderModel", "CowModel"};
		for (int i = 0; i < 4; i++) {
			MobRenderer<?, ?> renderer = (MobRenderer<?, ?>) manager.renderers.get(type(MOBS[i]));
			// Model class name and shadow size, e.g. PigModel 0.5 for spider_infected_pig.
			assertEquals(models[i] + " 0.5", renderer.model.getClass().getSimpleName() + " " + renderer.shadowSize);
			// The renderer's texture must exist under assets on the class path.
			assertTrue(Main.found(Main.texture(renderer)));
			Entity onServer = type(MOBS[i]).func_200721_a(new World(false));
			// Builds the client copy in a client world from the server entity's spawn packet; its
			// class and type must match the original.
			Entity onClient = ((FMLPlayMessages.SpawnEntity) onServer.func_213297_N()).handle(new World(true));
			assertSame(onServer.getClass(), onClient.getClass());
			assertSame(onServer.getType(), onClient.getType());
		}
	}

	@Test
	void eachMobLivesAndDiesAsItsFileSays() throws ReflectiveOperationException {
		// Goal lines shared by three mobs, each written as priority then goal class and sorted as
		// text; the last target goal is added per mob.
		String common = "1 MeleeAttackGoal, 2 RandomWalkingGoal, 4 LookRandomlyGoal, 5 SwimGoal\ntargets 3 HurtByTargetGoal, 6 NearestAttackableTargetGoal ";
		// Rows: goals, the sound words for ambient, hurt, death and step, and the dropped item's
		// id.
		String[][] mobs = {{common + "SpiderEntity, 7 NearestAttackableTargetGoal PlayerEntity", "spider spider spider spider", "spider_eye"},
				{common + "PigEntity, 7 NearestAttackableTargetGoal PlayerEntity", "pig pig spider pig", "cooked_porkchop"},
				// The cow spider keeps the spider's own swim goal and player target.
				{"1 MeleeAttackGoal, 1 SwimGoal, 2 RandomWalkingGoal, 4 LookRandomlyGoal, 5 SwimGoal\ntargets 2 NearestAttackableTargetGoal PlayerEntity, "
						+ "3 HurtByTargetGoal", "cow cow spider spider", "cooked_beef"},
				{common + "CowEntity, 7 NearestAttackableTargetGoal PlayerEntity", "spider spider spider cow", "cooked_beef"}};
		for (int i = 0; i < 4; i++) {
			World world = new World(false);
			MobEntity mob = (MobEntity) type(MOBS[i]).func_200721_a(world);
			world.func_217376_c(mob);
			String[] sound = mobs[i][1].split(" ");
			// All four share these attributes, no experience and AI on; only goals, sounds and
			// drops differ.
			assertEquals("generic.movementSpeed 0.3, generic.maxHealth 20.0, generic.armor 0.0, generic.attackDamage 3.0, experience 0, AI on\ngoals "
					+ mobs[i][0] + "\ncreature UNDEFINED, ambient minecraft:entity." + sound[0] + ".ambient, hurt minecraft:entity." + sound[1]
					+ ".hurt, death minecraft:entity." + sound[2] + ".death, step minecraft:entity." + sound[3] + ".step", Main.info(mob));
			mob.func_70645_a(DamageSource.GENERIC);
			// Reading index 0, together with the size 1 check below, means the dead mob has left
			// the world and only its drop remains.
			ItemStack dropped = ((ItemEntity) world.entities.get(0)).getItem();
			assertEquals("1 minecraft:" + mobs[i][2], world.entities.size() + " " + dropped.func_77973_b().getRegistryName());
			assertEquals(1, dropped.func_190916_E());
		}
	}

	/**
	 * Places the killer at 1 2 3 and the prey at 7 8 9, kills the prey with the killer as damage
	 * source, and returns entities of the killer's type other than the killer.
	 */
	static List<Entity> newKillers(World world, String killerId, EntityType<?> preyType) {
		LivingEntity killer = (LivingEntity) type(killerId).func_200721_a(world);
		killer.func_70012_b(1, 2, 3, 0, 0);
		world.func_217376_c(killer);
		LivingEntity prey = (LivingEntity) preyType.func_200721_a(world);
		prey.func_70012_b(7, 8, 9, 0, 0);
		world.func_217376_c(prey);
		prey.func_70645_a(DamageSource.func_76358_a(killer));
		return world.entities.stream().filter(entity -> entity.getType() == killer.getType() && entity != killer).collect(Collectors.toList());
	}

	@Test
	void killingPreyMakesOneNewMobOfTheKillersKindAtTheKiller() {
		String[] killers = {"spider_infected_pig", "spider_infected_cow", "infected_spider"};
		EntityType<?>[] prey = {EntityType.PIG, EntityType.COW, type("cow_spider")};
		for (int i = 0; i < 3; i++) {
			List<Entity> made = newKillers(new World(false), killers[i], prey[i]);
			assertEquals(1, made.size());
			// The new mob stands at the killer's 1 2 3, not at the prey's 7 8 9.
			assertEquals("1.0 2.0 3.0", made.get(0).func_226277_ct_() + " " + made.get(0).func_226278_cu_() + " " + made.get(0).func_226281_cx_());
		}
		// A player is not SpiderEntity prey, so nothing new appears.
		assertEquals(0, newKillers(new World(false), "infected_spider", EntityType.PLAYER).size());
	}

	@Test
	void noSpreadOnTheClientOrWithoutAWorld() {
		// A client world gets no new mob even though the pig is valid prey.
		assertEquals(0, newKillers(new World(true), "spider_infected_pig", EntityType.PIG).size());
		// World is left out while entity, x, y and z are present, so world is the first null the
		// procedure reports.
		Map<String, Object> dependencies = new HashMap<>();
		dependencies.put("entity", EntityType.PIG.func_200721_a(new World(false)));
		dependencies.put("x", 1.0);
		dependencies.put("y", 2.0);
		dependencies.put("z", 3.0);
		PrintStream err = System.err;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		// Captures the procedure's error line; autoflush puts it in the buffer on println.
		System.setErr(new PrintStream(printed, true));
		try {
			SpiderInfectedPigThisEntityKillsAnotherOneProcedure.executeProcedure(dependencies);
		} finally {
			// Restores stderr even when the call throws.
			System.setErr(err);
		}
		assertEquals("Failed to load dependency world for procedure SpiderInfectedPigThisEntityKillsAnotherOne!", printed.toString().trim());
	}
}
