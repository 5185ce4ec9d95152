/*
 * Defines a hostile monster that attacks spiders and players and registers it with the mod.
 * initElements builds the EntityType into the static entity field and queues suppliers for it and
 * its spawn egg. init adds the type to every biome's monster spawn list, sets its ground spawn
 * placement and adds it as a dungeon mob. registerModels binds a spider model with its own texture
 * on the client. All of these depend on entity, so initElements must come first. CustomEntity is a
 * MonsterEntity subclass with spider sounds, an extra drop and target goals. Each kill it makes is
 * handed to InfectedSpiderThisEntityKillsAnotherOneProcedure with the victim, position and world.
 */
package net.mcreator.spiderinfected.entity;

import java.util.HashMap;
import java.util.Map;

import net.mcreator.spiderinfected.SpiderInfectedModElements;
import net.mcreator.spiderinfected.procedures.InfectedSpiderThisEntityKillsAnotherOneProcedure;
import net.minecraft.block.BlockState;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.model.SpiderModel;
import net.minecraft.entity.CreatureAttribute;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntitySpawnPlacementRegistry;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.goal.HurtByTargetGoal;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.entity.ai.goal.NearestAttackableTargetGoal;
import net.minecraft.entity.ai.goal.RandomWalkingGoal;
import net.minecraft.entity.ai.goal.SwimGoal;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.entity.monster.SpiderEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.item.SpawnEggItem;
import net.minecraft.network.IPacket;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.gen.Heightmap;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.common.DungeonHooks;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.network.FMLPlayMessages;
import net.minecraftforge.fml.network.NetworkHooks;
import net.minecraftforge.registries.ForgeRegistries;

