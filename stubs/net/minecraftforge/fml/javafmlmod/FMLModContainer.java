// Stand-in of Forge.
package net.minecraftforge.fml.javafmlmod;

import java.util.HashSet;
import java.util.Set;

import org.objectweb.asm.Type;

import net.minecraft.entity.EntityType;
import net.minecraft.item.Item;
import net.minecraft.util.registry.Bootstrap;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.loading.moddiscovery.ModFileInfo;
import net.minecraftforge.forgespi.language.ModFileScanData;
import net.minecraftforge.registries.ForgeRegistries;

// FML's loading of one mod in one call: its @Mod class, then the registry, setup and (client) model events.
public class FMLModContainer {
	private static final Set<String> loaded = new HashSet<>();
	/**
	 * Runs every phase at once on one thread; FML spreads them over parallel loading stages.
	 */
	public static synchronized void load(String modId, Dist dist) throws ReflectiveOperationException {
		if (!loaded.add(modId))
			return;
		Bootstrap.register();
		ModFileInfo file = ModList.get().getModFileById(modId);
		if (file == null)
			throw new IllegalArgumentException("No META-INF/mods.toml declares " + modId);
		FMLJavaModLoadingContext.loading = new FMLJavaModLoadingContext(modId);
		for (ModFileScanData.AnnotationData annotation : file.getFile().getScanResult().getAnnotations())
			if (annotation.getAnnotationType().equals(Type.getType(Mod.class))) {
				Class<?> modClass = Class.forName(annotation.getClassType().getClassName());
				if (modClass.getAnnotation(Mod.class).value().equals(modId))
					modClass.getConstructor().newInstance();
			}
		IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
		// Entities are posted before items and only two registries get events; Forge fires blocks,
		// then items, then every other registry.
		bus.post(new RegistryEvent.Register<>(EntityType.class, ForgeRegistries.ENTITIES));
		bus.post(new RegistryEvent.Register<>(Item.class, ForgeRegistries.ITEMS));
		bus.post(new FMLCommonSetupEvent());
		if (dist == Dist.CLIENT)
			bus.post(new ModelRegistryEvent());
	}
}
