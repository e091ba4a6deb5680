// Stand-in for Minecraft 1.20.1's VertexConsumer (not the real game): a sink for vertices; nothing is drawn here.
package com.mojang.blaze3d.vertex;

public interface VertexConsumer {
}
