/*
 * Kill handler of the infected pig: through spreadInfection, a killed PigEntity yields a new
 * SpiderInfectedPigEntity.entity mob at the dependencies' x, y, z.
 */
package net.mcreator.spiderinfected.procedures;

import java.util.Map;

import net.mcreator.spiderinfected.SpiderInfectedModElements;
import net.mcreator.spiderinfected.entity.SpiderInfectedPigEntity;
import net.minecraft.entity.passive.PigEntity;

@SpiderInfectedModElements.ModElement.Tag
public class SpiderInfectedPigThisEntityKillsAnotherOneProcedure extends SpiderInfectedModElements.ModElement {
	public SpiderInfectedPigThisEntityKillsAnotherOneProcedure(SpiderInfectedModElements instance) {
		// Sort id 4, between the spider (2) and cow (7) procedures.
		super(instance, 4);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		SpiderInfectedModElements.spreadInfection(dependencies, "SpiderInfectedPigThisEntityKillsAnotherOne", PigEntity.class, SpiderInfectedPigEntity.entity);
	}
}
