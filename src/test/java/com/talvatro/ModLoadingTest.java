package com.talvatro;

import com.talvatro.init.ModCreativeTabs;
import com.talvatro.init.ModEntities;

import java.util.List;
import java.util.Set;
import java.util.TreeSet;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.item.SpawnEggItem;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;

class ModLoadingTest {
    static final List<String> CREATURES = List.of("bald_eagle", "buffalo", "golden_retriever", "hippogriff", "kelpie_horse",
            "maned_wolf", "river_dolphin", "sea_butterfly", "sea_slug", "seal", "sleipnir_horse");

    @BeforeAll
    static void load() {
        ModLoader.load();
    }

    @SuppressWarnings("unchecked")
    @Test
    void registersEntityTypesAttributesItemsAndTab() {
        Set<String> types = names(ForgeRegistries.ENTITY_TYPES.getKeys());
        Set<String> expected = new TreeSet<>(CREATURES);
        expected.add("chewed_tennis_ball");
        assertEquals(expected, types);
        for (String creature : CREATURES) {
            EntityType<?> type = ForgeRegistries.ENTITY_TYPES.getValue(new ResourceLocation("talvatro", creature));
            DefaultAttributes.m_22297_((EntityType<? extends LivingEntity>) type).m_22245_(Attributes.f_22276_);
        }
        assertNull(DefaultAttributes.m_22297_((EntityType<? extends LivingEntity>) (EntityType<?>) ModEntities.CHEWED_TENNIS_BALL.get()));
        assertEquals(40.0, DefaultAttributes.m_22297_(ModEntities.KELPIE_HORSE.get()).m_22245_(Attributes.f_22276_));

        List<String> tabItems = ModCreativeTabs.TALVATRO_TAB.get().m_261235_().stream().map(s -> s.m_41720_().toString()).toList();
        assertEquals(List.of("buffalo_meat", "canine_tooth", "chewed_tennis_ball", "cursed_horse_shoe", "eagle_eye_gem",
                "ethereal_horse_hoof", "hippogriff_feather", "pearlescent_dust", "seal_blubber", "sea_slug_gel", "waterlogged_bone")
                .stream().map(n -> "talvatro:" + n).toList(), tabItems);
        Set<String> items = names(ForgeRegistries.ITEMS.getKeys());
        items.removeIf(n -> !n.endsWith("_spawn_egg") && !tabItems.contains("talvatro:" + n));
        assertEquals(11 + 11, items.size());
        for (String creature : CREATURES) {
            SpawnEggItem egg = (SpawnEggItem) ForgeRegistries.ITEMS.getValue(new ResourceLocation("talvatro", creature + "_spawn_egg"));
            assertSame(ForgeRegistries.ENTITY_TYPES.getValue(new ResourceLocation("talvatro", creature)), egg.m_43228_(null));
        }
    }

    static Set<String> names(Set<ResourceLocation> keys) {
        Set<String> names = new TreeSet<>();
        keys.stream().filter(k -> k.m_135827_().equals("talvatro")).forEach(k -> names.add(k.m_135815_()));
        return names;
    }
}
