package com.talvatro.item;

import net.minecraft.world.item.Item;

public class EtherealHorseHoofItem extends Item {
    public EtherealHorseHoofItem(Item.Properties properties) {
        super(properties);
    }
}
