// Stand-in for Fabric API's PlayerBlockBreakEvents.
package net.fabricmc.fabric.api.event.player;

import net.fabricmc.fabric.api.event.Event;
import net.minecraft.*;

public interface PlayerBlockBreakEvents {
    Event<After> AFTER = new Event<>(After.class);

    interface After {
        /**
         * Fabric declares World and BlockEntity parameters here.
         */
        void afterBlockBreak(class_3218 world, class_1657 player, class_2338 pos, class_2680 state, Object blockEntity);
    }
}
