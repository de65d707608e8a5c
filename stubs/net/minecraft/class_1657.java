// Stand-in for Minecraft's PlayerEntity, at the origin looking along x.
package net.minecraft;

import net.fabricmc.fabric.api.event.player.*;

public class class_1657 extends class_1297 {
    public boolean creative;
    public class_1799 hand = new class_1799(null);

    public class_1657(class_3218 world) {
        field_6002 = world;
        world.players.put(uuid, this);
    }

    public boolean method_7337() { return creative; }

    public class_1799 method_6047() { return hand; }

    public class_3965 method_5745(double maxDistance, float tickDelta, boolean includeFluids) {
        // Always reports a block hit at the far end of the ray along x, never a miss, unlike
        // Minecraft's raycast.
        return new class_3965(new class_2338((int) Math.round(maxDistance), 0, 0));
    }

    public void mine(class_2338 pos) {
        AttackBlockCallback.EVENT.invoker().interact(this, field_6002, null, pos, null);
        class_2680 state = field_6002.method_8320(pos);
        state.block().calcBlockBreakingDelta(state, this, field_6002, pos);
    }

    public void breakBlock(class_2338 pos) {
        PlayerBlockBreakEvents.AFTER.invoker().afterBlockBreak(field_6002, this, pos, field_6002.blocks.remove(pos), null);
    }
}
