/*
 * Declares the mod's own creative tab as a DeferredRegister entry. Its builder runs only when the
 * registry fires, and that happens only after register(IEventBus) has attached the register to the
 * mod event bus.
 */
package com.talvatro.init;

import com.talvatro.TalvaTro;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

public class ModCreativeTabs {
    
    public static final DeferredRegister<CreativeModeTab> CREATIVE_MODE_TABS = DeferredRegister.create(Registries.f_279569_, TalvaTro.MOD_ID);

    /**
     * The outer supplier runs at registration time. The ItemStack supplier and the (parameters,
     * output) lambda are deferred further, so no ModItems get() is called until they run. This
     * list stands on its own and is not built from the groups in ModCreativeTabVanilla.
     */
    public static final RegistryObject<CreativeModeTab> TALVATRO_TAB = CREATIVE_MODE_TABS.register("talvatro_tab", () -> CreativeModeTab.builder()
        .m_257941_(Component.m_237115_("creativetab.talvatro_tab"))
        .m_257737_(() -> new ItemStack(ModItems.BUFFALO_MEAT.get()))
        .m_257501_((parameters, output) -> {
            output.m_246326_(ModItems.BUFFALO_MEAT.get());
            output.m_246326_(ModItems.CANINE_TOOTH.get());
            output.m_246326_(ModItems.CHEWED_TENNIS_BALL.get());
            output.m_246326_(ModItems.CURSED_HORSE_SHOE.get());
            output.m_246326_(ModItems.EAGLE_EYE_GEM.get());
            output.m_246326_(ModItems.ETHEREAL_HORSE_HOOF.get());
            output.m_246326_(ModItems.HIPPOGRIFF_FEATHER.get());
            output.m_246326_(ModItems.PEARLESCENT_DUST.get());
            output.m_246326_(ModItems.SEAL_BLUBBER.get());
            output.m_246326_(ModItems.SEA_SLUG_GEL.get());
            output.m_246326_(ModItems.WATERLOGGED_BONE.get());
        })
        .m_257652_());

    /**
     * Without this call the tab is never registered, and TALVATRO_TAB.get() throws because the
     * RegistryObject has no value.
     */
    public static void register(IEventBus eventBus) {
        CREATIVE_MODE_TABS.register(eventBus);
    }
}
