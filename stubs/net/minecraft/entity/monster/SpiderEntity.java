// Stand-in of the game.
package net.minecraft.entity.monster;

import net.minecraft.entity.CreatureAttribute;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.ai.goal.NearestAttackableTargetGoal;
import net.minecraft.entity.ai.goal.SwimGoal;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.world.World;

public class SpiderEntity extends MonsterEntity {
	public SpiderEntity(EntityType<? extends SpiderEntity> type, World world) { super(type, world); }
	/**
	 * Adds only two of the game spider's goals; health and speed stay at the defaults.
	 */
	@Override
	protected void func_184651_r() {
		field_70714_bg.func_75776_a(1, new SwimGoal(this));
		field_70715_bh.func_75776_a(2, new NearestAttackableTargetGoal<>(this, PlayerEntity.class, true, false));
	}
	@Override
	public CreatureAttribute func_70668_bt() { return CreatureAttribute.field_223224_c_; }
}
