// Stand-in for Minecraft 1.20.1's SpawnEggItem (not the real game).
package net.minecraft.world.item;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;

public class SpawnEggItem extends Item {
    private final EntityType<?> defaultType;

    public SpawnEggItem(EntityType<? extends Mob> defaultType, int backgroundColor, int highlightColor, Item.Properties properties) {
        super(properties);
        this.defaultType = defaultType;
    }

    /**
     * Tag ignored; Minecraft can take the type from it.
     */
    public EntityType<?> m_43228_(CompoundTag tag) {
        return defaultType;
    }
}