@SpiderInfectedModElements.ModElement.Tag
public class InfectedSpiderEntity extends SpiderInfectedModElements.ModElement {
	/**
	 * Null until initElements runs. The registration and spawn-egg suppliers, the packet
	 * constructor, init and registerModels all read it, so using any of them earlier sees null.
	 */
	public static EntityType entity = null;
	public InfectedSpiderEntity(SpiderInfectedModElements instance) {
		super(instance, 1);
		// Without this registration on the mod event bus, registerModels would never receive
		// ModelRegistryEvent.
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@Override
	public void initElements() {
		// Server and client instances both come from CustomEntity constructors, the client one
		// from a spawn packet. Tracking range 64 and update interval 3 set how far and how often
		// clients receive updates.
		entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
				.setCustomClientFactory(CustomEntity::new).func_220321_a(1.4f, 0.9f)).func_206830_a("infected_spider")
						.setRegistryName("infected_spider");
		// Storing a supplier defers reading entity until the registry step, after the assignment
		// above.
		elements.entities.add(() -> entity);
		// Every call builds a fresh SpawnEggItem bound to the same entity type, with two colour
		// ints passed unchanged.
		elements.items
				.add(() -> new SpawnEggItem(entity, -16711936, -10079488,
						new Item.Properties().func_200916_a(ItemGroup.field_78026_f)).setRegistryName("infected_spider_spawn_egg"));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		for (Biome biome : ForgeRegistries.BIOMES.getValues()) {
			// Weight 20 with group size fixed at 4 (minimum and maximum equal) makes each group
			// from this entry four mobs.
			biome.func_76747_a(EntityClassification.MONSTER).add(new Biome.SpawnListEntry(entity, 20, 4, 4));
		}
		// Only ground positions taken from the MOTION_BLOCKING_NO_LEAVES heightmap qualify, and
		// MonsterEntity's predicate accepts or rejects each one.
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND,
				Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, MonsterEntity::func_223324_d);
		// Weight 180 enters this type among the dungeon spawner mob choices.
		DungeonHooks.addDungeonMob(entity, 180);
	}
	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		// Shadow size 0.5 and a SpiderModel are used, with the same texture returned for every
		// instance.
		RenderingRegistry.registerEntityRenderingHandler(entity,
				renderManager -> new MobRenderer(renderManager, new SpiderModel(), 0.5f) {
					@Override
					public ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("spider_infected:textures/infected_spider.png");
					}
				});
	}
	public static class CustomEntity extends MonsterEntity {
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			// The packet is not read; the static entity type is passed on, so it must be set by
			// then.
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 0;
			func_94061_f(false);
		}

		@Override
		public IPacket<?> func_213297_N() {
			// Forge's spawn packet is what routes client-side construction through the custom
			// client factory.
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected void func_184651_r() {
			// Unlike a spider subclass, the parent here is MonsterEntity, so nearly all behaviour
			// comes from the goals below. Lower numbers take precedence within each selector.
			// Target goals go to field_70715_bh and movement goals to field_70714_bg.
			super.func_184651_r();
			this.field_70714_bg.func_75776_a(1, new MeleeAttackGoal(this, 1.2, false));
			this.field_70714_bg.func_75776_a(2, new RandomWalkingGoal(this, 1));
			this.field_70715_bh.func_75776_a(3, new HurtByTargetGoal(this));
			this.field_70714_bg.func_75776_a(4, new LookRandomlyGoal(this));
			this.field_70714_bg.func_75776_a(5, new SwimGoal(this));
			// Priority 6 targets the nearest SpiderEntity before the PlayerEntity goal at 7 is
			// considered, while HurtByTargetGoal at 3 outranks both, so retaliation comes first.
			this.field_70715_bh.func_75776_a(6, new NearestAttackableTargetGoal(this, SpiderEntity.class, false, false));
			this.field_70715_bh.func_75776_a(7, new NearestAttackableTargetGoal(this, PlayerEntity.class, false, false));
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}

		@Override
		protected void func_213333_a(DamageSource source, int looting, boolean recentlyHitIn) {
			super.func_213333_a(source, looting, recentlyHitIn);
			// One extra single-item stack drops after the parent's drops on every call,
			// independent of looting and recentlyHitIn.
			this.func_199701_a_(new ItemStack(Items.field_151070_bp, 1));
		}

		@Override
		public SoundEvent func_184639_G() {
			return ForgeRegistries.SOUND_EVENTS
					.getValue(new ResourceLocation("entity.spider.ambient"));
		}

		@Override
		public void func_180429_a(BlockPos pos, BlockState blockIn) {
			// pos and blockIn are unused; the spider step plays at volume 0.15 and pitch 1 every
			// time.
			this.func_184185_a(
					ForgeRegistries.SOUND_EVENTS
							.getValue(new ResourceLocation("entity.spider.step")),
					0.15f, 1);
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			return ForgeRegistries.SOUND_EVENTS
					.getValue(new ResourceLocation("entity.spider.hurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return ForgeRegistries.SOUND_EVENTS
					.getValue(new ResourceLocation("entity.spider.death"));
		}

		// Runs the kill procedure for the entity this spider has just killed
		@Override
		public void func_70074_a(LivingEntity entity) {
			// super runs before the procedure, so the parent's handling of the kill has already
			// happened.
			super.func_70074_a(entity);
			// These are this spider's own coordinates at the moment of the kill, not the victim's.
			double x = this.func_226277_ct_();
			double y = this.func_226278_cu_();
			double z = this.func_226281_cx_();
			{
				// A new map per kill carries the victim under "entity", the coordinates under "x",
				// "y", "z" as boxed doubles, and this spider's world under "world".
				Map<String, Object> dependencies = new HashMap<>();
				dependencies.put("entity", entity);
				dependencies.put("x", x);
				dependencies.put("y", y);
				dependencies.put("z", z);
				dependencies.put("world", field_70170_p);
				InfectedSpiderThisEntityKillsAnotherOneProcedure.executeProcedure(dependencies);
			}
		}

		@Override
		protected void func_110147_ax() {
			// Base attributes come from super. The first three values are applied only if present.
			// field_111264_e is registered when missing, because the final line dereferences it
			// without checking for null.
			super.func_110147_ax();
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(20);
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(0);
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) == null)
				this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e);
			this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(3);
		}
	}
}
