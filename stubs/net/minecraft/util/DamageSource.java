// Stand-in of the game.
package net.minecraft.util;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;

public class DamageSource {
	public static final DamageSource GENERIC = new DamageSource(null);
	private final Entity trueSource;
	/**
	 * Keeps no damage type name, unlike the game.
	 */
	private DamageSource(Entity trueSource) { this.trueSource = trueSource; }
	public static DamageSource func_76358_a(LivingEntity mob) { return new DamageSource(mob); }
	public Entity func_76346_g() { return trueSource; }
}
