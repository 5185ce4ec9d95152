/*
 * Element classes tagged in this mod's scan data are built here by reflection and then sorted, so
 * their initElements calls fill the entities and items lists in sort id order for
 * SpiderInfectedMod to register. The kill procedures share one spawning body, spreadInfection.
 */
package net.mcreator.spiderinfected;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

import org.objectweb.asm.Type;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.item.Item;
import net.minecraft.world.World;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.forgespi.language.ModFileScanData;

/**
 * Creates the mod file's tagged elements in sort id order and gathers what they add.
 */
public class SpiderInfectedModElements {
	public final List<ModElement> elements = new ArrayList<>();
	public final List<Supplier<EntityType<?>>> entities = new ArrayList<>();
	public final List<Supplier<Item>> items = new ArrayList<>();

	public SpiderInfectedModElements() {
		for (ModFileScanData.AnnotationData annotation : ModList.get().getModFileById("spider_infected").getFile().getScanResult()
				.getAnnotations())
			if (annotation.getAnnotationType().equals(Type.getType(ModElement.Tag.class)))
				try {
					// Each tagged class needs a public constructor taking this one object, as the
					// procedures have; without one, mod loading fails through the exception below.
					elements.add((ModElement) Class.forName(annotation.getClassType().getClassName())
							.getConstructor(SpiderInfectedModElements.class).newInstance(this));
				} catch (ReflectiveOperationException e) {
					throw new IllegalStateException(e);
				}
		// Sorts by ascending sort id, e.g. 2, 4, 7 for the three procedures; equal ids keep scan
		// order because Collections.sort is stable.
		Collections.sort(elements);
		// Runs after sorting so the suppliers, and so the registry entries, follow sort id order.
		elements.forEach(ModElement::initElements);
	}

	/**
	 * The kill procedures' body: killed prey makes a mob of the killer's kind at x, y, z, server side only.
	 */
	public static void spreadInfection(Map<String, Object> dependencies, String procedure, Class<?> prey, EntityType<?> kind) {
		// Checks the five keys in this order and stops at the first null, printing only that key.
		for (String name : new String[]{"entity", "x", "y", "z", "world"})
			if (dependencies.get(name) == null) {
				System.err.println("Failed to load dependency " + name + " for procedure " + procedure + "!");
				return;
			}
		World world = (World) dependencies.get("world");
		if (prey.isInstance(dependencies.get("entity")) && !world.field_72995_K) {
			Entity entityToSpawn = kind.func_200721_a(world);
			// Positions must be boxed Double values, because unboxing an Integer here throws
			// ClassCastException. Yaw is random in [0, 360) and pitch is 0.
			entityToSpawn.func_70012_b((double) dependencies.get("x"), (double) dependencies.get("y"), (double) dependencies.get("z"),
					world.field_73012_v.nextFloat() * 360F, 0);
			world.func_217376_c(entityToSpawn);
		}
	}

	public static class ModElement implements Comparable<ModElement> {
		@Retention(RetentionPolicy.RUNTIME)
		public @interface Tag {
		}

		protected final SpiderInfectedModElements elements;
		protected final int sortid;

		public ModElement(SpiderInfectedModElements elements, int sortid) {
			this.elements = elements;
			this.sortid = sortid;
		}

		public void initElements() {
		}

		public void init(FMLCommonSetupEvent event) {
		}

		@Override
		public int compareTo(ModElement other) {
			return sortid - other.sortid;
		}
	}
}
