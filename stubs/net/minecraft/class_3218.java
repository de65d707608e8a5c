// Stand-in for Minecraft's ServerWorld and World.
package net.minecraft;

import java.util.*;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;

public class class_3218 implements class_1922 {
    /**
     * Unset positions give this unnamed block, not Minecraft's Blocks.AIR state.
     */
    private static final class_2680 AIR = new class_2680(new class_2248(new class_3614()));
    public boolean field_9236;
    public Random field_9229 = new Random();
    public Map<class_2338, class_2680> blocks = new HashMap<>();
    public Map<UUID, class_1657> players = new HashMap<>();

    public class_1657 method_18470(UUID uuid) { return players.get(uuid); }

    public class_2680 method_8320(class_2338 pos) { return blocks.getOrDefault(pos, AIR); }

    public void tick() { ServerTickEvents.START_WORLD_TICK.invoker().onStartTick(this); }
}
