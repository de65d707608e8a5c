// Stand-in for Fabric API's AttackBlockCallback.
package net.fabricmc.fabric.api.event.player;

import net.fabricmc.fabric.api.event.Event;
import net.minecraft.*;

public interface AttackBlockCallback {
    /**
     * Fabric's invoker for this returns the first non-PASS listener result instead.
     */
    Event<AttackBlockCallback> EVENT = new Event<>(AttackBlockCallback.class);

    class_1269 interact(class_1657 player, class_3218 world, Object hand, class_2338 pos, Object direction);
}
