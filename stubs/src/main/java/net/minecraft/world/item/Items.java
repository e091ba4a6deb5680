// Stand-in for Minecraft 1.20.1's Items (not the real game).
package net.minecraft.world.item;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

public class Items {
    public static final Item f_41852_ = register("air");
    public static final Item f_41910_ = register("kelp");
    public static final Item f_42398_ = register("stick");
    public static final Item f_42402_ = register("feather");
    public static final Item f_42405_ = register("wheat");
    public static final Item f_42436_ = register("golden_apple");
    public static final Item f_42437_ = register("enchanted_golden_apple");
    public static final Item f_42485_ = register("porkchop");
    public static final Item f_42486_ = register("cooked_porkchop");
    public static final Item f_42500_ = register("bone");
    public static final Item f_42526_ = register("cod");
    public static final Item f_42527_ = register("salmon");
    public static final Item f_42579_ = register("beef");
    public static final Item f_42580_ = register("cooked_beef");
    public static final Item f_42581_ = register("chicken");
    public static final Item f_42582_ = register("cooked_chicken");
    public static final Item f_42677_ = register("golden_carrot");
    public static final Item f_42696_ = register("prismarine_crystals");
    public static final Item f_42697_ = register("rabbit");
    public static final Item f_42698_ = register("cooked_rabbit");
    public static final Item f_42715_ = register("nautilus_shell");

    private static Item register(String name) {
        // Every item here gets empty properties, so unlike Minecraft none is food, not even
        // porkchop, beef, cod or the golden apples.
        Item item = new Item(new Item.Properties());
        ForgeRegistries.ITEMS.register(new ResourceLocation(name), item);
        return item;
    }
}
