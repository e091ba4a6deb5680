package com.talvatro.item;

import net.minecraft.world.item.Item;

public class ChewedTennisBallItem extends Item {
    public ChewedTennisBallItem(Item.Properties properties) {
        super(properties);
    }
}
