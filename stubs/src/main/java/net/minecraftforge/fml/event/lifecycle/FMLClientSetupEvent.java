// Stand-in for Forge 47's FMLClientSetupEvent (not the real Forge).
package net.minecraftforge.fml.event.lifecycle;

public class FMLClientSetupEvent extends ParallelDispatchEvent {
}
