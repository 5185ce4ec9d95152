/*
 * Kill handler of the infected cow: through spreadInfection, a killed CowEntity yields a new
 * SpiderInfectedCowEntity.entity mob at the dependencies' x, y, z.
 */
package net.mcreator.spiderinfected.procedures;

import java.util.Map;

import net.mcreator.spiderinfected.SpiderInfectedModElements;
import net.mcreator.spiderinfected.entity.SpiderInfectedCowEntity;
import net.minecraft.entity.passive.CowEntity;

@SpiderInfectedModElements.ModElement.Tag
public class SpiderInfectedCowThisEntityKillsAnotherOneProcedure extends SpiderInfectedModElements.ModElement {
	public SpiderInfectedCowThisEntityKillsAnotherOneProcedure(SpiderInfectedModElements instance) {
		// Sort id 7, so it comes after the spider and pig procedures.
		super(instance, 7);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		SpiderInfectedModElements.spreadInfection(dependencies, "SpiderInfectedCowThisEntityKillsAnotherOne", CowEntity.class, SpiderInfectedCowEntity.entity);
	}
}
