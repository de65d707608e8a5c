// Stand-in for Minecraft's ToolItem.
package net.minecraft;

public class class_1831 {}
