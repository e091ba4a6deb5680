/*
 * Declares an item that adds nothing to what the base Item does.
 */
package com.talvatro.item;

import net.minecraft.world.item.Item;

public class CursedHorseShoeItem extends Item {
    public CursedHorseShoeItem(Item.Properties properties) {
        super(properties);
    }
}
