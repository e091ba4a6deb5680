// Stand-in for Forge 47's Event (not the real Forge): the base of every event.
package net.minecraftforge.eventbus.api;

public class Event {
}
