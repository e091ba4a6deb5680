/*
 * Groups item classes as static nested types. HippogriffFeatherItem and BlubberFuelItem are plain
 * Items. ChewedTennisBallItem, NightVisionGemItem and SpeedBoostItem take all of their behaviour
 * from the item classes they extend; for example, SpeedBoostItem behaves exactly like
 * EtherealHorseHoofItem.
 */
package com.talvatro.item;

import net.minecraft.world.item.Item;

/**
 * Item classes named by item/ModItems; where one names an item of its own, it is that item.
 */
public class SpecialItems {
    public static class HippogriffFeatherItem extends Item {
        public HippogriffFeatherItem(Item.Properties properties) {
            super(properties);
        }
    }

    /**
     * The superclass must be fully qualified, because inside SpecialItems the simple name refers
     * to this nested class, and a class cannot extend itself.
     */
    public static class ChewedTennisBallItem extends com.talvatro.item.ChewedTennisBallItem {
        public ChewedTennisBallItem(Item.Properties properties) {
            super(properties);
        }
    }

    public static class NightVisionGemItem extends EagleEyeGemItem {
        public NightVisionGemItem(Item.Properties properties) {
            super(properties);
        }
    }

    public static class SpeedBoostItem extends EtherealHorseHoofItem {
        public SpeedBoostItem(Item.Properties properties) {
            super(properties);
        }
    }

    public static class BlubberFuelItem extends Item {
        public BlubberFuelItem(Item.Properties properties) {
            super(properties);
        }
    }
}
