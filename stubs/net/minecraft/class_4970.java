// Stand-in for Minecraft's AbstractBlock.
package net.minecraft;

public abstract class class_4970 {
    /**
     * Always 1 here; Minecraft derives it from hardness and the player's tool.
     */
    public float calcBlockBreakingDelta(class_2680 state, class_1657 player, class_1922 world, class_2338 pos) { return 1; }
}
