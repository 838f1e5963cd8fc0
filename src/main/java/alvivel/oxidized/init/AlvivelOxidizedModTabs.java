/*
 * Adds this mod's blocks and items to five existing vanilla creative tabs when each tab's contents
 * are built, and declares a deferred register for creative tabs of its own. The handler is a
 * static listener on the mod event bus. It compares the event's tab key against the five vanilla
 * keys in turn and appends a fixed, ordered list of entries to whichever tab matched.
 */
package alvivel.oxidized.init;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.DeferredRegister;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class AlvivelOxidizedModTabs {
    /**
     * Holds this mod's own creative tabs under the "alvivel_oxidized" namespace; it does nothing
     * until it is registered with the mod event bus.
     */
    public static final DeferredRegister<CreativeModeTab> REGISTRY = DeferredRegister.create(Registries.f_279569_, "alvivel_oxidized");

    @SubscribeEvent
    public static void buildTabContentsVanilla(BuildCreativeModeTabContentsEvent tabData) {
        // The branches form one else-if chain, so each event adds entries to at most one tab, and
        // a tab matching none of the five keys gets nothing from this handler.
        if (tabData.getTabKey() == CreativeModeTabs.f_256788_) {
            tabData.m_246326_(AlvivelOxidizedModBlocks.COPPER_POT.get().m_5456_());
            tabData.m_246326_(AlvivelOxidizedModBlocks.EXPOSED_COPPER_POT.get().m_5456_());
            tabData.m_246326_(AlvivelOxidizedModBlocks.WEATHERED_COPPER_POT.get().m_5456_());
            tabData.m_246326_(AlvivelOxidizedModBlocks.OXIDIZED_COPPER_POT.get().m_5456_());
            tabData.m_246326_(AlvivelOxidizedModBlocks.NEGATIVE_LODED_STONE.get().m_5456_());
            tabData.m_246326_(AlvivelOxidizedModBlocks.COPPER_CHIMES.get().m_5456_());
        } else if (tabData.getTabKey() == CreativeModeTabs.f_257028_) {
            tabData.m_246326_(AlvivelOxidizedModBlocks.COPPER_DISTRIBUTOR.get().m_5456_());
            tabData.m_246326_(AlvivelOxidizedModBlocks.COPPER_RECEIVER.get().m_5456_());
            tabData.m_246326_(AlvivelOxidizedModBlocks.LODED_FLUXER.get().m_5456_());
        } else if (tabData.getTabKey() == CreativeModeTabs.f_256797_) {
            tabData.m_246326_(AlvivelOxidizedModItems.LODED_BOOTS.get());
            tabData.m_246326_(AlvivelOxidizedModItems.LIGHTNING_IN_A_BOTTLE.get());
        } else if (tabData.getTabKey() == CreativeModeTabs.f_256968_) {
            tabData.m_246326_(AlvivelOxidizedModItems.LODESTONE_ALLOY.get());
        } else if (tabData.getTabKey() == CreativeModeTabs.f_256869_) {
            tabData.m_246326_(AlvivelOxidizedModItems.COPPER_BUGLE.get());
            tabData.m_246326_(AlvivelOxidizedModItems.LODED_MAGNET.get());
            tabData.m_246326_(AlvivelOxidizedModItems.TUNING_FORK.get());
        }
    }
}
