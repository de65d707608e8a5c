/*
 * Holds constant version, author and mod id strings for the mod.
 */
package net.elmevan.damagablecactus.reference;

public class Reference {
    public static final String VERSION = "0.2";
    public static final String AUTHOR  = "sample_author";
    public static final String MODID   = "damagablecactus";
}
