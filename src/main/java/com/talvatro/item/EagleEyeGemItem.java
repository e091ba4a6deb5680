package com.talvatro.item;

import net.minecraft.world.item.Item;

public class EagleEyeGemItem extends Item {
    public EagleEyeGemItem(Item.Properties properties) {
        super(properties);
    }
}
