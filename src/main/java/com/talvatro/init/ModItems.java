/*
 * Registers the mod's items through one DeferredRegister keyed to ForgeRegistries.ITEMS. The
 * entries are plain Items, four items built from their own classes, three foods set up with
 * FoodProperties.Builder, and a ForgeSpawnEggItem for every ModEntities type except the chewed
 * tennis ball. Both creative tab classes read these RegistryObject fields with get(), so they
 * depend on this registration having run.
 */
package com.talvatro.init;

import com.talvatro.TalvaTro;
import com.talvatro.item.ChewedTennisBallItem;
import com.talvatro.item.CursedHorseShoeItem;
import com.talvatro.item.EagleEyeGemItem;
import com.talvatro.item.EtherealHorseHoofItem;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.Item;
import net.minecraftforge.common.ForgeSpawnEggItem;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * Holds only static registry handles. None of the suppliers below runs until ITEMS is attached to
 * the mod event bus and item registration fires.
 */
public class ModItems {
    
    /**
     * Each name becomes modid:name in the item registry and must be unique within ITEMS. The item
     * named chewed_tennis_ball can share its name with the entity of the same name because items
     * and entity types live in separate registries.
     */
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, TalvaTro.MOD_ID);
    
    /**
     * The values 4 and 0.3f here compare with 6 and 0.6f for SEAL_BLUBBER and 2 and 0.1f for
     * SEA_SLUG_GEL. Of the three foods, only this one adds m_38757_. The final m_38767_ call turns
     * the builder into the value that m_41489_ receives.
     */
    public static final RegistryObject<Item> BUFFALO_MEAT = ITEMS.register("buffalo_meat",
        () -> new Item(new Item.Properties().m_41489_(new FoodProperties.Builder()
            .m_38760_(4)
            .m_38758_(0.3f)
            .m_38757_()
            .m_38767_())));
    
    public static final RegistryObject<Item> CANINE_TOOTH = ITEMS.register("canine_tooth",
        () -> new Item(new Item.Properties()));
    
    /**
     * Built from ChewedTennisBallItem instead of a plain Item, as are the next two entries and
     * EAGLE_EYE_GEM. Anything these items do beyond a plain Item comes from those classes.
     */
    public static final RegistryObject<Item> CHEWED_TENNIS_BALL = ITEMS.register("chewed_tennis_ball",
        () -> new ChewedTennisBallItem(new Item.Properties()));
    
    public static final RegistryObject<Item> CURSED_HORSE_SHOE = ITEMS.register("cursed_horse_shoe",
        () -> new CursedHorseShoeItem(new Item.Properties()));
    
    public static final RegistryObject<Item> DOLPHIN_SKIN = ITEMS.register("dolphin_skin",
        () -> new Item(new Item.Properties()));
    
    public static final RegistryObject<Item> EAGLE_EYE_GEM = ITEMS.register("eagle_eye_gem",
        () -> new EagleEyeGemItem(new Item.Properties()));
    
    public static final RegistryObject<Item> ETHEREAL_HORSE_HOOF = ITEMS.register("ethereal_horse_hoof",
        () -> new EtherealHorseHoofItem(new Item.Properties()));
    
    public static final RegistryObject<Item> HIPPOGRIFF_FEATHER = ITEMS.register("hippogriff_feather",
        () -> new Item(new Item.Properties()));
    
    public static final RegistryObject<Item> PEARLESCENT_DUST = ITEMS.register("pearlescent_dust",
        () -> new Item(new Item.Properties()));
    
    public static final RegistryObject<Item> SEAL_BLUBBER = ITEMS.register("seal_blubber",
        () -> new Item(new Item.Properties().m_41489_(new FoodProperties.Builder()
            .m_38760_(6)
            .m_38758_(0.6f)
            .m_38767_())));
    
    /**
     * The effect is given as a supplier, so a fresh MobEffectInstance is made each time it is
     * read. It is applied with probability 0.2f, about one eating in five. It lasts 60 ticks,
     * which is three seconds at 20 ticks per second, at amplifier 0, the lowest level.
     */
    public static final RegistryObject<Item> SEA_SLUG_GEL = ITEMS.register("sea_slug_gel",
        () -> new Item(new Item.Properties().m_41489_(new FoodProperties.Builder()
            .m_38760_(2)
            .m_38758_(0.1f)
            .effect(() -> new MobEffectInstance(MobEffects.f_19614_, 60, 0), 0.2f)
            .m_38767_())));
    
    /**
     * Appears in TALVATRO_TAB but in none of the built-in tabs that ModCreativeTabVanilla fills.
     */
    public static final RegistryObject<Item> WATERLOGGED_BONE = ITEMS.register("waterlogged_bone",
        () -> new Item(new Item.Properties()));
    
    // Huevos de generación para todas las criaturas
    public static final RegistryObject<ForgeSpawnEggItem> BUFFALO_SPAWN_EGG = ITEMS.register("buffalo_spawn_egg",
        () -> new ForgeSpawnEggItem(ModEntities.BUFFALO, 0x4B3621, 0x8B4513, new Item.Properties()));
    
    /**
     * Both colours are 0xRRGGBB ints, given first as background and then as highlight. For
     * example, 0xFFD700 splits into red 0xFF (255), green 0xD7 (215) and blue 0x00 (0).
     */
    public static final RegistryObject<ForgeSpawnEggItem> GOLDEN_RETRIEVER_SPAWN_EGG = ITEMS.register("golden_retriever_spawn_egg",
        () -> new ForgeSpawnEggItem(ModEntities.GOLDEN_RETRIEVER, 0xFFD700, 0xFFA500, new Item.Properties()));
    
    public static final RegistryObject<ForgeSpawnEggItem> MANED_WOLF_SPAWN_EGG = ITEMS.register("maned_wolf_spawn_egg",
        () -> new ForgeSpawnEggItem(ModEntities.MANED_WOLF, 0x8B4513, 0xFFD700, new Item.Properties()));
    
    public static final RegistryObject<ForgeSpawnEggItem> BALD_EAGLE_SPAWN_EGG = ITEMS.register("bald_eagle_spawn_egg",
        () -> new ForgeSpawnEggItem(ModEntities.BALD_EAGLE, 0x000000, 0xFFFFFF, new Item.Properties()));
    
    public static final RegistryObject<ForgeSpawnEggItem> HIPPOGRIFF_SPAWN_EGG = ITEMS.register("hippogriff_spawn_egg",
        () -> new ForgeSpawnEggItem(ModEntities.HIPPOGRIFF, 0xCD853F, 0xFFD700, new Item.Properties()));
    
    public static final RegistryObject<ForgeSpawnEggItem> KELPIE_HORSE_SPAWN_EGG = ITEMS.register("kelpie_horse_spawn_egg",
        () -> new ForgeSpawnEggItem(ModEntities.KELPIE_HORSE, 0x006400, 0x00FF00, new Item.Properties()));
    
    public static final RegistryObject<ForgeSpawnEggItem> SLEIPNIR_HORSE_SPAWN_EGG = ITEMS.register("sleipnir_horse_spawn_egg",
        () -> new ForgeSpawnEggItem(ModEntities.SLEIPNIR_HORSE, 0x4B0082, 0x9370DB, new Item.Properties()));
    
    public static final RegistryObject<ForgeSpawnEggItem> RIVER_DOLPHIN_SPAWN_EGG = ITEMS.register("river_dolphin_spawn_egg",
        () -> new ForgeSpawnEggItem(ModEntities.RIVER_DOLPHIN, 0x00BFFF, 0x87CEEB, new Item.Properties()));
    
    public static final RegistryObject<ForgeSpawnEggItem> SEA_BUTTERFLY_SPAWN_EGG = ITEMS.register("sea_butterfly_spawn_egg",
        () -> new ForgeSpawnEggItem(ModEntities.SEA_BUTTERFLY, 0xFF69B4, 0xFFB6C1, new Item.Properties()));
    
    public static final RegistryObject<ForgeSpawnEggItem> SEA_SLUG_SPAWN_EGG = ITEMS.register("sea_slug_spawn_egg",
        () -> new ForgeSpawnEggItem(ModEntities.SEA_SLUG, 0x800080, 0xFF00FF, new Item.Properties()));
    
    /**
     * ModEntities.SEAL is passed as the RegistryObject rather than as SEAL.get(). Items may
     * register before entity types, and calling get() at this point would throw if the seal type
     * did not exist yet.
     */
    public static final RegistryObject<ForgeSpawnEggItem> SEAL_SPAWN_EGG = ITEMS.register("seal_spawn_egg",
        () -> new ForgeSpawnEggItem(ModEntities.SEAL, 0x808080, 0xD3D3D3, new Item.Properties()));
}
