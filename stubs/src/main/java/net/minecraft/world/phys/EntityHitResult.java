// Stand-in for Minecraft 1.20.1's EntityHitResult (not the real game).
package net.minecraft.world.phys;

import net.minecraft.world.entity.Entity;

public class EntityHitResult {
    public EntityHitResult(Entity entity) {
    }
}
