// Stand-in for Minecraft 1.20.1's ServerLevelAccessor (not the real game): only a type for spawn rules.
package net.minecraft.world.level;

public interface ServerLevelAccessor {
}
