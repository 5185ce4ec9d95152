/*
 * Kill handler of the infected spider: through spreadInfection, a killed SpiderEntity yields a new
 * InfectedSpiderEntity.entity mob at the dependencies' x, y, z.
 */
package net.mcreator.spiderinfected.procedures;

import java.util.Map;

import net.mcreator.spiderinfected.SpiderInfectedModElements;
import net.mcreator.spiderinfected.entity.InfectedSpiderEntity;
import net.minecraft.entity.monster.SpiderEntity;

@SpiderInfectedModElements.ModElement.Tag
public class InfectedSpiderThisEntityKillsAnotherOneProcedure extends SpiderInfectedModElements.ModElement {
	public InfectedSpiderThisEntityKillsAnotherOneProcedure(SpiderInfectedModElements instance) {
		// Sort id 2, the lowest of the three procedures.
		super(instance, 2);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		SpiderInfectedModElements.spreadInfection(dependencies, "InfectedSpiderThisEntityKillsAnotherOne", SpiderEntity.class, InfectedSpiderEntity.entity);
	}
}
