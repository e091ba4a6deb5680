// Stand-in for Minecraft 1.20.1's Item (not the real game).
package net.minecraft.world.item;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraftforge.registries.ForgeRegistries;

public class Item implements ItemLike {
    private final FoodProperties foodProperties;

    public Item(Item.Properties properties) {
        this.foodProperties = properties.foodProperties;
    }

    @Override
    public Item m_5456_() {
        return this;
    }

    public FoodProperties m_41473_() {
        return foodProperties;
    }

    public boolean m_41472_() {
        return foodProperties != null;
    }

    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        ItemStack stack = player.m_21120_(hand);
        // Unlike Minecraft, the player does not start eating and a full hunger bar is not checked.
        return m_41472_() ? InteractionResultHolder.m_19096_(stack) : InteractionResultHolder.m_19098_(stack);
    }

    @Override
    public String toString() {
        return String.valueOf(ForgeRegistries.ITEMS.getKey(this));
    }

    public static class Properties {
        FoodProperties foodProperties;

        public Item.Properties m_41489_(FoodProperties food) {
            this.foodProperties = food;
            return this;
        }
    }
}
