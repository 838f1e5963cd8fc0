// Stand-in for Forge's RegisterEvent: fired on the mod bus once per registry.
package net.minecraftforge.registries;

import net.minecraftforge.eventbus.api.Event;

public class RegisterEvent extends Event {
	final ForgeRegistry<?> registry;
	public RegisterEvent(ForgeRegistry<?> registry) { this.registry = registry; }
	/**
	 * fireAll exists only here; in Forge the loader posts these events itself.
	 */
	public static void fireAll(net.minecraftforge.eventbus.api.IEventBus bus) { ForgeRegistry.BY_KEY.values().forEach(r -> bus.post(new RegisterEvent(r))); }
}
