// Stand-in of the game's launcher: loads the mod as Forge does, prints what it registered, then runs typed commands.
package net.minecraft.client.main;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntitySpawnPlacementRegistry;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.attributes.IAttribute;
import net.minecraft.entity.ai.goal.GoalSelector;
import net.minecraft.entity.ai.goal.NearestAttackableTargetGoal;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.item.Item;
import net.minecraft.item.SpawnEggItem;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.biome.Biome;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.DungeonHooks;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.javafmlmod.FMLModContainer;
import net.minecraftforge.fml.network.FMLPlayMessages;
import net.minecraftforge.registries.ForgeRegistries;

public class Main {
	static final World server = new World(false), client = new World(true);

	/**
	 * Where the game's launcher starts the client from its arguments, this main ignores args; each
	 * input line is split on whitespace, and a failing command prints its message without ending
	 * the loop.
	 */
	public static void main(String[] args) throws Exception {
		FMLModContainer.load("spider_infected", Dist.CLIENT);
		for (EntityType<?> type : ForgeRegistries.ENTITIES.getValues())
			print("entity", type.getRegistryName(), type.width, "x", type.height);
		for (Item item : ForgeRegistries.ITEMS.getValues())
			if (item instanceof SpawnEggItem)
				print("egg", item.getRegistryName(), ((SpawnEggItem) item).typeIn.getRegistryName(), "colours", ((SpawnEggItem) item).primaryColor,
						((SpawnEggItem) item).secondaryColor, "group", item.getGroup());
		for (Biome biome : ForgeRegistries.BIOMES.getValues())
			for (Biome.SpawnListEntry entry : biome.func_76747_a(EntityClassification.MONSTER))
				print("spawn", biome.getRegistryName(), "MONSTER", entry.field_200702_b.getRegistryName(), "weight", entry.field_76292_a, "group",
						entry.field_76301_c, "to", entry.field_76299_d);
		EntitySpawnPlacementRegistry.REGISTRY.forEach((type, entry) -> print("placement", type.getRegistryName(), entry.placementType, entry.heightmapType));
		DungeonHooks.MOBS.forEach((type, weight) -> print("dungeon", type.getRegistryName(), weight));
		EntityRendererManager manager = new EntityRendererManager();
		RenderingRegistry.loadEntityRenderers(manager);
		manager.renderers.forEach((type, renderer) -> {
			MobRenderer<?, ?> mobRenderer = (MobRenderer<?, ?>) renderer;
			ResourceLocation texture = texture(mobRenderer);
			print("renderer", type.getRegistryName(), mobRenderer.model.getClass().getSimpleName(), "shadow", mobRenderer.shadowSize, texture,
					found(texture) ? "found" : "missing");
		});
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = in.readLine()) != null;)
			try {
				run(line.trim().split("\\s+"));
			} catch (Exception e) {
				print("Cannot do \"" + line + "\":", e.getMessage());
			}
	}

	static void print(Object... words) {
		System.out.println(Arrays.stream(words).map(String::valueOf).collect(Collectors.joining(" ")));
	}

	@SuppressWarnings({"unchecked", "rawtypes"})
	public static ResourceLocation texture(MobRenderer renderer) {
		return renderer.func_110775_a(null);
	}

	public static boolean found(ResourceLocation texture) {
		return Main.class.getResource("/assets/" + texture.toString().replace(':', '/')) != null;
	}

	static void run(String[] words) throws ReflectiveOperationException {
		switch (words[0]) {
			case "summon" :
				EntityType<?> type = ForgeRegistries.ENTITIES.getValue(new ResourceLocation(words[1]));
				if (type == null)
					throw new IllegalArgumentException("no entity type " + words[1]);
				spawn(type, words);
				break;
			case "egg" :
				Item egg = ForgeRegistries.ITEMS.getValue(new ResourceLocation(words[1]));
				if (!(egg instanceof SpawnEggItem))
					throw new IllegalArgumentException("no spawn egg " + words[1]);
				spawn(((SpawnEggItem) egg).typeIn, words);
				break;
			case "kill" :
				LivingEntity victim = entity(words[1], LivingEntity.class);
				List<Entity> before = new ArrayList<>(server.entities);
				victim.func_70645_a(words.length > 2 ? DamageSource.func_76358_a(entity(words[2], LivingEntity.class)) : DamageSource.GENERIC);
				print(describe(victim), "died");
				for (Entity entity : server.entities)
					if (!before.contains(entity))
						print(entity instanceof ItemEntity ? "dropped " + ((ItemEntity) entity).getItem() : "appeared " + describe(entity));
				break;
			case "info" :
				print(info(entity(words[1], MobEntity.class)));
				break;
			case "list" :
				server.entities.forEach(entity -> print(describe(entity)));
				break;
			default :
				throw new IllegalArgumentException("no command " + words[0]);
		}
	}

	static void spawn(EntityType<?> type, String[] words) {
		Entity entity = type.func_200721_a(server);
		entity.func_70012_b(Double.parseDouble(words[2]), Double.parseDouble(words[3]), Double.parseDouble(words[4]), 0, 0);
		server.func_217376_c(entity);
		Entity copy = ((FMLPlayMessages.SpawnEntity) entity.func_213297_N()).handle(client);
		print(describe(entity) + ", client's copy", copy.getClass().getName().substring(copy.getClass().getPackage().getName().length() + 1));
	}

	static <T> T entity(String number, Class<T> kind) {
		for (Entity entity : server.entities)
			if (String.valueOf(entity.getEntityId()).equals(number) && kind.isInstance(entity))
				return kind.cast(entity);
		throw new IllegalArgumentException("no " + kind.getSimpleName() + " number " + number);
	}

	static String describe(Entity entity) {
		return "#" + entity.getEntityId() + " " + entity.getType().getRegistryName() + " at " + entity.func_226277_ct_() + " " + entity.func_226278_cu_()
				+ " " + entity.func_226281_cx_();
	}

	// Reads a member of any access through the class hierarchy, as the game's debug screens would.
	public static Object get(Object target, String member, Object... args) throws ReflectiveOperationException {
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

	public static String info(MobEntity mob) throws ReflectiveOperationException {
		StringBuilder text = new StringBuilder();
		for (IAttribute attribute : new IAttribute[]{SharedMonsterAttributes.field_111263_d, SharedMonsterAttributes.field_111267_a,
				SharedMonsterAttributes.field_188791_g, SharedMonsterAttributes.field_111264_e})
			text.append(attribute.getName()).append(' ').append(mob.func_110148_a(attribute).func_111125_b()).append(", ");
		text.append("experience ").append(get(mob, "field_70728_aV")).append(mob.isAIDisabled() ? ", AI off" : ", AI on");
		text.append("\ngoals ").append(goals(get(mob, "field_70714_bg"))).append("\ntargets ").append(goals(get(mob, "field_70715_bh")));
		mob.field_70170_p.lastSound = null;
		get(mob, "func_180429_a", new BlockPos(0, 0, 0), null);
		return text.append("\ncreature ").append(mob.func_70668_bt()).append(", ambient ").append(name(get(mob, "func_184639_G"))).append(", hurt ")
				.append(name(get(mob, "func_184601_bQ", DamageSource.GENERIC))).append(", death ").append(name(get(mob, "func_184615_bR")))
				.append(", step ").append(name(mob.field_70170_p.lastSound)).toString();
	}

	static String goals(Object selector) {
		return ((GoalSelector) selector).goals.entrySet().stream().map(goal -> goal.getValue() + " " + goal.getKey().getClass().getSimpleName()
				+ (goal.getKey() instanceof NearestAttackableTargetGoal ? " " + ((NearestAttackableTargetGoal<?>) goal.getKey()).targetClass.getSimpleName() : ""))
				.sorted().collect(Collectors.joining(", "));
	}

	static Object name(Object sound) {
		return sound == null ? "none" : ((SoundEvent) sound).getRegistryName();
	}
}
