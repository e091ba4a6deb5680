// Stand-in for Minecraft 1.20.1's EntityModel (not the real game).
package net.minecraft.client.model;

import net.minecraft.world.entity.Entity;

public abstract class EntityModel<T extends Entity> extends Model {
    public void m_6839_(T entity, float limbSwing, float limbSwingAmount, float partialTick) {
    }

    public abstract void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks,
                                 float netHeadYaw, float headPitch);

    /**
     * Copies nothing here, unlike the game, which copies shared state.
     */
    public void m_102624_(EntityModel<T> other) {
    }
}
