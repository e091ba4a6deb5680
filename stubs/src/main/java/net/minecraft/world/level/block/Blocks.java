// Stand-in for Minecraft 1.20.1's Blocks (not the real game).
package net.minecraft.world.level.block;

/**
 * Only these blocks exist here, and none is put in a registry as the game's blocks are.
 */
public class Blocks {
    public static final Block f_50016_ = new Block("air", 0.0);
    public static final Block f_49990_ = new Block("water", 0.0);
    public static final Block f_49999_ = new Block("oak_log", 1.0);
    public static final Block f_50000_ = new Block("spruce_log", 1.0);
    public static final Block f_50001_ = new Block("birch_log", 1.0);
    public static final Block f_50002_ = new Block("jungle_log", 1.0);
    public static final Block f_50003_ = new Block("acacia_log", 1.0);
    public static final Block f_50004_ = new Block("dark_oak_log", 1.0);
    public static final Block f_50092_ = new CropBlock("wheat");
    public static final Block f_50093_ = new Block("farmland", 0.9375);
    public static final Block f_50132_ = new Block("oak_fence", 1.5);
    public static final Block f_50141_ = new Block("glowstone", 1.0);
    public static final Block f_50386_ = new Block("sea_lantern", 1.0);
    public static final Block f_50440_ = new Block("grass_block", 1.0);
    public static final Block f_50479_ = new Block("spruce_fence", 1.5);
    public static final Block f_50480_ = new Block("birch_fence", 1.5);
    public static final Block f_50481_ = new Block("jungle_fence", 1.5);
    public static final Block f_50482_ = new Block("acacia_fence", 1.5);
    public static final Block f_50483_ = new Block("dark_oak_fence", 1.5);
    public static final Block f_50493_ = new Block("dirt", 1.0);
    public static final Block f_152481_ = new Block("dirt_path", 0.9375);
}
