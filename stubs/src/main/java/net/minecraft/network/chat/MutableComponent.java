// Stand-in for Minecraft 1.20.1's MutableComponent (not the real game).
package net.minecraft.network.chat;

public class MutableComponent implements Component {
    private final String key;

    MutableComponent(String key) {
        this.key = key;
    }

    @Override
    public String toString() {
        return "translation{key='" + key + "'}";
    }
}
