// Stand-in for Minecraft 1.20.1's PoseStack (not the real game).
package com.mojang.blaze3d.vertex;

public class PoseStack {
    private int depth;

    public void m_85836_() {
        depth++;
    }

    public void m_85849_() {
        if (depth == 0) {
            throw new IllegalStateException("popPose without a matching pushPose");
        }
        depth--;
    }

    /**
     * Empty, unlike the game's PoseStack, which changes its pose.
     */
    public void m_85841_(float x, float y, float z) {
    }

    public void m_252880_(float x, float y, float z) {
    }
}
