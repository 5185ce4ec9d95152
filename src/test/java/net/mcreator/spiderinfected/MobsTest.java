package net.mcreator.spiderinfected;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.mcreator.spiderinfected.procedures.SpiderInfectedPigThisEntityKillsAnotherOneProcedure;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.attributes.IAttribute;
import net.minecraft.entity.ai.goal.GoalSelector;
import net.minecraft.entity.ai.goal.NearestAttackableTargetGoal;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

/** The four mobs made through their registered types, living and dying by the game's own path. */
class MobsTest {
	@BeforeAll
	static void load() throws ReflectiveOperationException {
		SpiderInfectedModTest.load();
	}

	static Object get(Object target, String member, Object... args) throws ReflectiveOperationException {
		for (Class<?> c = target.getClass(); c != null; c = c.getSuperclass()) {
			for (Method method : c.getDeclaredMethods())
				if (method.getName().equals(member) && method.getParameterCount() == args.length) {
					method.setAccessible(true);
					return method.invoke(target, args);
				}
			for (Field field : c.getDeclaredFields())
				if (field.getName().equals(member)) {
					field.setAccessible(true);
					return field.get(target);
				}
		}
		throw new NoSuchFieldException(member);
	}

	static String describe(MobEntity mob) throws ReflectiveOperationException {
		StringBuilder text = new StringBuilder();
		for (IAttribute attribute : new IAttribute[]{SharedMonsterAttributes.field_111263_d, SharedMonsterAttributes.field_111267_a,
				SharedMonsterAttributes.field_188791_g, SharedMonsterAttributes.field_111264_e})
			text.append(mob.func_110148_a(attribute).func_111125_b()).append(' ');
		text.append("xp ").append(get(mob, "field_70728_aV")).append(mob.isAIDisabled() ? " AI off" : " AI on");
		for (String selector : new String[]{"field_70714_bg", "field_70715_bh"})
			text.append("; ").append(((GoalSelector) get(mob, selector)).goals.entrySet().stream()
					.map(goal -> goal.getValue() + " " + goal.getKey().getClass().getSimpleName() + (goal.getKey() instanceof NearestAttackableTargetGoal
							? " " + ((NearestAttackableTargetGoal<?>) goal.getKey()).targetClass.getSimpleName() : ""))
					.sorted().collect(Collectors.joining(", ")));
		get(mob, "func_180429_a", new BlockPos(0, 0, 0), null);
		return text.append("; ").append(mob.func_70668_bt()).append(";").append(name(get(mob, "func_184639_G")))
				.append(name(get(mob, "func_184601_bQ", DamageSource.GENERIC))).append(name(get(mob, "func_184615_bR")))
				.append(name(mob.field_70170_p.lastSound)).toString();
	}

	static String name(Object sound) {
		return " " + ((SoundEvent) sound).getRegistryName();
	}

	@Test
	void eachMobLivesAndDiesAsItsFileSays() throws ReflectiveOperationException {
		String[][] mobs = {{"infected_spider", "6 NearestAttackableTargetGoal SpiderEntity", "spider spider spider spider", "spider_eye"},
				{"spider_infected_pig", "6 NearestAttackableTargetGoal PigEntity", "pig pig spider pig", "cooked_porkchop"},
				{"spider_infected_cow", "6 NearestAttackableTargetGoal CowEntity", "spider spider spider cow", "cooked_beef"}};
		for (String[] mob : mobs)
			assertMob(mob[0], "1 MeleeAttackGoal, 2 RandomWalkingGoal, 4 LookRandomlyGoal, 5 SwimGoal; 3 HurtByTargetGoal, " + mob[1]
					+ ", 7 NearestAttackableTargetGoal PlayerEntity", mob[2], mob[3]);
		// The cow spider keeps the spider's own swim goal and player target.
		assertMob("cow_spider", "1 MeleeAttackGoal, 1 SwimGoal, 2 RandomWalkingGoal, 4 LookRandomlyGoal, 5 SwimGoal; "
				+ "2 NearestAttackableTargetGoal PlayerEntity, 3 HurtByTargetGoal", "cow cow spider spider", "cooked_beef");
	}

	static void assertMob(String id, String goals, String sounds, String drop) throws ReflectiveOperationException {
		World world = new World(false);
		MobEntity mob = (MobEntity) SpiderInfectedModTest.type(id).func_200721_a(world);
		world.func_217376_c(mob);
		String[] s = sounds.split(" ");
		assertEquals("0.3 20.0 0.0 3.0 xp 0 AI on; " + goals + "; UNDEFINED; minecraft:entity." + s[0] + ".ambient minecraft:entity." + s[1]
				+ ".hurt minecraft:entity." + s[2] + ".death minecraft:entity." + s[3] + ".step", describe(mob));
		mob.func_70645_a(DamageSource.GENERIC);
		ItemStack dropped = ((ItemEntity) world.entities.get(0)).getItem();
		assertEquals("1 minecraft:" + drop, dropped.func_190916_E() + " " + dropped.func_77973_b().getRegistryName());
		assertEquals(1, world.entities.size());
	}

	static List<Entity> newKillers(World world, String killerId, EntityType<?> preyType) {
		LivingEntity killer = (LivingEntity) SpiderInfectedModTest.type(killerId).func_200721_a(world);
		killer.func_70012_b(1, 2, 3, 0, 0);
		world.func_217376_c(killer);
		LivingEntity prey = (LivingEntity) preyType.func_200721_a(world);
		prey.func_70012_b(7, 8, 9, 0, 0);
		world.func_217376_c(prey);
		prey.func_70645_a(DamageSource.func_76358_a(killer));
		return world.entities.stream().filter(e -> e.getClass() == killer.getClass() && e != killer).collect(Collectors.toList());
	}

	@Test
	void killingPreyMakesOneNewMobOfTheKillersKindAtTheKiller() {
		String[] killers = {"spider_infected_pig", "spider_infected_cow", "infected_spider"};
		EntityType<?>[] prey = {EntityType.PIG, EntityType.COW, SpiderInfectedModTest.type("cow_spider")};
		for (int i = 0; i < 3; i++) {
			List<Entity> made = newKillers(new World(false), killers[i], prey[i]);
			assertEquals(1, made.size());
			assertEquals(SpiderInfectedModTest.type(killers[i]), made.get(0).getType());
			assertEquals("1.0 2.0 3.0", made.get(0).func_226277_ct_() + " " + made.get(0).func_226278_cu_() + " " + made.get(0).func_226281_cx_());
		}
		assertEquals(0, newKillers(new World(false), "infected_spider", EntityType.PLAYER).size());
	}

	@Test
	void noSpreadOnTheClientOrWithoutAWorld() {
		assertEquals(0, newKillers(new World(true), "spider_infected_pig", EntityType.PIG).size());
		Map<String, Object> dependencies = new HashMap<>();
		dependencies.put("entity", EntityType.PIG.func_200721_a(new World(false)));
		dependencies.put("x", 1.0);
		dependencies.put("y", 2.0);
		dependencies.put("z", 3.0);
		PrintStream err = System.err;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		System.setErr(new PrintStream(printed, true));
		try {
			SpiderInfectedPigThisEntityKillsAnotherOneProcedure.executeProcedure(dependencies);
		} finally {
			System.setErr(err);
		}
		assertEquals("Failed to load dependency world for procedure SpiderInfectedPigThisEntityKillsAnotherOne!", printed.toString().trim());
	}
}
