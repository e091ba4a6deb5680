/*
 * Declares each item the mod adds and queues it in one deferred item register keyed by the mod id.
 * Every field holds a handle whose supplier builds the item only when that register fires. Plain
 * items, food items, items whose classes live in SpecialItems, and spawn eggs bound to ModEntities
 * all go through the same list. Their handles can be read only after that registration has run.
 */
package com.talvatro.item;

import com.talvatro.TalvaTro;
import com.talvatro.init.ModEntities;

import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.Item;
import net.minecraftforge.common.ForgeSpawnEggItem;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModItems {

    /**
     * This field must stay above every register call. Static fields initialise in source order, so
     * an entry declared before it would call register on null and class loading would fail. Names
     * passed to register must be unique, because a second registration under the same name is
     * rejected.
     */
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, TalvaTro.MOD_ID);

    /**
     * The lambda is the only place the item is built, and it runs during item registration.
     * Calling BUFFALO_MEAT.get() before then throws instead of returning an item. Food entries
     * like this one hand a FoodProperties from the builder to the properties chain before the Item
     * is constructed.
     */
    public static final RegistryObject<Item> BUFFALO_MEAT = ITEMS.register("buffalo_meat",
            () -> new Item(new Item.Properties().m_41489_(new FoodProperties.Builder().m_38760_(8).m_38758_(0.8f).m_38757_().m_38767_())));
    /**
     * With default properties and the base Item class, this entry has no behaviour beyond what
     * Item provides. Only its registry name sets it apart.
     */
    public static final RegistryObject<Item> BUFFALO_HIDE = ITEMS.register("buffalo_hide",
            () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> DOG_TREAT = ITEMS.register("dog_treat",
            () -> new Item(new Item.Properties().m_41489_(new FoodProperties.Builder().m_38760_(2).m_38758_(0.2f).m_38767_())));
    /**
     * The feather's behaviour comes from its nested class in SpecialItems, so changing what it
     * does means editing that class rather than this registration.
     */
    public static final RegistryObject<Item> HIPPOGRIFF_FEATHER = ITEMS.register("hippogriff_feather",
            () -> new SpecialItems.HippogriffFeatherItem(new Item.Properties()));
    public static final RegistryObject<Item> HIPPOGRIFF_MEAT = ITEMS.register("hippogriff_meat",
            () -> new Item(new Item.Properties().m_41489_(new FoodProperties.Builder().m_38760_(6).m_38758_(0.6f).m_38757_().m_38767_())));
    public static final RegistryObject<Item> HORSE_MEAT = ITEMS.register("horse_meat",
            () -> new Item(new Item.Properties().m_41489_(new FoodProperties.Builder().m_38760_(4).m_38758_(0.4f).m_38757_().m_38767_())));
    public static final RegistryObject<Item> SEA_BUTTERFLY_WING = ITEMS.register("sea_butterfly_wing",
            () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> SEA_SLUG_SLIME = ITEMS.register("sea_slug_slime",
            () -> new Item(new Item.Properties()));

    public static final RegistryObject<Item> DOLPHIN_FIN = ITEMS.register("dolphin_fin",
            () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> MAGICAL_ESSENCE = ITEMS.register("magical_essence",
            () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> CANINE_TOOTH = ITEMS.register("canine_tooth",
            () -> new Item(new Item.Properties()));

    public static final RegistryObject<Item> CHEWED_TENNIS_BALL = ITEMS.register("chewed_tennis_ball",
            () -> new SpecialItems.ChewedTennisBallItem(new Item.Properties()));
    public static final RegistryObject<Item> CURSED_HORSE_SHOE = ITEMS.register("cursed_horse_shoe",
            () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> EAGLE_EYE_GEM = ITEMS.register("eagle_eye_gem",
            () -> new SpecialItems.NightVisionGemItem(new Item.Properties()));
    public static final RegistryObject<Item> ETHEREAL_HORSE_HOOF = ITEMS.register("ethereal_horse_hoof",
            () -> new SpecialItems.SpeedBoostItem(new Item.Properties()));
    public static final RegistryObject<Item> PEARLESCENT_DUST = ITEMS.register("pearlescent_dust",
            () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> SEA_SLUG_GEL = ITEMS.register("sea_slug_gel",
            () -> new Item(new Item.Properties().m_41489_(new FoodProperties.Builder().m_38760_(2).m_38758_(0.1f).m_38767_())));
    /**
     * This entry pairs a custom class with food properties. Whatever BlubberFuelItem adds sits on
     * top of the properties set here, so removing the food chain would change the item even though
     * the class stays the same.
     */
    public static final RegistryObject<Item> SEAL_BLUBBER = ITEMS.register("seal_blubber",
            () -> new SpecialItems.BlubberFuelItem(new Item.Properties().m_41489_(new FoodProperties.Builder().m_38760_(6).m_38758_(0.6f).m_38767_())));
    public static final RegistryObject<Item> WATERLOGGED_BONE = ITEMS.register("waterlogged_bone",
            () -> new Item(new Item.Properties()));

    // Spawn Eggs
    public static final RegistryObject<ForgeSpawnEggItem> BUFFALO_SPAWN_EGG = ITEMS.register("buffalo_spawn_egg",
            () -> new ForgeSpawnEggItem(ModEntities.BUFFALO, 0x8B5C2A, 0xD2B48C, new Item.Properties()));
    /**
     * Each spawn egg takes the ModEntities handle as a supplier rather than a resolved EntityType,
     * so the egg can be built during item registration before entity types are available. The two
     * int arguments are the egg's background and highlight colours.
     */
    public static final RegistryObject<ForgeSpawnEggItem> GOLDEN_RETRIEVER_SPAWN_EGG = ITEMS.register("golden_retriever_spawn_egg",
            () -> new ForgeSpawnEggItem(ModEntities.GOLDEN_RETRIEVER, 0xE6BE8A, 0xFFF8DC, new Item.Properties()));
    public static final RegistryObject<ForgeSpawnEggItem> MANED_WOLF_SPAWN_EGG = ITEMS.register("maned_wolf_spawn_egg",
            () -> new ForgeSpawnEggItem(ModEntities.MANED_WOLF, 0xC97E4B, 0xF5E6C8, new Item.Properties()));
    public static final RegistryObject<ForgeSpawnEggItem> BALD_EAGLE_SPAWN_EGG = ITEMS.register("bald_eagle_spawn_egg",
            () -> new ForgeSpawnEggItem(ModEntities.BALD_EAGLE, 0x8B4513, 0xFFFFFF, new Item.Properties()));
    public static final RegistryObject<ForgeSpawnEggItem> HIPPOGRIFF_SPAWN_EGG = ITEMS.register("hippogriff_spawn_egg",
            () -> new ForgeSpawnEggItem(ModEntities.HIPPOGRIFF, 0xA89F91, 0x6B4F1D, new Item.Properties()));
    public static final RegistryObject<ForgeSpawnEggItem> KELPIE_HORSE_SPAWN_EGG = ITEMS.register("kelpie_horse_spawn_egg",
            () -> new ForgeSpawnEggItem(ModEntities.KELPIE_HORSE, 0x3B6A57, 0xA7C7A3, new Item.Properties()));
    public static final RegistryObject<ForgeSpawnEggItem> SLEIPNIR_HORSE_SPAWN_EGG = ITEMS.register("sleipnir_horse_spawn_egg",
            () -> new ForgeSpawnEggItem(ModEntities.SLEIPNIR_HORSE, 0x6B6B6B, 0xD8D8D8, new Item.Properties()));
    public static final RegistryObject<ForgeSpawnEggItem> RIVER_DOLPHIN_SPAWN_EGG = ITEMS.register("river_dolphin_spawn_egg",
            () -> new ForgeSpawnEggItem(ModEntities.RIVER_DOLPHIN, 0xA3C1DA, 0xF5F5F5, new Item.Properties()));
    public static final RegistryObject<ForgeSpawnEggItem> SEA_BUTTERFLY_SPAWN_EGG = ITEMS.register("sea_butterfly_spawn_egg",
            () -> new ForgeSpawnEggItem(ModEntities.SEA_BUTTERFLY, 0xB0E0E6, 0xF0FFFF, new Item.Properties()));
    /**
     * A new mob needs its own egg entry with a distinct name. The ForgeSpawnEggItem field type
     * lets callers use the egg without casting from Item.
     */
    public static final RegistryObject<ForgeSpawnEggItem> SEA_SLUG_SPAWN_EGG = ITEMS.register("sea_slug_spawn_egg",
            () -> new ForgeSpawnEggItem(ModEntities.SEA_SLUG, 0xE0CDA9, 0xA0522D, new Item.Properties()));
}
