// Stand-in for Minecraft 1.20.1's CropBlock (not the real game).
package net.minecraft.world.level.block;

public class CropBlock extends Block {
    public CropBlock(String name) {
        super(name, 0.0);
    }
}
