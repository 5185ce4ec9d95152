// Stand-in of Forge.
package net.minecraftforge.fml.javafmlmod;

import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.eventbus.api.IEventBus;

public class FMLJavaModLoadingContext {
	static FMLJavaModLoadingContext loading;
	public final String modId;
	private final IEventBus modEventBus = new EventBus();
	FMLJavaModLoadingContext(String modId) { this.modId = modId; }
	/**
	 * Returns the last context set by load, not one per thread as FML does.
	 */
	public static FMLJavaModLoadingContext get() { return loading; }
	public IEventBus getModEventBus() { return modEventBus; }
}
