// Stand-in for Fabric API's ServerTickEvents.
package net.fabricmc.fabric.api.event.lifecycle.v1;

import net.fabricmc.fabric.api.event.Event;
import net.minecraft.class_3218;

public interface ServerTickEvents {
    Event<StartWorldTick> START_WORLD_TICK = new Event<>(StartWorldTick.class);

    interface StartWorldTick {
        void onStartTick(class_3218 world);
    }
}
