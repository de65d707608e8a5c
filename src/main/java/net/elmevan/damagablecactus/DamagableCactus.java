/*
 * Registers the mod's event handlers once when the mod is initialized, and holds one shared static
 * logger for it.
 */
package net.elmevan.damagablecactus;

import net.fabricmc.api.ModInitializer;
import net.elmevan.damagablecactus.event.CactusBlockAttackedEvent;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class DamagableCactus implements ModInitializer {
    public static final Logger logger = LogManager.getLogger();

    @Override
    public void onInitialize() {
        CactusBlockAttackedEvent.init();
    }
}
