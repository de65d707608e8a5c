// Stand-in for Minecraft's EndermanEntity.
package net.minecraft;

public class class_1560 extends class_1297 {
    public class_2680 carried;

    public class_2680 method_7027() { return carried; }

    /**
     * Empty in this stub, unlike Minecraft's enderman mobTick.
     */
    public void mobTick() {}
}
