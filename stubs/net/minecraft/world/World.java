// Stand-in of the game.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import net.minecraft.entity.Entity;
import net.minecraft.util.SoundEvent;

public class World implements IWorld {
	public final boolean field_72995_K;
	public final Random field_73012_v = new Random();
	public final List<Entity> entities = new ArrayList<>();
	public SoundEvent lastSound;
	public World(boolean isRemote) { field_72995_K = isRemote; }
	/**
	 * Only appends to the list; Forge's join event is not fired.
	 */
	public boolean func_217376_c(Entity entity) { return entities.add(entity); }
}
