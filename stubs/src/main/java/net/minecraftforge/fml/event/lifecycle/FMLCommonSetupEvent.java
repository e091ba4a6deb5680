// Stand-in for Forge 47's FMLCommonSetupEvent (not the real Forge).
package net.minecraftforge.fml.event.lifecycle;

public class FMLCommonSetupEvent extends ParallelDispatchEvent {
}
