// Stand-in for Minecraft's Blocks.
package net.minecraft;

public class class_2246 {
    public static final class_2248 field_10029 = new class_2248(class_3614.field_15925);
}
