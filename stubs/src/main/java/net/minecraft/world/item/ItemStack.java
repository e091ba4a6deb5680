// Stand-in for Minecraft 1.20.1's ItemStack (not the real game).
package net.minecraft.world.item;

import net.minecraft.world.level.ItemLike;

/**
 * Unlike the game's stack, this one keeps no tag or damage.
 */
public final class ItemStack {
    public static final ItemStack f_41583_ = new ItemStack(Items.f_41852_, 0);
    private final Item item;
    private int count;

    public ItemStack(ItemLike item) {
        this(item, 1);
    }

    public ItemStack(ItemLike item, int count) {
        this.item = item.m_5456_();
        this.count = count;
    }

    public boolean m_41619_() {
        return item == Items.f_41852_ || count <= 0;
    }

    public Item m_41720_() {
        return m_41619_() ? Items.f_41852_ : item;
    }

    public boolean m_150930_(Item other) {
        return m_41720_() == other;
    }

    public void m_41774_(int amount) {
        count -= amount;
    }
}
