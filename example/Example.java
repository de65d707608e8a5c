// Plays the server's part: a player mines a cactus; an enderman carries one.
import net.minecraft.*;

public class Example {
    /**
     * Started by Knot.main with this class's name, this runs with the mod initialized and its
     * mixins applied.
     */
    public static void main(String[] args) {
        class_3218 world = new class_3218();
        class_2338 pos = new class_2338(2, 0, 0);
        class_2680 cactus = new class_2680(class_2246.field_10029);
        world.blocks.put(pos, cactus);
        class_1657 player = new class_1657(world);
        class_1560 enderman = new class_1560();
        enderman.field_6002 = world;
        enderman.carried = cactus;
        player.mine(pos);
        // Five world ticks pass while the cactus is still being mined, and then it is broken.
        for (int tick = 0; tick < 5; tick++) world.tick();
        player.breakBlock(pos);
        for (int tick = 0; tick < 30; tick++) enderman.mobTick();
        // Both healths start at 20.
        System.out.println("player " + player.health + ", enderman " + enderman.health);
    }
}
