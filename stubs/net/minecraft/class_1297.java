// Stand-in for Minecraft's Entity.
package net.minecraft;

import java.util.UUID;

public class class_1297 {
    public class_3218 field_6002;
    public UUID uuid = UUID.randomUUID();
    public float health = 20;

    public UUID method_5667() { return uuid; }

    /**
     * No hurt cooldown here, unlike Minecraft's living entities.
     */
    public boolean method_5643(class_1282 source, float amount) {
        health -= amount;
        return true;
    }
}
