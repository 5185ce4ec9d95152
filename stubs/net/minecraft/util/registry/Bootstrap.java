// Stand-in of the game.
package net.minecraft.util.registry;

import net.minecraft.entity.EntityType;
import net.minecraft.item.Items;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.biome.Biome;
import net.minecraftforge.registries.ForgeRegistries;

// Registers the game's own content that the mod reads, as the game does when it starts.
public class Bootstrap {
	public static void register() {
		for (String mob : new String[] {"pig", "cow", "spider"})
			for (String sound : new String[] {"ambient", "step", "hurt", "death"})
				ForgeRegistries.SOUND_EVENTS.register(new SoundEvent(new ResourceLocation("entity." + mob + "." + sound)));
		for (String biome : new String[] {"plains", "forest", "desert"})
			ForgeRegistries.BIOMES.register(new Biome().setRegistryName("minecraft:" + biome));
		ForgeRegistries.ITEMS.registerAll(Items.field_151083_be, Items.field_151070_bp, Items.field_151157_am);
		ForgeRegistries.ENTITIES.registerAll(EntityType.PIG, EntityType.COW, EntityType.SPIDER, EntityType.PLAYER, EntityType.ITEM);
	}
}
